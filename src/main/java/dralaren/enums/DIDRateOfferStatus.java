/*
 * Maps the stored offer status integer to a constant with a display label. Any other value falls
 * back to UNKNOWN.
 */
package dralaren.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Whether an inbound plan detail rate has been offered to buyers, stored in dipdOfferStatus.
 */
public enum DIDRateOfferStatus {

    NOT_OFFERED(0, "Not Offered"),
    OFFERED(1, "Offered"),
    UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(DIDRateOfferStatus.class);

    public final Integer value;
    public final String displayStr;

    DIDRateOfferStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     * The match uses equals, so a null argument matches nothing and is logged and returned as
     * UNKNOWN. An argument of -1 returns UNKNOWN without a log.
     */
    public static DIDRateOfferStatus fromValue(Integer value) {
        for (DIDRateOfferStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        logger.error("Unknown DID rate offer status: {}", value);
        return UNKNOWN;
    }
}
