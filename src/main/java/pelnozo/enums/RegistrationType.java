/*
 * Defines registration types coded 1 to 3 with display labels; fromValue subtracts one from a code
 * to index declaration order, so 2 gives Business.
 */
package pelnozo.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum RegistrationType {
    Personal(1, "Personal"),
    Business(2, "Business"),
    All(3, "Any");

    public final Integer value;
    public final String displayStr;

    static public RegistrationType fromValue(final Integer value)
            throws IllegalArgumentException {
        try {
            return RegistrationType.values()[value - 1];
        } catch (final ArrayIndexOutOfBoundsException ex) {
            // Out-of-range codes such as 0 or 4 throw here rather than falling back to a default.
            throw new IllegalArgumentException("Unknown Address Registration Type:" + value);
        }
    }
}
