/*
 * Keeps email codes in memory under the key companyId_userId, so each user in a company has at
 * most one code. An update with the same pair overwrites the earlier entry.
 */
package as.asac.tfa.key.service.persistence;

import as.asac.tfa.key.model.EmailCode;

import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;

@Component(service = EmailCodePersistence.class)
public class EmailCodePersistence {

	public EmailCode fetchByC_U(long companyId, long userId) {
		// Returns null when nothing was stored for the pair, as for company 4 and user 2 in the
		// test.
		return _emailCodes.get(companyId + "_" + userId);
	}

	public EmailCode update(EmailCode emailCode) {
		// The key is built from the fields at the time of the call, so changing company or user
		// afterwards leaves the entry under its old key.
		_emailCodes.put(
			emailCode.getCompanyId() + "_" + emailCode.getUserId(), emailCode);

		return emailCode;
	}

	private final ConcurrentHashMap<String, EmailCode> _emailCodes =
		new ConcurrentHashMap<>();

}
