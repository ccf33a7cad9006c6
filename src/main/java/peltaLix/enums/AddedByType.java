/*
 * Maps codes to who added a record, indexing the constants by value minus one.
 */
package peltaLix.enums;

public enum AddedByType {
    ADMIN(1, "Admin"),
    SUPPLIER(2, "Supplier"),
    Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    AddedByType(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public static AddedByType fromValue(Integer value) throws IllegalArgumentException{
        try {
            // 1 gives ADMIN and 2 gives SUPPLIER. 3 reaches Unknown at index 2, and any other code
            // lands in the catch.
            return AddedByType.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e){
            return AddedByType.Unknown;
        }
    }
}
