/*
 * Maps stored integer codes to backorder states, each with a display label. fromValue turns a code
 * into a state by its array position and falls back to Unknown when the code is out of range.
 */
package bralerix.enums;

public enum BackOrderState {
    //************************************************************************************
    // Do not reorder the fields: fromValue looks states up by their position.
    //************************************************************************************
    NOT_BACKORDER(0, "Not a Backorder"),
    BACKORDER_IN_PROGRESS(1, "Backorder In Progress"),
    BACKORDER_SUCCESSFUL(2, "Backorder Successful"),
    BACKORDER_FAILED(3, "Backorder Failed"),
    Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    BackOrderState(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     * Codes 0 to 3 reach their own states, and 4 lands on Unknown by position. Codes such as -1 or
     * 5 throw during indexing and are caught, returning Unknown, while a null code fails on
     * unboxing.
     */
    public static BackOrderState fromValue(Integer value) throws IllegalArgumentException {
        try {
            return BackOrderState.values()[value];
        } catch(ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }
}
