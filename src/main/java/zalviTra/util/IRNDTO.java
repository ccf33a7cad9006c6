package zalviTra.util;

import lombok.Data;

@Data
public class IRNDTO {
    private String fixPhoneIRN;
    private String mobilePhoneIRN;
    private String payPhoneIRN;
    private String unknownSourceIRN;

    /**
     * Drops the last two characters of fixPhoneIRN; a null value or one shorter than two
     * characters throws.
     */
    public String getIRNWithoutSourceSuffix() {
        String irn = fixPhoneIRN;

        irn = irn.substring(0, irn.length() - 2);
        return irn;
    }
}
