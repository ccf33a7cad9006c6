/*
 * Pairs the two follow-up states with codes 1 and 2 and their labels; fromValue maps 1 to ACTIVE,
 * 2 to COMPLETED, and any other code through the array index to IllegalArgumentException.
 */
package pellelin.enums;

public enum FollowupStatus {
    ACTIVE(1, "Active"),
    COMPLETED(2, "Completed");

    public final Integer value;
    public final String str;

    FollowupStatus(Integer value, String str) {
        this.str = str;
        this.value = value;
    }

    public static FollowupStatus fromValue(Integer value) throws IllegalArgumentException {
        try {
            return FollowupStatus.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unknown Followup Status:" + value);
        }
    }
}
