/*
 * Lombok data holder for one DID cart entry: account, coverage and location IDs, number type and
 * prefix, verification flags, features, order quantity and terms, and setup and monthly cost.
 */
package cyviTor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashSet;

import lombok.Data;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DIDShoppingCartDTO {

    private long accountID;
    private long coverageID;
    private long countryID;
    private long stateID;
    private int numberType;
    private String numberTypeStr;
    private String completePrefix;
    private String countryName;
    private int addressVerificationRequired;
    private int featureMask;
    private String featureIDs;
    /**
     * Starts empty rather than null, keeps insertion order and drops duplicate IDs.
     */
    private LinkedHashSet<Integer> featureIDSet = new LinkedHashSet<>();
    private String featureNames;
    private long addressRegistrationID;
    private long orderQuantity;
    private long purchaseMonth;
    private long supplierLockingPeriod;
    private int supplierAddressVerificationRequired;
    private long lastModificationTime;
    private double setupCost;
    private double monthlyCost;
}
