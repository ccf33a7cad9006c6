package sms.smsOperator;

import lombok.Data;

/**
 * One SMS operator of an allowed country; the repository shares one instance across its views and
 * updates it in place.
 */
@Data
public class SMSOperatorDTO {
	/**
	 * Equality and hash follow all fields, which the repository changes in place.
	 */
	private int id;
	private int countryID;
	private String operatorName;
	private String countryName;
	private String countryCode;
}
