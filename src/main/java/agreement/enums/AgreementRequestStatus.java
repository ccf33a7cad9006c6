/*
 * Maps integer request-status codes, starting at 1, to enum constants. Codes outside the array
 * fall back to UNKNOWN, and an error is logged.
 */
package agreement.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum AgreementRequestStatus {

	LIVE_REQUEST(1, "Live Request"),
	CLOSED_REQUEST(2, "Closed Request"),
	UNKNOWN(-1, "Unknown");

	private final static Logger logger = LoggerFactory.getLogger(AgreementRequestStatus.class);
	public final Integer value;
    public final String str;

	AgreementRequestStatus(Integer value, String str) {
        this.value = value;
        this.str = str;
	}

	/**
	 * Subtracts one to turn the code into an array index. For example, 1 gives LIVE_REQUEST and 3
	 * gives UNKNOWN by position, while 0 or 4 is caught and returns UNKNOWN.
	 */
	public static AgreementRequestStatus fromValue(Integer value) throws IllegalArgumentException {
		try {
			return AgreementRequestStatus.values()[value - 1];
		} catch (ArrayIndexOutOfBoundsException e) {
			logger.error("Exception: Unknown Agreement Request Status :{}", value);
			return UNKNOWN;
		}
	}

}
