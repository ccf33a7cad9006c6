/*
 * Maps code 1 to Need_Reset and 2 to Need_Check by position; any other code raises
 * IllegalArgumentException rather than returning a fallback constant.
 */
package client.enums;

public enum PasswordResetOption{
    Need_Reset(1), Need_Check(2);

    public final Integer value;

    private PasswordResetOption(Integer value) {
        this.value = value;
    }

    public static PasswordResetOption fromValue(Integer value) throws IllegalArgumentException {
        try {
            return PasswordResetOption.values()[value-1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unknown Service Type:"+value);
        }
    }
}
