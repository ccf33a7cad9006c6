/*
 * Maps integer codes 1 to 6 to named setup stages with display labels, falling back to UNKNOWN.
 */
package clientinfo.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ProfileConfigStatus {

    CONFIG_STATUS_PENDING(1, "Pending"),
    CONFIG_STATUS_EMAIL_VERIFICATION_COMPLETED(2, "Email Verification Completed"),
    CONFIG_STATUS_ORG_INFO_SUBMITTED(3, "Org Info Submitted"),
    CONFIG_STATUS_AGREEMENT_SIGNED(4, "Agreement Signed"),
    CONFIG_STATUS_LIVE(5, "Live"),
    CONFIG_STATUS_ACCOUNT_RECHARGED(6, "Account Recharged"),
    UNKNOWN(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    private static final Logger logger = LoggerFactory.getLogger(ProfileConfigStatus.class);

    ProfileConfigStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     * Indexes values() by value - 1, so declaration order must match codes 1 to 6: 3 gives index
     * 2, ORG_INFO_SUBMITTED; 7 reaches UNKNOWN at index 6 unlogged; 0, negatives and 8 up are
     * logged and give UNKNOWN; null throws an uncaught NullPointerException.
     */
    public static ProfileConfigStatus fromValue(Integer value) throws IllegalArgumentException {
        try {
            return ProfileConfigStatus.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown ProfileConfig Status :{}", value);
            return UNKNOWN;
        }
    }
}
