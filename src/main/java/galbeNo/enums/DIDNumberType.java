/*
 * Maps integer codes to number types with display labels. fromValue scans every constant and
 * compares codes with equals, so a null or unmatched code falls through to UNKNOWN after logging,
 * while -1 matches UNKNOWN directly without a log.
 */
package galbeNo.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum DIDNumberType {

    INTERNATIONAL_TOLL_FREE(1, "Toll Free"),
    UIFN(2, "UIFN"),
    MOBILE_DID(3, "Mobile"),
    SHARED_COST_DID(4, "Shared Cost"),
    NATIONAL_DID(5, "National"),
    GEOGRAPHIC_DID(6, "Geographic"),
    UNKNOWN(-1, "Unknown");

    private final static Logger logger = LoggerFactory.getLogger(DIDNumberType.class);
    public final Integer value;
    public final String displayStr;

    DIDNumberType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static DIDNumberType fromValue(Integer value) throws IllegalArgumentException {
        try {
            for (DIDNumberType type: DIDNumberType.values()) {
                // equals returns false for a null argument, so null never matches and reaches the
                // fallback below.
                if (type.value.equals(value)) {
                    return type;
                }
            }
            logger.error("Exception: Unknown Product Type :{}", value);
            return UNKNOWN;
        } catch (Exception e) {
            logger.error("Exception: Error parsing Product Type :{}", value, e);
            return UNKNOWN;
        }
    }
}
