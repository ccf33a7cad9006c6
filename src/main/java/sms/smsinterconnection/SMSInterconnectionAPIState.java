/*
 * Lists the interconnection API states, each with a numeric value and a display string; fromValue
 * maps a number to its constant by position.
 */
package sms.smsinterconnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SMSInterconnectionAPIState {

	ComvivaAPI(1, "COMVIVA"),
	TGNOTaskCreation(2, "TGNO Task Creation"),
	TGNOTaskClosure(3, "TGNO Task Closure"),
	UNKNOWN(-1, "Unknown");

	final private static Logger logger = LoggerFactory.getLogger(SMSInterconnectionAPIState.class);

	public final Integer value;
	public final String displayStr;

	SMSInterconnectionAPIState(Integer value, String displayStr) {
		this.value = value;
		this.displayStr = displayStr;
	}

	public static SMSInterconnectionAPIState fromValue(Integer value) throws IllegalArgumentException {
		try {
			// Indexing by value - 1 depends on the constants being declared in value order, so 2
			// gives TGNOTaskCreation, 0 logs and gives UNKNOWN, and 4 reaches UNKNOWN directly
			// without logging. A null value throws on unboxing, and that exception is not caught.
			return SMSInterconnectionAPIState.values()[value - 1];
		} catch (ArrayIndexOutOfBoundsException e) {

			logger.error("Exception: Unknown smsInterconnectionAPIState :{}", value);
			return UNKNOWN;
		}
	}
}
