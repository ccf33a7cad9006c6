/*
 * Maps history codes 1 to 5 to constants by array position, so declaration order must match the
 * codes.
 */
package jalvaVel.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum DIDNumberHistoryType {

    PURCHASED(1, "Purchased"),
    RENEWED(2, "Renewed"),
    HOLD(3, "Hold"),
    CLOSED(4, "Permanent Disconnected"),
    CANCELED(5, "Canceled"),
    UNKNOWN(-1, "");

    private final static Logger logger = LoggerFactory.getLogger(DIDNumberHistoryType.class);
    public final Integer value;
    public final String displayStr;

    DIDNumberHistoryType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static DIDNumberHistoryType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // For example, 3 gives index 2, which is HOLD. 0 gives index -1 and lands in the
            // catch. 6 gives index 5, which returns UNKNOWN without logging.
            return DIDNumberHistoryType.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown DID Number History Status Type :{}", value);
            return UNKNOWN;
        }
    }
}
