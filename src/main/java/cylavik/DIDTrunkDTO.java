/*
 * Data holder for one trunk row, with Lombok supplying accessors; the repository fills its id,
 * name, username, type, account and modification time from the database.
 */
package cylavik;

import java.util.List;

import lombok.Data;

@Data
public class DIDTrunkDTO {

    /**
     * TRUNK_ALL is negative, so passing it as the type to the repository filter skips the type
     * check, which only applies above zero.
     */
    public static final int TRUNK_ALL = -1;
    public static final int TRUNK_PSTN = 1;
    public static final int TRUNK_SIP = 2;
    public static final int TRUNK_OUTBOUND = 3;

    private long id;
    private String trunkName;
    private String username;
    private int trunkType;
    private String trunkTypeStr;
    private int forwardType;
    private String forwardTypeStr;
    private long accountID;
    private String clientCompany;
    private long lastModificationTime;
    private List<InboundTrunkDTO> inboundTrunkDTOList;
    private OutboundTrunkDTO outboundTrunkDTO;

    /**
     * Leaves out trunkName, username and clientCompany.
     */
    public String toString() {
        return "DIDTrunkDTO{" + "id=" + this.id + ", trunkType=" + this.trunkType + ", trunkTypeStr='" + this.trunkTypeStr + '\'' + ", forwardType=" + this.forwardType + ", forwardTypeStr='" + this.forwardTypeStr + '\'' + ", accountID=" + this.accountID + ", lastModificationTime=" + this.lastModificationTime + ", inboundTrunkDTOList=" + this.inboundTrunkDTOList + ", outboundTrunkDTO=" + this.outboundTrunkDTO + '}';
    }

    public DIDTrunkDTO() {
    }
}
