/*
 * Holds one emailed code for a user in a company, with its expiration time; the id is fixed by the
 * constructor while code, company, user and expiration are set afterwards, and storage keys it by
 * company and user.
 */
package as.asac.tfa.key.model;

public class EmailCode {

	public EmailCode(long emailCodeId) {
		_emailCodeId = emailCodeId;
	}

	public String getCode() {
		return _code;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public long getExpirationTime() {
		return _expirationTime;
	}

	public long getUserId() {
		return _userId;
	}

	public void setCode(String code) {
		_code = code;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setExpirationTime(long expirationTime) {
		_expirationTime = expirationTime;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	private String _code;
	private long _companyId;
	private final long _emailCodeId;
	/**
	 * Example sets this to the current time in milliseconds plus 300000, five minutes ahead, while
	 * the test uses plain values such as 10 and 20.
	 */
	private long _expirationTime;
	private long _userId;

}
