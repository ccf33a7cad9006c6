/*
 * Maps integer trunk-type codes to constants with a code and a display label. fromValue indexes
 * values() by code minus one, so the constant order must match codes 1 to 4.
 */
package cylavik.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum  TrunkType {
    PSTN(1, "PSTN"),SIP(2, "SIP"),Outbound(3, "Outbound"),ALL(4, "All"), UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(TrunkType.class);

    public final Integer value;
    public final String displayStr;

    TrunkType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     *
     * @param value value
     * @return Trunk Type from value
     * @throws IllegalArgumentException
     */
    public static TrunkType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // For example, 4 gives index 3, which is ALL. 5 lands on UNKNOWN at index 4 without
            // logging. 0 or 6 is caught, logged and mapped to UNKNOWN.
            return TrunkType.values()[ value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Trunk Type :{}", value);
            return TrunkType.UNKNOWN;
        }
    }
}
