/*
 * Pairs each follow-up kind with a numeric code and a display label, and turns a stored code back
 * into its constant. fromValue relies on the codes running 1 to 9 in declaration order.
 */
package pellelin.enums;

public enum FollowupModule {
    SIGNUP_VERIFICATION(1, "Signup Verification Pending"),
    AGREEMENT_REQUEST(2, "Agreement Request Accept"),
    VOICE_CDR_VALIDATION(3, "Voice CDR Validation Pending on Test Mode"),
    SMS_CDR_VALIDATION(4, "SMS CDR Validation Pending on Test Mode"),
    RECHARGE(5, "Recharge after First Live"),
    DID_BUYER_PROFILE_PENDING(6, "DID Buyer Profile Pending"),

    DID_SUPPLIER_PROFILE_PENDING(7, "DID Supplier Profile Pending"),
    DID_BUYER_CDR_VALIDATION(8, "DID Buyer CDR Validation"),
    DID_SUPPLIER_CDR_VALIDATION(9, "DID Supplier CDR Validation");

    public final Integer value;
    public final String str;

    FollowupModule(Integer value, String str) {
        this.str = str;
        this.value = value;
    }

    public static FollowupModule fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Looks up by position, so code 3 gives index 2, which is VOICE_CDR_VALIDATION. A code
            // of 0 or 10 falls outside values() and becomes IllegalArgumentException, while a null
            // code fails on unboxing first.
            return FollowupModule.values()[value - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unknown Followup Module Type:" + value);
        }
    }
}
