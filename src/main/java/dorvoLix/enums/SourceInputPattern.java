/*
 * Maps stored source input pattern codes to labels; fromValue indexes values() at value minus one,
 * so 1 is ROW_WISE, 2 is COLUMN_WISE, and out-of-range indexes return Unknown.
 */
package dorvoLix.enums;

public enum SourceInputPattern {

	ROW_WISE(1,"Row Wise"),COLUMN_WISE(2,"Column Wise"),Unknown(-1,"Unknown");
	
	public final Integer value;
	public final String displayStr;
	
	private SourceInputPattern(Integer value, String displayStr) {
		this.value = value;
		this.displayStr = displayStr;
	}
	
	public static SourceInputPattern fromValue(Integer value) throws IllegalArgumentException{
		try {
			return values()[(value - 1)];
		} catch (ArrayIndexOutOfBoundsException e) {
			return SourceInputPattern.Unknown;
		}
	}
}
