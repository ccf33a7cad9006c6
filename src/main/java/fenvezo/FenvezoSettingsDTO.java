/*
 * Holds mail-reading and invoice-parsing settings as a bean whose getters and setters Lombok
 * generates. The constants name the two service kinds, the two invoice kinds and two status
 * labels. The instance fields cover mail credentials and addresses, the field separator, file
 * types, voice and SMS keywords, column positions, and two timestamps.
 */
package fenvezo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FenvezoSettingsDTO {
    public static final int VOICE_SERVICE = 1, SMS_SERVICE = 2;
    public static final int SUMMARY_INVOICE = 3, DETAILED_INVOICE = 4;
    public static final String SUCCESSFULL = "Successful", FAILED = "Failed";

    private String accessEmail;
    private String accessEmailPass;
    private String notificationEmail;
    private String allowedEmail;
    private String separator;
    private String summaryFileType;
    private String detailFileType;
    private long lastMailReadTime;
    private String voiceKeyword;
    private String smsKeyword;
    private int voiceInvoiceNumberPos;
    private int smsInvoiceNumberPos;
    private int voiceOracleIDPos;
    private int smsOracleIDPos;

    private long lastModificationTime;

    @Override
    public String toString() {
        // Prints only the separator, file types, keywords and timestamps, so the four email fields
        // and the four position fields never appear in the output.
        return "FenvezoSettingsDTO{" +
                " separator='" + separator + '\'' +
                ", summaryFileType='" + summaryFileType + '\'' +
                ", detailFileType='" + detailFileType + '\'' +
                ", lastMailReadTime=" + lastMailReadTime +
                ", voiceKeyword='" + voiceKeyword + '\'' +
                ", smsKeyword='" + smsKeyword + '\'' +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
