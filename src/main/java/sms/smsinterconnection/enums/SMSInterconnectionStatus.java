/*
 * Maps stored integer status codes to named interconnection states with display text, and turns a
 * code back into a constant, falling back to UNKNOWN when the code is out of range.
 */
package sms.smsinterconnection.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SMSInterconnectionStatus {

    Pending(0, "Pending"),
    TEST_MODE(1,"Ready to Test"),
    LIVE(2,"Live"),
    REJECTED(3,"Rejected"),
    CDR_VALIDATION_SUCCESS(4,"CDR Validation Successful"),
    UNKNOWN(-1,"Unknown");

    private static final Logger logger = LoggerFactory.getLogger(SMSInterconnectionStatus.class);

    public final Integer value;
    public final String text;

    SMSInterconnectionStatus(Integer value, String displayName) {
        this.value = value;
        this.text = displayName;
    }

    public static  SMSInterconnectionStatus fromValue(Integer iEnum) throws IllegalArgumentException
    {
        try{
            // Looks up by position in declaration order, not by the value field: 2 gives LIVE, 5
            // gives UNKNOWN, and -1 or 6 land in the catch.
            return SMSInterconnectionStatus.values()[iEnum];
        }catch(ArrayIndexOutOfBoundsException ex){
            logger.error("Exception: Unknown smsInterconnection Status: {}",iEnum);
            return UNKNOWN;
        }
    }
}
