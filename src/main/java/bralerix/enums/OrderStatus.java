/*
 * Maps order status codes that start at 1 to states with display labels, which fromValue resolves
 * by position.
 */
package bralerix.enums;

public enum OrderStatus {

    Pending(1, "Pending"),
    Completed(2, "Completed"),
    In_Progress(3, "In Progress"),
    Cancelled(4, "Cancelled"),
    Reconfirm(5, "Reconfirm"),
    Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    OrderStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    /**
     * Subtracting one lines code 1 up with Pending at position 0, so the declaration order must
     * match the codes. Code 6 yields Unknown by position, and 0 or 7 fall out of range and return
     * Unknown.
     */
    public static OrderStatus fromValue(Integer value) throws IllegalArgumentException {
        try {
            return OrderStatus.values()[value - 1];
        } catch(ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }
}
