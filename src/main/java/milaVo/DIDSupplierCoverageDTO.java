/*
 * Carries one coverage record as plain mutable fields with no hand-written logic; Lombok generates
 * accessors, equals, hashCode and toString from every field listed below.
 */
package milaVo;

import java.math.BigDecimal;
import java.util.LinkedHashSet;

import lombok.Data;

@Data
public class DIDSupplierCoverageDTO {

    private long id;
    private long accountID;
    private String supplierName;
    private long coverageID;
    private String countryName;
    private String countryCode;
    private String countryISO3;
    private long stateID;
    private String stateName;
    private String countryStateAreaName = "";
    private String areaName;
    private String areaCode;
    private int numberType;
    private String numberTypeStr;
    private String completePrefix;
    private int featureMask;
    /**
     * Both sets start empty rather than null, keep insertion order and drop duplicate entries.
     */
    private LinkedHashSet<Integer> featureIdSet = new LinkedHashSet<>();
    private LinkedHashSet<String> featureNameSet = new LinkedHashSet<>();
    private String featureNames;
    private int status;
    private String statusStr;
    private int leadTime;
    private int lockingPeriod;
    private int addressVerificationRequired;
    private String addressVerificationRequiredStr;
    private int portabilitySupport;
    private String portabilitySupportStr;
    /**
     * Starts at zero; because the generated equals uses BigDecimal.equals, a fee of 0 and one of
     * 0.00 make two records unequal.
     */
    private BigDecimal portingOutFee = BigDecimal.valueOf(0);
    private long portingLeadTime;
    private String portingDocumentRequirements;
    private String remarks;
    private long countryID;
    private long rowNumberInUpload;

}
