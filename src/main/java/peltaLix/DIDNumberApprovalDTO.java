/*
 * Carries one approval record for a batch of numbers as plain data, with numeric codes and times
 * kept beside String fields for display; Lombok's @Data supplies accessors, equals, hashCode and
 * toString.
 */
package peltaLix;

import java.util.LinkedHashSet;

import lombok.Data;

/**
 * Generated equals and hashCode cover every field, including the mutable sets, so changing a field
 * alters an instance's hash.
 */
@Data
public class DIDNumberApprovalDTO {
    private long id;
    private long coverageID;
    private long supCoverageID;
    private long jalleLixID;
    private long supAccountID;
    private String supplierCompanyName;
    private String supplierEmailID;
    private long countryID;
    private String countryNameInputFromUpload;
    private int numberType;
    private String numberTypeStr;
    private String jalleLix;
    /**
     * Starts empty rather than null; LinkedHashSet keeps insertion order and drops duplicate IDs.
     */
    private LinkedHashSet<Integer> featureIdSet = new LinkedHashSet<>();
    private LinkedHashSet<String> featureNameSet = new LinkedHashSet<>();
    private String featureNames;
    private int numberOfDIDs;
    private String tag;
    private int addedBy;
    private String addedByStr;
    private int status;
    private String statusStr;
    private int currentState;
    private String currentStateStr;
    private long requestTime;
    private String requestTimeStr;
    private long lastModificationTime;
    private String lastModificationTimeStr;
    private int billingType;
    private String mobileIRN;
    private String fixedPhoneIRN;
    private String payPhoneIRN;
    private String unknownSourceIRN;
}
