/**
 * Does the portal's part, with stand-ins for its counter and users.
 */

package as.asac.tfa.key.service.base;

import as.asac.tfa.key.service.impl.EmailCodeLocalServiceImpl;
import as.asac.tfa.key.service.persistence.EmailCodePersistence;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.portal.kernel.model.User;

import java.lang.reflect.Proxy;

public class Example {

	/**
	 * Reads the company id from args[0] and each user id from the remaining arguments, then stores
	 * a fresh code for each user and prints the user id and the code it reads back.
	 */
	public static void main(String[] args) {
		EmailCodeLocalServiceImpl emailCodeLocalService = start();
		long companyId = Long.parseLong(args[0]);

		for (int i = 1; i < args.length; i++) {
			long userId = Long.parseLong(args[i]);

			emailCodeLocalService.updateEmailCode(
				user(companyId, userId),
				emailCodeLocalService.generateEmailCode(),
				System.currentTimeMillis() + 300000);

			System.out.println(
				userId + " " +
					emailCodeLocalService.fetchEmailCodeByUserId(
						companyId, userId).getCode());
		}
	}

	public static EmailCodeLocalServiceImpl start() {
		EmailCodeLocalServiceImpl emailCodeLocalService =
			new EmailCodeLocalServiceImpl();
		// A one-element array lets the lambda below change the count, because captured locals must
		// be effectively final.
		long[] count = {0};

		// Every call on this proxy returns the next count, whatever the method or its arguments.
		emailCodeLocalService.counterLocalService =
			(CounterLocalService)Proxy.newProxyInstance(
				Example.class.getClassLoader(),
				new Class<?>[] {CounterLocalService.class},
				(proxy, method, args) -> ++count[0]);
		// Direct assignment works because Example shares the base class package, where these
		// fields are protected, and each call starts with an empty store.
		emailCodeLocalService.emailCodePersistence = new EmailCodePersistence();

		return emailCodeLocalService;
	}

	public static User user(long companyId, long userId) {
		// The proxy returns companyId for getCompanyId and userId for every other method,
		// including getUserId.
		return (User)Proxy.newProxyInstance(
			Example.class.getClassLoader(), new Class<?>[] {User.class},
			(proxy, method, args) ->
				method.getName().equals("getCompanyId") ? companyId : userId);
	}

}
