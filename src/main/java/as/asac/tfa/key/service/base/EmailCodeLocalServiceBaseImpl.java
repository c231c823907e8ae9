/*
 * Builds, adds and updates email codes on top of the injected persistence, whose update replaces
 * any stored code with the same company and user. OSGi fills the protected references, and Example
 * assigns them directly.
 */
package as.asac.tfa.key.service.base;

import as.asac.tfa.key.model.EmailCode;
import as.asac.tfa.key.service.persistence.EmailCodePersistence;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.portal.aop.AopService;

import org.osgi.service.component.annotations.Reference;

public abstract class EmailCodeLocalServiceBaseImpl implements AopService {

	public EmailCode addEmailCode(EmailCode emailCode) {
		return emailCodePersistence.update(emailCode);
	}

	/**
	 * The new object is not stored until it is passed to add or update, and its company and user
	 * stay 0 until set.
	 */
	public EmailCode createEmailCode(long emailCodeId) {
		return new EmailCode(emailCodeId);
	}

	public EmailCode updateEmailCode(EmailCode emailCode) {
		return emailCodePersistence.update(emailCode);
	}

	/**
	 * Example replaces this with a proxy that returns 1, 2, 3 and so on for successive calls.
	 */
	@Reference
	protected CounterLocalService counterLocalService;

	@Reference
	protected EmailCodePersistence emailCodePersistence;

}
