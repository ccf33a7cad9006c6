/*
 * Labels rate types; fromValue picks values() at value minus one, so 1 gives INBOUND, 2 gives
 * OUTBOUND, and out-of-range indexes return Unknown.
 */
package talveNix.enums;

public enum TalveNixType {

	INBOUND(1,"DID Number Rate"),
	OUTBOUND(2,"Outbound Call Rate"),
	Unknown(-1,"Unknown");
	
	public final Integer value;
	public final String displayStr;
	
	private TalveNixType(Integer value, String displayStr) {
		this.value = value;
		this.displayStr = displayStr;
	}
	
	public static TalveNixType fromValue(Integer value) throws IllegalArgumentException{
		try {
			return values()[(value - 1)];
		} catch (ArrayIndexOutOfBoundsException e) {
			return TalveNixType.Unknown;
		}
	}
}
