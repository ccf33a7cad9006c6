/*
 * Holds one switch IP inventory row as a mutable value object: raw column values such as IDs, IPs,
 * setup type, class of service, status and modification time, plus display strings filled in from
 * other lookups. Lombok generates the no-arg constructor, the getters and setters that the
 * repository uses to overwrite fields in place on each reload, and field-by-field equals and
 * hashCode.
 */
package telrorio;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
public class SwitchIPInventoryDTO {
    /**
     * Named codes for the status field, which the repository copies unchanged from the siStatus
     * column.
     */
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_BLOCKED = 2;

    public long ID;
    public String tgNo;
    public String sipIP;
    public String sipSubnetMask;
    public String coreIP;
    public long gatewayID;
    public long sharedSecretID;
    public String sharedSecret;
    public String sbcLocation;
    public int setupType;
    public String setupTypeStr;
    public int classOfService;
    public String classOfServiceStr;
    public String deviceName;
    public String switchName;
    public String calledParty;
    public String prefix;
    public long interconnectionID;
    public long accountID;
    public String companyName;
    public int status;
    public int isUsed;
    public long lastModificationTime;

    public String gatewayIP;
    public String sharedSecretIP;
    public String vnetName;
    public String incomingCallPlan;
    public String outgoingCallPlan;

    @Override
    public String toString() {
        // Prints only the numeric IDs, codes, the setup type and class-of-service labels, the SBC
        // location and the modification time; IPs, names, prefixes, call plans and both
        // shared-secret strings are left out.
        return "SwitchIPInventoryDTO{" +
                "ID=" + ID +
                ", gatewayID=" + gatewayID +
                ", sharedSecretID=" + sharedSecretID +
                ", sbcLocation='" + sbcLocation + '\'' +
                ", setupType=" + setupType +
                ", setupTypeStr='" + setupTypeStr + '\'' +
                ", classOfService=" + classOfService +
                ", classOfServiceStr='" + classOfServiceStr + '\'' +
                ", interconnectionID=" + interconnectionID +
                ", accountID=" + accountID +
                ", status=" + status +
                ", isUsed=" + isUsed +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
