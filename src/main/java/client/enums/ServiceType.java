/*
 * Maps stored service codes to ServiceType constants, routing -1 to MSA explicitly and returning
 * UNKNOWN, with an error log, for codes that fall outside the array.
 */
package client.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ServiceType {
    Voice(1, "Voice"), SMS(2, "SMS"), DID(3, "DID"),SUPPLIER(4, "SUPPLIER"), OTHERS(5, "OTHERS"),CREDIT_LIMIT(6, "CREDIT LIMIT"),MSA(-1, "MSA"), UNKNOWN(-2, "Unknown");

    public final String str;
    public final Integer value;
    final private static Logger logger = LoggerFactory.getLogger(ServiceType.class);


    private ServiceType(Integer value, String str) {
        this.str = str;
        this.value = value;
    }

    public static ServiceType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Checked first because the positional lookup would compute index -2 for -1; codes 1
            // to 6 then map in order, and 7 and 8 reach MSA and UNKNOWN by position.
            if(value.equals(-1)) {
                return MSA;
            }
            else {
                return ServiceType.values()[value-1];
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Service Type :{}",value);
            return UNKNOWN;
        }
    }
}
