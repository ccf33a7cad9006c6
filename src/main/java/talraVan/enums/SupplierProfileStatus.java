/*
 * Lists supplier profile states, each with a numeric code and display text.
 */
package talraVan.enums;

public enum SupplierProfileStatus {
    PENDING(0, "Pending"),
    TEST_MODE(1, "Ready to Test"),
    CDR_VALIDATION_SUCCESS(2, "CDR Validation Successful"),
    LIVE(3, "Live"),
    REJECTED(4, "Rejected"),
    Unknown(-1, "Unknown");
    public final Integer value;
    public final String displayStr;

    private SupplierProfileStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static SupplierProfileStatus fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Indexes by ordinal, which matches the codes 0 to 4. 5 lands on Unknown, and -1 or
            // anything above 5 throws and falls back to Unknown.
            return SupplierProfileStatus.values()[value.intValue()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }
}
