/*
 * Maps stored integer codes for agreement history status to enum constants. Codes that fall
 * outside the constant array resolve to UNKNOWN, and an error is logged.
 */
package agreement.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum AgreementHistoryStatus {

	Pending(0, "Pending"),
	Accepted(1, "Accepted"),
	Rejected(2, "Rejected"),
	Expired(3, "Expired"),
	UNKNOWN(-1, "Unknown");

	private final static Logger logger = LoggerFactory.getLogger(AgreementHistoryStatus.class);
	public final Integer value;
    public final String str;

    AgreementHistoryStatus(Integer value, String str) {
        this.value = value;
        this.str = str;
    }

	/**
	 * Uses the code as an index into values(). For example, 2 gives Rejected, 4 gives UNKNOWN by
	 * position, and -1 or 5 is caught and returns UNKNOWN. A null value fails while unboxing.
	 */
	public static AgreementHistoryStatus fromValue(Integer value) throws IllegalArgumentException {
		try {
			return AgreementHistoryStatus.values()[value];
		} catch (ArrayIndexOutOfBoundsException e) {
			logger.error("Exception: Unknown Agreement History Status :{}", value);
			return UNKNOWN;
		}
	}

}
