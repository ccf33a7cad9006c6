/*
 * Holds IRN strings for four phone sources.
 */
package zalviTra.util;

import lombok.Data;

@Data
public class IRNDTO {
    private String fixPhoneIRN;
    private String mobilePhoneIRN;
    private String payPhoneIRN;
    private String unknownSourceIRN;

    /**
     * Drops fixPhoneIRN's last two characters; null or shorter values throw.
     */
    public String getIRNWithoutSourceSuffix() {
        return fixPhoneIRN.substring(0, fixPhoneIRN.length() - 2);
    }
}
