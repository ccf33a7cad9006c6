/*
 * Holds one SMS interconnection's settings (client, rate plan, routing, protocol, throughput
 * limits, test targets, remarks and workflow state) as a mutable bean with Lombok-generated
 * accessors. Coded fields store short letters or small integers, defined by the constants below,
 * and several have a paired String field for a readable label. The object nests its SMPP settings
 * in a separate DTO, which takes part in equality and the text form.
 */
package sms.smsinterconnection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every instance field, an empty constructor and
 * equals/hashCode over all instance fields; static constants take no part in equality.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class SMSInterconnectionDTO {

    /**
     * Codes for typeOfRel; "B" marks a party that both buys and supplies.
     */
    public static final String TYPE_OF_REL_BUYER  = "C";
    public static final String TYPE_OF_REL_SUPPLIER = "S";
    public static final String TYPE_OF_REL_BOTH = "B";
    /**
     * Integer codes for productType.
     */
    public static final int  WHOLESALE_PRODUCT = 1;
    public static final int HIGH_QUALITY_PRODUCT = 2;
    public static final int DIRECT_PRODUCT = 3;
    /**
     * Codes for the String field protocolType. "S" here is also the supplier code for typeOfRel,
     * so a code's meaning depends on which field it is compared against.
     */
    public static final String SMPP_PROTOCOL = "M";
    public static final String SS7_PROTOCOL = "S";
    /**
     * Codes for trafficType: "A" for A2P, "P" for P2P.
     */
    public static final String TRAFFIC_TYPE_A2P = "A";
    public static final String TRAFFIC_TYPE_P2P = "P";
    /**
     * Codes for TPSStatus, which tracks a requested change of TPS from pending through approval or
     * rejection.
     */
    public static final int TPS_STATUS_PENDING = 0;
    public static final int TPS_STATUS_APPROVED_BY_ADMIN = 1;
    public static final int TPS_STATUS_APPROVED_BY_COMVIVA = 2;
    public static final int TPS_STATUS_REJECTED = 3;
    /**
     * Integer protocol codes; protocolType is a String, so these do not compare directly with that
     * field.
     */
    public static final int PROTOCOL_SMPP = 1;
    public static final int PROTOCOL_SS7 = 2;

    private long interconnectionID;
    private long ratePlanID;
    private long clientID;
    private String clientEmailID;
    private String clientCompanyName;
    private String name;
    private int productType;
    /**
     * Like the other *Str fields, holds a readable label for the matching code field; nothing in
     * this class keeps the two in step.
     */
    private String productTypeStr;
    private int sourceRoutingInfoBilling;
    private int status;
    private String statusStr;
    private int OCFlag;
    private int isHub;
    private String hubName;
    private String hubGT;
    private String typeOfRel;
    private String typeOfRelStr;
    private String protocolType;
    private String protocolTypeStr;
    private String trafficType;
    private String trafficTypeStr;
    private int TPS;
    private String CID;
    private String chargingPolicy;
    private int maxMsgPerMin;
    private int maxMsgPerHr;
    private int maxMsgPerDay;
    private int validityPeriod;
    private int maxMsgLen;
    private int billingType;
    private int isMNP;
    private int isDND;
    private int DFG;
    private int isRoaming;
    private int twoWaySMS;
    private String clientRemarks;
    private long clientRemarksTime;
    private String adminRemarks;
    private long adminRemarksTime;
    private int requestedTPS;
    /**
     * Boxed so it can be null, which is distinct from TPS_STATUS_PENDING (0); toString then prints
     * "TPSStatus=null".
     */
    private Integer TPSStatus;
    private long systemAlertID;
    private String taskID;
    private String srNumber;
    /**
     * For this boolean, Lombok names the getter isHasTaskIDSrNumber().
     */
    private boolean hasTaskIDSrNumber;
    private String testCountry;
    private String testDestinations;
    private String testOperator;
    private String testMccMnc;
    private String nopID;
    private int walletStatus;
    private int apiProcessedState;
    private long requestTime;
    private int testMessageLimit;
    private int smsValidationCount;
    private long lastModificationTime;
    private SMPPConfigDTO smppConfigDTO;

    @Override
    public String toString() {
        // Builds the text from a subset of fields; the client email and company, name, hub name
        // and GT, CID, remarks texts, task and SR numbers, test targets and nopID are left out.
        return "SMSInterconnectionDTO{" +
                "interconnectionID=" + interconnectionID +
                ", ratePlanID=" + ratePlanID +
                ", clientID=" + clientID +
                ", productType=" + productType +
                ", productTypeStr='" + productTypeStr + '\'' +
                ", sourceRoutingInfoBilling=" + sourceRoutingInfoBilling +
                ", status=" + status +
                ", statusStr='" + statusStr + '\'' +
                ", OCFlag=" + OCFlag +
                ", isHub=" + isHub +
                ", typeOfRel='" + typeOfRel + '\'' +
                ", typeOfRelStr='" + typeOfRelStr + '\'' +
                ", protocolType='" + protocolType + '\'' +
                ", protocolTypeStr='" + protocolTypeStr + '\'' +
                ", trafficType='" + trafficType + '\'' +
                ", trafficTypeStr='" + trafficTypeStr + '\'' +
                ", TPS=" + TPS +
                ", chargingPolicy='" + chargingPolicy + '\'' +
                ", maxMsgPerMin=" + maxMsgPerMin +
                ", maxMsgPerHr=" + maxMsgPerHr +
                ", maxMsgPerDay=" + maxMsgPerDay +
                ", validityPeriod=" + validityPeriod +
                ", maxMsgLen=" + maxMsgLen +
                ", billingType=" + billingType +
                ", isMNP=" + isMNP +
                ", isDND=" + isDND +
                ", DFG=" + DFG +
                ", isRoaming=" + isRoaming +
                ", twoWaySMS=" + twoWaySMS +
                ", adminRemarksTime=" + adminRemarksTime +
                ", requestedTPS=" + requestedTPS +
                ", TPSStatus=" + TPSStatus +
                ", systemAlertID=" + systemAlertID +
                ", hasTaskIDSrNumber=" + hasTaskIDSrNumber +
                ", walletStatus=" + walletStatus +
                ", apiProcessedState=" + apiProcessedState +
                ", requestTime=" + requestTime +
                ", testMessageLimit=" + testMessageLimit +
                ", smsValidationCount=" + smsValidationCount +
                ", lastModificationTime=" + lastModificationTime +
                ", smppConfigDTO=" + smppConfigDTO +
                '}';
    }
}
