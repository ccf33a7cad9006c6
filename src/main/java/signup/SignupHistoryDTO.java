/*
 * Holds one signup record: contact details, password, segment, status codes and verification
 * timestamps, with text forms alongside the numeric times and status. Lombok generates accessors,
 * equals and hashCode, and the hand-written toString replaces the generated one.
 */
package signup;

import lombok.Data;

@Data
public class SignupHistoryDTO {
    public long signupID;
    public String emailID;
    /**
     * The name, designation and responsibility fields start as empty strings, while other String
     * fields start as null.
     */
    public String firstName = "";
    public String lastName = "";
    public String fullName = "";
    public String designation = "";
    public String responsibility = "";
    public String password;
    public String phoneNo;
    public String segment;
    public String productInterest;
    /**
     * signupStatus is a plain int, so nothing limits it to these two codes.
     */
    public static final int PENDING = 1;
    public static final int EMAIL_VERIFICATION_COMPLETED = 2;
    public int signupStatus;
    public String signupStatusStr;
    public long signupTime;
    public String strSignupTime;
    public String verificationToken;
    public long tokenGenerationTime;
    public String strTokenGenerationTime;
    public long verificationTime;
    public String strVerificationTime;
    public long clientProfileAccountID;
    public long lastModificationTime;

    @Override
    public String toString() {
        // Prints only ids, product interest, status and times, leaving out email, names, phone,
        // password and verification token.
        return "SignupHistoryDTO{" +
                "signupID=" + signupID +
                ", productInterest='" + productInterest + '\'' +
                ", signupStatus=" + signupStatus +
                ", signupStatusStr='" + signupStatusStr + '\'' +
                ", signupTime=" + signupTime +
                ", strSignupTime='" + strSignupTime + '\'' +
                ", verificationTime=" + verificationTime +
                ", strVerificationTime='" + strVerificationTime + '\'' +
                ", clientProfileAccountID=" + clientProfileAccountID +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
