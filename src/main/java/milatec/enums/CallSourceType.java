/*
 * Lists call source kinds, each with a numeric value, display name and short name, and converts to
 * them from a number or a constant name.
 */
package milatec.enums;

public enum CallSourceType {
    Unknown(0, "", ""),
    FIXED(1, "Fixed", "Fix"),
    Mobile(2, "Mobile", "Mob"),
    Payphone(3, "Payphone", "Pay"),
    Outbound(4, "Outbound", "Outbound");

    public final Integer value;
    public final String name;
    public final String shortName;

    CallSourceType(Integer value, String name, String shortName) {
        this.value = value;
        this.name = name;
        this.shortName = shortName;
    }

    /**
     * Indexes by declaration order, which matches each value here (0 to 4); any other number,
     * negative included, yields Unknown instead of throwing.
     */
    public static CallSourceType fromValue(Integer value) throws IllegalArgumentException {
        try {
            return CallSourceType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }

    /**
     * Matches the constant identifier, not the name field, ignoring case: "fixed" gives 1. No
     * match throws.
     */
    public static int toValue(String name) {
        for (CallSourceType type : CallSourceType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type.value;
            }
        }
        throw new IllegalArgumentException("Invalid RalmeRel description: " + name);
    }
}
