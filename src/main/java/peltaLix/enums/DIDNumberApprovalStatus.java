/*
 * Maps approval codes starting at 0 to statuses, using the code directly as the array index.
 */
package peltaLix.enums;

public enum DIDNumberApprovalStatus {
    PENDING(0, "Pending"),
    ACCEPTED(1, "Accepted"),
    SENT_TO_INVENTORY(2, "Sent to Inventory"),
    REJECTED(3, "Rejected"),
    Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    DIDNumberApprovalStatus(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static DIDNumberApprovalStatus fromValue(Integer value) throws IllegalArgumentException{
        try {
            // For example, 2 gives SENT_TO_INVENTORY and 4 gives Unknown at its position, while -1
            // or 5 throws and returns Unknown from the catch.
            return DIDNumberApprovalStatus.values()[value];
        } catch (ArrayIndexOutOfBoundsException e){
            return DIDNumberApprovalStatus.Unknown;
        }
    }
}
