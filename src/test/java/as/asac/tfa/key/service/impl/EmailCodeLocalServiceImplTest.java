/*
 * Checks that a second update for the same company and user changes the stored object in place
 * rather than adding one. It also checks that other pairs stay apart, that generated codes are 32
 * characters from A to Z and 2 to 7, and that they differ between calls.
 */
package as.asac.tfa.key.service.impl;

import as.asac.tfa.key.model.EmailCode;
import as.asac.tfa.key.service.base.Example;

import org.junit.Assert;
import org.junit.Test;

public class EmailCodeLocalServiceImplTest {

	@Test
	public void testUpdateEmailCode() {
		EmailCodeLocalServiceImpl emailCodeLocalService = Example.start();

		EmailCode emailCode = emailCodeLocalService.updateEmailCode(
			Example.user(1, 2), "A", 10);
		String code = emailCodeLocalService.generateEmailCode();

		emailCodeLocalService.updateEmailCode(Example.user(1, 2), code, 20);
		emailCodeLocalService.updateEmailCode(Example.user(1, 3), "B", 30);

		// The object returned by the first update is the one fetched after the second, which
		// carries that update's code and expiration 20.
		Assert.assertSame(
			emailCode, emailCodeLocalService.fetchEmailCodeByUserId(1, 2));
		Assert.assertEquals(code, emailCode.getCode());
		Assert.assertEquals(20, emailCode.getExpirationTime());
		Assert.assertNull(emailCodeLocalService.fetchEmailCodeByUserId(4, 2));
		Assert.assertTrue(code.matches("[A-Z2-7]{32}"));
		Assert.assertNotEquals(code, emailCodeLocalService.generateEmailCode());
	}

}
