/*
 * Maps integer trunk-forwarding codes to constants that carry a code and a display label, such as
 * "Time-Based" for Time. fromValue resolves a code by position, so the declaration order must
 * follow the codes 1 to 3.
 */
package cylavik.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum TrunkForwardingType {

    Priority(1, "Priority"),Percentage(2, "Percentage"),Time(3, "Time-Based"), UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(TrunkForwardingType.class);

    public final Integer value;
    public final String displayStr;

    TrunkForwardingType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     *
     * @param value value
     * @return TrunkForwardingType from value
     * @throws IllegalArgumentException
     */
    public static TrunkForwardingType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // For example, 3 gives index 2, which is Time. 0 or 5 throws, is caught and logged,
            // and returns UNKNOWN. 4 hits UNKNOWN at index 3 with no log.
            return TrunkForwardingType.values()[ value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Trunk Forwarding Type :{}", value);
            return TrunkForwardingType.UNKNOWN;
        }
    }

}
