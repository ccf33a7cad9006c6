/*
 * Maps address area levels between integer codes and display names; both lookups scan every
 * constant and return UNKNOWN (-1) when no code or name matches.
 */
package pelnozo.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum AddressAreaLevel {

    WORLDWIDE(1, "Worldwide"),
    COUNTRY(2, "Country"),
    AREA(3, "Area"),
    CITY(4, "City"),
    UNKNOWN(-1, "Unknown");

    private final Integer value;
    private final String displayStr;

    public static AddressAreaLevel fromValue(final Integer value) {
        for (final AddressAreaLevel e : values()) {
          // Compares boxed Integers with equals, so a null argument matches nothing and returns
          // UNKNOWN.
          if (e.value.equals(value)) {
            return e;
          }
        }
        return UNKNOWN;
    }

    public static AddressAreaLevel fromString(final String strLevel) {
        if (strLevel == null || strLevel.isEmpty()) {
            return UNKNOWN;
        }
        for (final AddressAreaLevel e : values()) {
            // Ignores case, so "city" or "CITY" both give CITY.
            if (e.displayStr.equalsIgnoreCase(strLevel)) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
