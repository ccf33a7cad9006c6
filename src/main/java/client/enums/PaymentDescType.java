/*
 * Holds payment description labels in value; fromValue takes a one-based position, 1 for
 * PAYMENT_GENERAL and 2 for PAYMENT_SIGNUP, and throws IllegalArgumentException for anything else.
 */
package client.enums;

public enum PaymentDescType {
    PAYMENT_GENERAL("Payment: General"), PAYMENT_SIGNUP("Payment: Signup");

    public final String value;

    private PaymentDescType(String value) {
        this.value = value;
    }

    public static PaymentDescType fromValue(Integer value) throws IllegalArgumentException {
        try {
            return PaymentDescType.values()[value-1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unknown Trunk Type:"+value);
        }
    }
}
