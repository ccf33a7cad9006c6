/*
 * Maps stored integer codes to order reconfirmation states, each with a display label. fromValue
 * turns a code into a state by its array position and falls back to Unknown when the code is out
 * of range.
 */
package bralerix.enums;

public enum OrderReconfirmationState {
    //************************************************************************************
    // Do not reorder the fields: fromValue looks states up by their position.
    //************************************************************************************
    NO_NEED_TO_RECONFIRM(0, "No Reconfirm"),
    WAITING_FOR_RECONFIRMATION(1, "Awaiting"),
    CUSTOMER_RECONFIRMED(2, "Confirmed"),
    CUSTOMER_DECLINED(3, "Declined"),
    Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    OrderReconfirmationState(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     * Codes 0 to 3 reach their own states, and 4 lands on Unknown by position. Codes such as -1 or
     * 5 throw during indexing and are caught, returning Unknown, while a null code fails on
     * unboxing.
     */
    public static OrderReconfirmationState fromValue(Integer value) throws IllegalArgumentException {
        try {
            return OrderReconfirmationState.values()[value];
        } catch(ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }
}
