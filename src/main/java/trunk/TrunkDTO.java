/*
 * Carries one trunk's settings between layers: its point of presence, the client's SIP endpoint
 * and gateway, status codes with display strings, and health-monitoring settings and results.
 */
package trunk;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all instance fields; the static
 * constants are left out.
 */
@Data
public class TrunkDTO {

    /**
     * Monitoring types are stored in trunkMonitoringType; the mixed int and short constants both
     * widen to that int field.
     */
    public static final int TRUNK_MONITORING_TYPE_NONE = -1;
    public static final int TRUNK_MONITORING_TYPE_PING = 1;
    public static final short TRUNK_MONITORING_TYPE_HEARTBEAT = 2;

    public static final short TRUNK_MONITORING_MESSAGE_TYPE_OPTION = 1;
    public static final short TRUNK_MONITORING_MESSAGE_TYPE_UPDATE= 2;

    public static final short TRUNK_MONITORING_STATUS_NOT_CHECKED = 0;
    public static final short TRUNK_MONITORING_STATUS_LIVE = 1;
    public static final short TRUNK_MONITORING_STATUS_DOWN = 2;

    private long trunkID;
    private int popID;
    private String popName;
    private int lorlaLixID;
    private String lorlaLixName;
    private String lorlaLixIP;
    private int lorlaLixPort;
    private String trunkName;
    private int trunkType;
    private String trunkTypeStr;
    private boolean authByIP;
    private long clientAccID;
    private String clientName;
    private String clientSIPIP;
    private int clientSIPPort;
    private long clientGatewayID;
    private int status;
    private String statusStr;
    private String[] clientSIPPorts;
    private String mediaIP;
    private int trunkMonitoringType;
    private int messageType;
    private int monitoringInterval;
    private int failureCount;
    private int trunkMonitoringStatus;
    private long lastResponseReceivedTime;
}
