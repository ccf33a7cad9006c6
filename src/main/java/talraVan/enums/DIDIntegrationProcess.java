/*
 * Lists the ways integration data can arrive, each with a numeric code, a display label and a
 * short name.
 */
package talraVan.enums;

public enum DIDIntegrationProcess {

    MANUAL_UPLOAD(0, "Manual Upload(exel)", "Manual"),
    THROUGH_API(1, "Through API", "API"),
    Unknown(-1, "Unknown", "Unknown");
    public final Integer value;
    public final String displayStr;
    public final String shortName;

    private DIDIntegrationProcess(Integer value, String displayStr, String shortName) {
        this.value = value;
        this.displayStr = displayStr;
        this.shortName = shortName;
    }

    public static DIDIntegrationProcess fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Indexes by ordinal. 0 and 1 give their own constants, 2 lands on Unknown, and
            // negative or larger values throw and fall back to Unknown. A null value throws
            // NullPointerException.
            return DIDIntegrationProcess.values()[value.intValue()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }
}
