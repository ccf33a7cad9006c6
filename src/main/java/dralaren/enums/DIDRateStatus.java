package dralaren.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Status of an inbound plan detail rate, stored in dipdStatus; the lookups read active rows only.
 */
public enum DIDRateStatus {

    ACTIVE_STATUS(1, "Active"),
    /**
     * ACTIVE is the only real status, so any stored value other than 1 or -1 displays "Unknown"
     * and logs an error.
     */
    UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(DIDRateStatus.class);

    public final Integer value;
    public final String displayStr;

    DIDRateStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static DIDRateStatus fromValue(Integer value) {
        for (DIDRateStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        logger.error("Unknown DID rate status: {}", value);
        return UNKNOWN;
    }
}
