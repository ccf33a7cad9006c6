/*
 * Maps stored cost sheet processing codes to labels; fromValue indexes values() at value minus
 * one, so 1 and 2 give the two types and out-of-range indexes return Unknown.
 */
package dorvoLix.enums;

public enum DIDCostSheetProcessingType {

	COUNTRY_WISE(1, "Country Wise"), COVERAGE_WISE(2, "Coverage Wise"), Unknown(-1, "Unknown");

	public final Integer value;
	public final String displayStr;

	private DIDCostSheetProcessingType(Integer value, String displayStr) {
		this.value = value;
		this.displayStr = displayStr;
	}

	public static DIDCostSheetProcessingType fromValue(Integer value) throws IllegalArgumentException {
		try {
			return values()[(value - 1)];
		} catch (ArrayIndexOutOfBoundsException e) {
			return DIDCostSheetProcessingType.Unknown;
		}
	}
}
