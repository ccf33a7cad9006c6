/*
 * Adds termination-side address, account, destination, caller id, billing and service fields to
 * the inherited content record.
 */
package ixdeLio;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Inherited fields also count in equals and hashCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TerAsrAcdContentDTO extends AsrAcdContentDTO {
    private Long terIpAddress;
    private Long terClientAccountId;
    private String terDestCode;
    private String outgoingCallingId;
    private Long terBilledDuration;
    private Double terBilledAmount;
    private int terServiceId;

}
