/*
 * Turns a stored status code into a ClientProfileStatus, returning UNKNOWN with an error log for
 * any code outside the constant array.
 */
package client.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ClientProfileStatus {
    Active(1), Blocked(2), UNKNOWN(-1);

    public final Integer value ;
    final private static Logger logger = LoggerFactory.getLogger(ClientProfileStatus.class);

    private ClientProfileStatus(Integer value) {
        this.value = value;
    }

    public static ClientProfileStatus fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Code n selects the nth declared constant: 1 gives Active, 2 Blocked and 3 UNKNOWN by
            // position, while 0 or negative codes reach the catch.
            return ClientProfileStatus.values()[value-1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Client Profile status :{}", value);
            return UNKNOWN;
        }
    }
}
