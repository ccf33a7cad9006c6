/*
 * Holds one pending emailed or texted code with its owner, purpose and creation time.
 */
package util;

import lombok.Data;

@Data
public class OTPUtilDTO {
    private long clientAccountID;
    private int otp;
    private int otpPurpose;
    private long otpGenerationTime;
}
