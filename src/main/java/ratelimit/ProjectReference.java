/*
 * Lists the project kinds, each with a numeric value and a display label. fromValue maps a stored
 * number back to its constant.
 */
package ratelimit;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public enum ProjectReference {
    SBC_Admin(1,"SBC Admin"),
    DID_Admin(2,"DID Admin"),
    Customer_Portal(3,"Customer Portal"),
    UNKNOWN(-1, "Unknown"),
    ;

    public final Integer value;
    public final String displayStr;

    ProjectReference(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static ProjectReference fromValue(Integer value) throws IllegalArgumentException {
        // match on the declared value, not the ordinal
        for (ProjectReference reference : values()) {
            // A null argument matches no constant. fromValue(-1) returns UNKNOWN without logging.
            if (reference.value.equals(value)) {
                return reference;
            }
        }
        // Values that match nothing, such as 7, are logged and mapped to UNKNOWN rather than
        // thrown.
        log.error("Exception: Unknown Product Type :{}", value);
        return UNKNOWN;
    }
}
