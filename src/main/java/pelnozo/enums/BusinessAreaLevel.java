/*
 * Maps business area levels, worldwide or country, between integer codes and display names; both
 * lookups return UNKNOWN rather than failing when nothing matches.
 */
package pelnozo.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BusinessAreaLevel {

  WORLDWIDE(1, "Worldwide"),
  COUNTRY(2, "Country"),
  UNKNOWN(-1, "Unknown");

  private final Integer value;
  private final String displayStr;

  public static BusinessAreaLevel fromValue(final Integer value) {
    for (final BusinessAreaLevel e : values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    return UNKNOWN;
  }

  public static BusinessAreaLevel fromString(final String strLevel) {
    if (strLevel == null || strLevel.isEmpty()) {
      return UNKNOWN;
    }
    for (final BusinessAreaLevel e : values()) {
      // Matching ignores case, so "country" and "COUNTRY" both give COUNTRY.
      if (e.displayStr.equalsIgnoreCase(strLevel)) {
        return e;
      }
    }
    return UNKNOWN;
  }
}
