/*
 * Maps integer coverage-status codes to enum constants, each carrying its numeric code and a
 * display label; unmatched codes resolve to UNKNOWN.
 */
package braleTo.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum DIDCoverageStatus {

	BLOCKED(0, "Blocked"),
	ACTIVE(1, "Active"),
	UNKNOWN(-1, "Unknown");

	private static final Logger logger = LoggerFactory.getLogger(DIDCoverageStatus.class);

	public final Integer value;
	public final String displayStr;

	private DIDCoverageStatus(Integer value, String displayStr)
	{
		this.value = value;
		this.displayStr = displayStr;
	}

	/**
	 * Looks the code up by declaration position rather than by the value field, so 0 gives BLOCKED
	 * and 1 gives ACTIVE; out-of-range inputs such as -1 or 5 are logged and return UNKNOWN.
	 */
	public static DIDCoverageStatus fromValue(Integer value) throws IllegalArgumentException {
		try {
			return DIDCoverageStatus.values()[value];
		} catch (ArrayIndexOutOfBoundsException e) {
			logger.error("Exception: Unknown Product Type :{}", value);
			return DIDCoverageStatus.UNKNOWN;
		}
	}
}
