/*
 * Maps integer CLI-mismatch codes to constants that each carry a numeric code and a display label.
 * fromValue finds a constant by its position, not by comparing value fields, so it depends on
 * declaration order.
 */
package cylavik.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum  CLIMismatchType {
    /**
     * fromValue uses value - 1 as the ordinal, so reordering or inserting constants changes which
     * code maps to which constant.
     */
    Reject(1, "Reject"),Replace(2, "Replace"),Original(3, "Original"),UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(CLIMismatchType.class);

    public final Integer value;
    public final String displayStr;

    CLIMismatchType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     *
     * @param value value
     * @return CLIMismatchType enum from value
     * @throws IllegalArgumentException
     */
    public static CLIMismatchType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // For example, 2 gives index 1, which is Replace. Both 0 (index -1) and 5 (index 4)
            // fall out of range and are logged as UNKNOWN. 4 reaches UNKNOWN directly, with no
            // log.
            return CLIMismatchType.values()[ value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown CLI Mismatch Type :{}", value);
            return CLIMismatchType.UNKNOWN;
        }
    }
}
