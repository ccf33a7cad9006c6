/*
 * Carries coverage and number-porting terms for a DID rate, read from JSON, where unknown
 * properties are skipped instead of failing the read.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.LinkedHashSet;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDCoverageRateDTO {

    /**
     * A linked set keeps feature IDs unique and in insertion order.
     */
    private LinkedHashSet<Integer> featureIDSet;
    private String featureNames;
    private int portabilitySupport;
    private String portabilitySupportStr;
    private BigDecimal portingOutFee;
    private int lockingPeriod;
    private int portingLeadTime;
    private String documentDetails;
    private String remarks;
}
