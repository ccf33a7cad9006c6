/*
 * Maps integer interconnection status codes to named states with display labels, logging and
 * falling back to UNKNOWN when a code lies outside the declared positions.
 */
package obtalio.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum VoiceInterconnectionStatus {
    Pending(0, "Pending"),
    TEST_MODE(1, "Ready to Test"),
    CDR_VALIDATION_SUCCESS(2, "CDR Validation Successful"),
    CDR_VALIDATION_FAILED(3, "CDR Validation Failed"),
    WAITING_RATE(4, "Waiting for Rate"),
    LIVE(5, "Live"),
    REJECTED(6, "Rejected"),
    UNKNOWN(-1, "Unknown");

    private static final Logger logger = LoggerFactory.getLogger(VoiceInterconnectionStatus.class);

    /**
     * Numeric code; for entries 0 to 5 it equals the entry's position, which fromValue relies on.
     */
    public final Integer value;
    public final String displayName;

    VoiceInterconnectionStatus(Integer value, String name) {
        this.value = value;
        this.displayName = name;
    }

    // Looks the status up by declaration position, which matches the numeric value
    public static VoiceInterconnectionStatus fromValue(Integer status) throws IllegalArgumentException {
        try {
            // For example, 5 gives LIVE and 7 gives UNKNOWN by position; a null argument fails on
            // unboxing.
            return VoiceInterconnectionStatus.values()[status];
        } catch (ArrayIndexOutOfBoundsException ae) {
            logger.error("Exception: Unknown obtaLio Status :{}", status);
            // Reached for codes below 0 or above 7, including -1.
            return UNKNOWN;
        }
    }
}
