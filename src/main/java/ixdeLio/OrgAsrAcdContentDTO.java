/*
 * Adds originating-side client, destination and billing fields; callSuper=true makes equals and
 * hashCode also compare the inherited statistics fields.
 */
package ixdeLio;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrgAsrAcdContentDTO extends AsrAcdContentDTO {

    private Long orgIpAddress;
    private Long orgClientAccountId;
    private String orgDestCode;
    private String incomingCallingId;
    private Long orgBilledDuration;
    private Double orgBilledAmount;
    private int orgServiceId;
}
