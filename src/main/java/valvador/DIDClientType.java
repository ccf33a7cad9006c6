/*
 * Maps integer DID client type codes to constants with display strings, and falls back to UNKNOWN
 * for codes outside the array.
 */
package valvador;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum DIDClientType {
    CLIENT_TYPE_BUYER(1, "Buyer"),
    CLIENT_TYPE_SELLER(2, "Supplier"),
    CLIENT_TYPE_BOTH(3, "Both"),
    UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(DIDClientType.class);
    public final Integer value;
    public final String displayStr;
    DIDClientType(Integer value, String displayStr){
        this.value = value;
        this.displayStr = displayStr;
    }

    public static DIDClientType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Relies on declaration order: code n picks the nth constant, so 1 gives BUYER. Codes
            // such as 0 or 5 fall outside the array and return UNKNOWN with a log entry, and a
            // null code fails when unboxed.
            return DIDClientType.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown DID Client Type :{}", value);
            return UNKNOWN;
        }
    }
}
