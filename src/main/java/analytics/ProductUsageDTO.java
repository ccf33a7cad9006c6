/*
 * Lombok bean for one product's incoming, outgoing and total amounts and a percentage, none of
 * which is computed or checked here.
 */
package analytics;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ProductUsageDTO {
	private String productName;
	private double incomingAmount;
	private double outgoingAmount;
	private double totalAmount;
	private double usagePercentage;
}
