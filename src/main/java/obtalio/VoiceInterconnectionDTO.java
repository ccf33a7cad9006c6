/*
 * A request record for a voice interconnection. Lombok @Data generates accessors for every field
 * except the two written by hand. Those two derive their lists from gatewayIDList by asking the
 * GatewayRepository singleton for each gateway ID, and they refill a cached field on every read.
 * toString prints only a chosen subset of fields.
 */
package obtalio;

import gateway.GatewayDTO;
import gateway.GatewayRepository;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class VoiceInterconnectionDTO {
    public static final int SETUP_TYPE_BUYER = 1;
    public static final int SETUP_TYPE_SUPPLIER = 2;

    private Long id;
    private Long clientAccountID;
    private String clientEmailID;
    private String clientCompany;
    private Integer setupType; // 1: Buyer, 2: Supplier
    private Integer classOfService;
    private String serviceName;
    private Integer prefixEnabled;
    private String prefixValue;
    private String customerSBCName;
    private String customerSBCVersion;
    private Integer customerSBCLocation;
    private String customerSBCLocationStr;
    private String dialPattern;
    private String codec;
    private List<Integer> codecList;
    private String dtmfMode;
    private Long sharedSecretID;
    private String sharedSecretLocation;
    private String sharedSecretIP;
    /**
     * Derived rather than stored: whenever gatewayIDList is non-null, the getter rebuilds this
     * list, so anything put here through the setter is replaced on the next read.
     */
    private List<String> signalingIPList;
    /**
     * Source list for both signalingIPList and gatewayDTOList; changing it changes what those
     * getters return.
     */
    private List<Long> gatewayIDList;
    /**
     * Derived from gatewayIDList in the same way as signalingIPList.
     */
    private List<GatewayDTO> gatewayDTOList;
    private List<String> mediaIPList;
    private String mediaIPListCommaStr;
    private Integer status;
    private String statusStr;
    private String taskID;
    private String testDestinations;
    private String testNumbers;
    private String tgnoRequestNumber;
    private String nopID;
    private String srNumber;
    private boolean isLiveRateReceived;
    private int cdrValidationCount;
    private Long requestTime;
    private String requestTimeStr;
    private Long lastModificationTime;
    private boolean hasNopIDTaskIDSrNumber;
    private long ratePlanID;
    private String ratePlanName;
    private int currentTestCallLimit;
    private long systemAlertID;
    private int apiProcessedState;

    public List<String> getSignalingIPList() {
        if(gatewayIDList == null) {
            return new ArrayList<>();
        }
        if(signalingIPList == null) {
            signalingIPList = new ArrayList<>();
        } else {
            signalingIPList.clear();
        }
        // Each Long is unboxed to long here, so a null element in gatewayIDList throws
        // NullPointerException.
        for (long gatewayID : gatewayIDList){
            GatewayDTO gatewayDTO = GatewayRepository.getInstance().getGateway(gatewayID);
            if(gatewayDTO != null){
                signalingIPList.add(gatewayDTO.getGatewayIP() + ":" + gatewayDTO.getPort());
            }
        }
        return  signalingIPList;
    }

    /**
     * Same lookup-and-refill pattern as getSignalingIPList, but it collects the GatewayDTO objects
     * themselves, so it has the same aliasing and skip-on-null behaviour.
     */
    public List<GatewayDTO> getGatewayDTOList(){
        if(gatewayIDList == null) {
            return new ArrayList<>();
        }
        if(gatewayDTOList == null) {
            gatewayDTOList = new ArrayList<>();
        } else {
            gatewayDTOList.clear();
        }
        for (long gatewayID : gatewayIDList){
            GatewayDTO gatewayDTO = GatewayRepository.getInstance().getGateway(gatewayID);
            if(gatewayDTO != null){
                gatewayDTOList.add(gatewayDTO);
            }
        }
        return  gatewayDTOList;
    }

    /**
     * Reads the fields directly rather than through the derived getters, so printing triggers no
     * repository lookups. Client email, company, SBC details, IP lists and the shared-secret
     * location and IP are left out.
     */
    @Override
    public String toString() {
        return "VoiceInterconnectionDTO{" +
                "id=" + id +
                ", clientAccountID=" + clientAccountID +
                ", setupType=" + setupType +
                ", classOfService=" + classOfService +
                ", serviceName='" + serviceName + '\'' +
                ", prefixEnabled=" + prefixEnabled +
                ", prefixValue='" + prefixValue + '\'' +
                ", dialPattern='" + dialPattern + '\'' +
                ", codec='" + codec + '\'' +
                ", codecList=" + codecList +
                ", dtmfMode='" + dtmfMode + '\'' +
                ", sharedSecretID=" + sharedSecretID +
                ", gatewayIDList=" + gatewayIDList +
                ", status=" + status +
                ", statusStr='" + statusStr + '\'' +
                ", isLiveRateReceived=" + isLiveRateReceived +
                ", cdrValidationCount=" + cdrValidationCount +
                ", requestTime=" + requestTime +
                ", requestTimeStr='" + requestTimeStr + '\'' +
                ", lastModificationTime=" + lastModificationTime +
                ", hasNopIDTaskIDSrNumber=" + hasNopIDTaskIDSrNumber +
                ", ratePlanID=" + ratePlanID +
                ", ratePlanName='" + ratePlanName + '\'' +
                ", currentTestCallLimit=" + currentTestCallLimit +
                ", systemAlertID=" + systemAlertID +
                ", apiProcessedState=" + apiProcessedState +
                '}';
    }
}
