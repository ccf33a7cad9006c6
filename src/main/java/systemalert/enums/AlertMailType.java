/*
 * Enumerates alert mail kinds, each with a numeric code and display text, and maps a code back to
 * its constant by array position.
 */
package systemalert.enums;

public enum AlertMailType {
    //@formatter:off
    SMS_NOTIFICATION_ALERT(0,"SMS Notification Alert"),
    SMS_RATE_ALERT(1,"SMS Rate Alert"),
    SMS_INVOICE_ALERT(2,"SMS Invoice Alert"),
    GLOBAL_NOTIFICATION_ALERT(3,"Global Notification Alert"),
    GLOBAL_RATE_ALERT(4,"Global Rate Alert"),
    Unknown(-1,"Unknown"),
    //@formatter:on
    ;

    AlertMailType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public final Integer value;
    public final String displayStr;

    /**
     * Looks up by declaration position, not the value field, which matches only for codes 0 to 4;
     * an index outside the array, such as -1 or 9, falls back to Unknown, and 5 gives Unknown
     * since it sits sixth.
     */
    public static AlertMailType fromValue(Integer value) throws IllegalArgumentException {
        try {
            return AlertMailType.values()[value.intValue()];
        } catch (ArrayIndexOutOfBoundsException e) {
            return AlertMailType.Unknown;
        }
    }
}
