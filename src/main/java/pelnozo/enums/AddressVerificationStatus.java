/*
 * Lists the verification states of an address, each with a numeric code and a display label.
 */
package pelnozo.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum AddressVerificationStatus {
    Verification_not_Required(0, "Not Required"),
    Verification_Pending(1, "Pending"),
    Verification_Submitted(2, "Submitted"),
    Verification_Approved(3, "Approved"),
    Verification_Rejected(4, "Rejected"),
    Verification_Unknown(-1, "Unknown");

    public final Integer value;
    public final String displayStr;

    static public AddressVerificationStatus fromValue(final Integer value)
            throws IllegalArgumentException {
        try {
            // Uses the code as an array index, which works because codes 0 to 4 equal their
            // declaration positions; 3 gives Verification_Approved, while -1 or 6 is caught and
            // returns Verification_Unknown.
            return AddressVerificationStatus.values()[value];
        } catch (final ArrayIndexOutOfBoundsException ex) {
            return Verification_Unknown;
        }
    }
}
