/*
 * Maps a stored client type code to Buyer, Supplier or Both by declaration position, logging and
 * returning UNKNOWN for codes with no slot.
 */
package client.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ClientType {
    Buyer(1, "Buyer"), Supplier(2, "Supplier"), Both(3, "Both"),UNKNOWN(-1, "Unknown");

    public final Integer value;
    public final String str;
    final private static Logger logger = LoggerFactory.getLogger(ClientType.class);

    private ClientType(Integer value, String str) {
        this.value = value;
        this.str = str;
    }

    public static ClientType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // The index is the code minus one, so 1 to 3 give Buyer, Supplier and Both, 4 gives
            // UNKNOWN by position, and 0 or below reaches the catch.
            return ClientType.values()[value-1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Service Type :{}", value);
            return UNKNOWN;
        }
    }
}
