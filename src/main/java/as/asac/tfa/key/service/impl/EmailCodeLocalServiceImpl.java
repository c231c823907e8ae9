/*
 * Keeps emailed codes with expiration times, looked up by company and user, and generates new
 * random codes. updateEmailCode works as an upsert. It fetches the existing record through the
 * persistence lookup, then either rewrites that record's code and expiry or falls back to
 * addEmailCode, which takes a new primary key from the counter service. generateEmailCode does not
 * touch storage; callers pass its result into add or update.
 */
package as.asac.tfa.key.service.impl;

import as.asac.tfa.key.model.EmailCode;
import as.asac.tfa.key.service.base.EmailCodeLocalServiceBaseImpl;

import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceContext;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base32;
import org.osgi.service.component.annotations.Component;

@Component(
		property = "model.class.name=as.asac.tfa.key.model.EmailCode",
		service = AopService.class
)
public class EmailCodeLocalServiceImpl extends EmailCodeLocalServiceBaseImpl {
	
	public EmailCode fetchEmailCodeByUserId(long companyId, long userId) {

        return emailCodePersistence.fetchByC_U(companyId, userId);
    }
	
	/**
	 * Same lookup, but the company id comes from the service context rather than from the caller.
	 */
	public EmailCode fetchEmailCodeByUserId(ServiceContext serviceContext, long userId) {
		
		return emailCodePersistence.fetchByC_U(serviceContext.getCompanyId(), userId);
	}
	
	public EmailCode addEmailCode(User user, String code, long expirationTime) {
		
		long userId = user.getUserId();
		// The record is scoped to the user's own company, so later lookups must use that same
		// company id.
		long usercompanyId = user.getCompanyId();
		
		//NEW REFERENCE
		long emailCodeId = counterLocalService.increment(EmailCode.class.getName());
		
		EmailCode emailCode = createEmailCode(emailCodeId);
		emailCode.setCompanyId(usercompanyId);
		emailCode.setUserId(userId);
		emailCode.setCode(code);
		emailCode.setExpirationTime(expirationTime);
		
		return addEmailCode(emailCode);
	}
	
	public EmailCode updateEmailCode(User user, String code, long expirationTime) {
		
		long userId = user.getUserId();
		long usercompanyId = user.getCompanyId();
		
		// CHECK PREVIOUS REFERENCE
		EmailCode emailCode = fetchEmailCodeByUserId(usercompanyId, userId);
		
		// ADD REFERENCE IF NOT FOUND
		if(emailCode == null) {
			// With no existing record, a new one is created instead.
			return addEmailCode(user, code, expirationTime);
		}
		
		// MODIFY REFERENCE
		emailCode.setCode(code);
		emailCode.setExpirationTime(expirationTime);

		return updateEmailCode(emailCode);
	}
	
	// GENERATE EMAIL'S CODE
	public String generateEmailCode() {
		
		//GENERATE EMAIL'S CODE
		SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        Base32 base32 = new Base32();
        
        // The 20 random bytes give 160 bits. Base32 spends 5 bits per character, so the result is
        // 32 characters. No padding is added because 20 bytes is a whole multiple of 5.
        return base32.encodeToString(bytes);
	}
	
	private static Log _log = LogFactoryUtil.getLog(EmailCodeLocalServiceImpl.class);
}
