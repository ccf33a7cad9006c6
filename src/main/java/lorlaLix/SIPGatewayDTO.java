/*
 * Plain data holder for one signaling gateway's address, port, POP link, public IP and status
 * codes; Lombok generates its accessors, equals and hashCode.
 */
package lorlaLix;

import lombok.Data;

@Data
public class SIPGatewayDTO {

    public static final int STATUS_DELETED = -1;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DISABLED = 2;

    public static final int LIVE_STATUS_NOT_YET_CHECKED = 0;
    public static final int LIVE_STATUS_LIVE = 1;
    public static final int LIVE_STATUS_DOWN = 2;

    private long sipGatewayID;
    private int popID;
    private String gatewayName;

    private String sipIP;
    private int sipPort;
    private String sharedSecret;
    private String signalingPublicIP;
    private int status;
    private int liveStatus;

    /**
     * popName comes from the POP lookup during reload, not from the table.
     */
    private String popName;
    private String statusStr;
}
