package braleTo.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum BraleToStatus {

	BLOCKED(0, "Blocked"),
	ACTIVE(1, "Active"),
	UNKNOWN(-1, "Unknown");

	private static final Logger logger = LoggerFactory.getLogger(BraleToStatus.class);

	public final Integer value;
	public final String displayStr;

	private BraleToStatus(Integer value, String displayStr)
	{
		this.value = value;
		this.displayStr = displayStr;
	}

	public static BraleToStatus fromValue(Integer value) throws IllegalArgumentException {
		try {
			// Indexes by declaration order, so BLOCKED and ACTIVE must stay first and second; -1
			// falls to the catch, while 2 returns UNKNOWN without logging.
			return BraleToStatus.values()[value];
		} catch (ArrayIndexOutOfBoundsException e) {
			logger.error("Exception: Unknown Product Type :{}", value);
			return BraleToStatus.UNKNOWN;
		}
	}
}
