package didinboundrate;

import lombok.Data;

/**
 * The setup and monthly cost of a DID number, referenced by inbound plan details.
 */
@Data
public class DIDInboundRateDTO {
    /**
     * Costs are doubles, so sums of them can carry binary rounding error.
     */
    private long id;
    private double setupCost;
    private double monthlyCost;
}
