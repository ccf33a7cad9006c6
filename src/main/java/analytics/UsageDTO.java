/*
 * Carries one product's incoming, outgoing and total amounts and a usage percentage; Lombok
 * supplies the accessors.
 */
package analytics;

import lombok.Data;

@Data
public class UsageDTO {

    private String productName;
    private double incomingAmount;
    private double outgoingAmount;
    private double totalAmount;
    private double usagePercentage;

    /**
     * The amount fields start at zero in both constructors.
     */
    public UsageDTO() {
        this.productName = null;
    }

    public UsageDTO(String productName) {
        this.productName = productName;
    }
}
