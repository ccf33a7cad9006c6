/*
 * Carries one call route's settings as a mutable bean: identifiers, match rules, QoS thresholds,
 * time slots and routing-mode flags, held partly in public fields and partly in private fields
 * behind getter and setter pairs. The int constants supply codes for protocols, gateway kinds,
 * route types, statuses, proxy state and origin matching, and routeType starts at
 * ROUTE_TYPE_PRIORITY. The copy constructor duplicates each field, copying arrays but sharing
 * timeSlotList. equals(RouteDTO) compares a fixed subset of fields, including the pipe-joined key
 * that setDupRoute builds, and getTerminationCustomerID is the one member that looks data up
 * elsewhere, through ClientRepository.
 */
package callRoute;

import client.ClientRepository;

import java.util.ArrayList;
import java.util.Arrays;

import rate.util.SlotInfo;

public class RouteDTO {

    /**
     * Codes are distinct within each group but overlap across groups (PROTOCOL_SIP,
     * ROUTE_TYPE_PERCENTAGE and ROUTE_STATUS_ACTIVE are all 1), so a bare number only has meaning
     * next to the field that holds it.
     */
    public static final int ROUTE_FOR_ALL_CLIENT = -1;
    public static final int ROUTE_FOR_NONE = -2;
    public static final int PROTOCOL_SIP = 1;
    public static final int PROTOCOL_H323 = 2;
    public static final int PROTOCOL_SIGTRAN = 3;
    public static final int PROTOCOL_SIP_I = 4;
    public static final int ROUTE_GATEWAY_TYPE_GATEWAY = 1;
    public static final int ROUTE_GATEWAY_TYPE_PIN = 2;
    public static final int ROUTE_TYPE_PERCENTAGE = 1;
    public static final int ROUTE_TYPE_QUALITY = 2;
    public static final int ROUTE_TYPE_LCR = 3;
    public static final int ROUTE_TYPE_LCR_PBR = 4;
    public static final int ROUTE_TYPE_LCR_QBR = 5;
    public static final int ROUTE_TYPE_PRIORITY = 6;
    public static final int ROUTE_TYPE_UNSPECIFIED = 0;
    public static final int ROUTE_STATUS_ACTIVE = 1;
    public static final int ROUTE_STATUS_BLOCKED = 2;
    public static final int ROUTE_PROXY_ENABLED = 1;
    public static final int ROUTE_PROXY_DISABLED = 0;
    public static final int ROUTE_ORG_MATCH_TYPE_PREFIX = 0;
    public static final int ROUTE_ORG_MATCH_TYPE_IP = 1;
    /**
     * Fields from here down to routeProxyStatus are public and can be read or written directly,
     * bypassing the setters; assigning prefix directly, for one, skips setPrefix's null-to-empty
     * mapping.
     */
    public boolean enableQosAlert;
    public long routeID;
    public long accountID;
    public long switchIPID;
    public String destinationCode;
    public long destinationID;
    public long priority;
    public long capacity;
    public long terminatingGWID;
    public long terminatingPort;
    public long routingProtocolID;
    public int stopRetry;
    public String prefix;
    public long routeStatus;
    public boolean isDeleted;
    public long[] deleteIDs;    //for multiple deleting routes required.
    /**
     * Duplicate-check key that equals compares; setDupRoute(long...) fills it with six
     * pipe-separated IDs, while the String overload stores any text.
     */
    public String dupRoute;
    public long dupRouteID;
    public int dupEntry;
    public int stripDigits;
    public String destName;
    public String[] switchIPIDs;
    public String[] terminatingIPs;
    public long terminatingAccountID;
    public int isTimeBased;
    public String[] timeSlots;
    public ArrayList<SlotInfo> timeSlotList;
    public long orgPriority;
    public double terRate;
    public String outgoingNumber;
    /**
     * portabilityStatus starts at 2 and routeProxyStatus at 1, the value of ROUTE_PROXY_ENABLED;
     * the copy constructor replaces both with the source's values.
     */
    public int portabilityStatus = 2;
    public int routeProxyStatus = 1;
    /**
     * New routes default to the priority route type (6) and an llrPercent of 0.
     */
    private int routeType = ROUTE_TYPE_PRIORITY;
    private int llrPercent = 0;
    private long terminatingPinAccountID;
    private Long[] terminatingGWIDs;
    private String incomingCallerIDPrefixes;
    private int callerIdLengthMin;
    private String allowedCodecs;
    private int qosAcdBelow;
    private int qosAcdAbove;
    private int qosAcdHour;
    private double qosAsrBelow;
    private double qosAsrAbove;
    private int qosAsrHour;
    private int qosPddBelow;
    private int qosPddAbove;
    private int qosPddHour;
    private int acdBelow;
    private double asrBelow;
    private int qbLcrAction;
    private long rtGroupID;
    private String rtGroupName;
    private String qualityValue;
    private String percentValue;
    private String[] callingIDs;
    /**
     * Non-zero defaults: status starts at -1 and llrEnabled at true, so a route whose callers set
     * only other fields still reports these values.
     */
    private int status = -1;
    private int routeGatewayType;
    private boolean lcrEnabled;
    private boolean llrEnabled = true;
    private boolean isLossy = false;
    private int callerIdLengthMax;
    private String callerIdStartPrefix;
    private int orgMatchingStringType;

    /**
     * prefix is left null here, whereas setPrefix never stores null; a route never passed through
     * setPrefix therefore compares unequal in equals to one given setPrefix(null), whose prefix is
     * "".
     */
    public RouteDTO() {
        this.prefix = null;
    }

    /**
     * Builds a copy field by field, overwriting the initializer defaults with the source's values;
     * a null originalDTO throws NullPointerException on the first read. Primitives are copied by
     * value and Strings are immutable, so changing either on one route leaves the other alone.
     */
    public RouteDTO(RouteDTO originalDTO) {
        this.enableQosAlert = originalDTO.enableQosAlert;
        this.routeID = originalDTO.routeID;
        this.accountID = originalDTO.accountID;
        this.switchIPID = originalDTO.switchIPID;
        this.destinationCode = originalDTO.destinationCode;
        this.destinationID = originalDTO.destinationID;
        this.priority = originalDTO.priority;
        this.capacity = originalDTO.capacity;
        this.terminatingGWID = originalDTO.terminatingGWID;
        this.terminatingPort = originalDTO.terminatingPort;
        this.routingProtocolID = originalDTO.routingProtocolID;
        this.stopRetry = originalDTO.stopRetry;
        this.prefix = originalDTO.prefix;
        this.routeStatus = originalDTO.routeStatus;
        this.isDeleted = originalDTO.isDeleted;

        // Arrays.copyOf over the full length gives this instance its own array, so element writes
        // on one route don't show in the other; a null array stays null rather than becoming
        // empty. Each array field below follows the same pattern.
        this.deleteIDs = originalDTO.deleteIDs != null ? Arrays.copyOf(originalDTO.deleteIDs, originalDTO.deleteIDs.length) : null;
        this.dupRoute = originalDTO.dupRoute;
        this.dupRouteID = originalDTO.dupRouteID;
        this.dupEntry = originalDTO.dupEntry;
        this.stripDigits = originalDTO.stripDigits;
        this.destName = originalDTO.destName;
        this.switchIPIDs = originalDTO.switchIPIDs != null ? Arrays.copyOf(originalDTO.switchIPIDs, originalDTO.switchIPIDs.length) : null;
        this.terminatingIPs = originalDTO.terminatingIPs != null ? Arrays.copyOf(originalDTO.terminatingIPs, originalDTO.terminatingIPs.length) : null;
        this.terminatingAccountID = originalDTO.terminatingAccountID;
        this.isTimeBased = originalDTO.isTimeBased;
        this.timeSlots = originalDTO.timeSlots != null ? Arrays.copyOf(originalDTO.timeSlots, originalDTO.timeSlots.length) : null;
        // The list is shared, not copied: adding, removing or replacing SlotInfo entries through
        // either route changes both, unlike the timeSlots array above.
        this.timeSlotList = originalDTO.timeSlotList;
        this.orgPriority = originalDTO.orgPriority;
        this.terRate = originalDTO.terRate;
        this.outgoingNumber = originalDTO.outgoingNumber;
        this.portabilityStatus = originalDTO.portabilityStatus;
        this.routeProxyStatus = originalDTO.routeProxyStatus;
        this.routeType = originalDTO.routeType;
        this.llrPercent = originalDTO.llrPercent;
        this.terminatingPinAccountID = originalDTO.terminatingPinAccountID;
        this.terminatingGWIDs = originalDTO.terminatingGWIDs != null ? Arrays.copyOf(originalDTO.terminatingGWIDs, originalDTO.terminatingGWIDs.length) : null;

        this.incomingCallerIDPrefixes = originalDTO.incomingCallerIDPrefixes;
        this.callerIdLengthMin = originalDTO.callerIdLengthMin;
        this.allowedCodecs = originalDTO.allowedCodecs;
        this.qosAcdBelow = originalDTO.qosAcdBelow;
        this.qosAcdAbove = originalDTO.qosAcdAbove;
        this.qosAcdHour = originalDTO.qosAcdHour;
        this.qosAsrBelow = originalDTO.qosAsrBelow;
        this.qosAsrAbove = originalDTO.qosAsrAbove;
        this.qosAsrHour = originalDTO.qosAsrHour;
        this.qosPddBelow = originalDTO.qosPddBelow;
        this.qosPddAbove = originalDTO.qosPddAbove;
        this.qosPddHour = originalDTO.qosPddHour;
        this.acdBelow = originalDTO.acdBelow;
        this.asrBelow = originalDTO.asrBelow;
        this.qbLcrAction = originalDTO.qbLcrAction;
        this.rtGroupID = originalDTO.rtGroupID;
        this.rtGroupName = originalDTO.rtGroupName;
        this.qualityValue = originalDTO.qualityValue;
        this.percentValue = originalDTO.percentValue;
        this.callingIDs = originalDTO.callingIDs != null ? Arrays.copyOf(originalDTO.callingIDs, originalDTO.callingIDs.length) : null;
        this.status = originalDTO.status;
        this.routeGatewayType = originalDTO.routeGatewayType;
        this.lcrEnabled = originalDTO.lcrEnabled;
        this.llrEnabled = originalDTO.llrEnabled;
        this.isLossy = originalDTO.isLossy;
        this.callerIdLengthMax = originalDTO.callerIdLengthMax;
        this.callerIdStartPrefix = originalDTO.callerIdStartPrefix;
        this.orgMatchingStringType = originalDTO.orgMatchingStringType;
    }

    /**
     * Getter and setter pass the array itself, not a copy, so a caller's later writes to its
     * elements change this route; in this class only the copy constructor copies arrays.
     */
    public String[] getCallingIDs() {
        return callingIDs;
    }

    public void setCallingIDs(String[] m_callingIDs) {
        this.callingIDs = m_callingIDs;
    }

    public String getAllowedCodecs() {
        return allowedCodecs;
    }

    public void setAllowedCodecs(String allowedCodecs) {
        this.allowedCodecs = allowedCodecs;
    }

    public int getQosAcdBelow() {
        return qosAcdBelow;
    }

    public void setQosAcdBelow(int qosAcdBelow) {
        this.qosAcdBelow = qosAcdBelow;
    }

    public int getQosAcdAbove() {
        return qosAcdAbove;
    }

    public void setQosAcdAbove(int qosAcdAbove) {
        this.qosAcdAbove = qosAcdAbove;
    }

    public int getQosAcdHour() {
        return qosAcdHour;
    }

    public void setQosAcdHour(int qosAcdHour) {
        this.qosAcdHour = qosAcdHour;
    }

    public double getQosAsrBelow() {
        return qosAsrBelow;
    }

    public void setQosAsrBelow(double qosAsrBelow) {
        this.qosAsrBelow = qosAsrBelow;
    }

    public double getQosAsrAbove() {
        return qosAsrAbove;
    }

    public void setQosAsrAbove(double qosAsrAbove) {
        this.qosAsrAbove = qosAsrAbove;
    }

    public int getQosAsrHour() {
        return qosAsrHour;
    }

    public void setQosAsrHour(int qosAsrHour) {
        this.qosAsrHour = qosAsrHour;
    }

    public int getQosPddBelow() {
        return qosPddBelow;
    }

    public void setQosPddBelow(int qosPddBelow) {
        this.qosPddBelow = qosPddBelow;
    }

    public int getQosPddAbove() {
        return qosPddAbove;
    }

    public void setQosPddAbove(int qosPddAbove) {
        this.qosPddAbove = qosPddAbove;
    }

    public int getQosPddHour() {
        return qosPddHour;
    }

    public void setQosPddHour(int qosPddHour) {
        this.qosPddHour = qosPddHour;
    }

    public double getAsrBelow() {
        return asrBelow;
    }

    public void setAsrBelow(double asrBelow) {
        this.asrBelow = asrBelow;
    }

    public int getAcdBelow() {
        return acdBelow;
    }

    public void setAcdBelow(int acdBelow) {
        this.acdBelow = acdBelow;
    }

    /**
     * Within this class only the copy constructor assigns this field, from another instance; an
     * object built with the no-arg constructor holds 0 here.
     */
    public long getTerminatingPinAccountID() {
        return terminatingPinAccountID;
    }

    public int getRouteGatewayType() {
        return routeGatewayType;
    }

    /**
     * Stores any int unchecked, like the other numeric setters here.
     */
    public void setRouteGatewayType(int p_Type) {
        routeGatewayType = p_Type;
    }

    public int getRouteType() {
        return routeType;
    }

    /**
     * No check against the ROUTE_TYPE_* codes; any int is stored and returned as is.
     */
    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public boolean isLcrEnabled() {
        return lcrEnabled;
    }

    public void setLcrEnabled(boolean lcrEnabled) {
        this.lcrEnabled = lcrEnabled;
    }

    public boolean isLlrEnabled() {
        return llrEnabled;
    }

    public void setLlrEnabled(boolean llrEnabled) {
        this.llrEnabled = llrEnabled;
    }

    /**
     * Same reference handoff as callingIDs; being Long rather than long, elements can be null.
     */
    public Long[] getTerminatingGWIDs() {
        return terminatingGWIDs;
    }

    public void setTerminatingGWIDs(Long[] p_terminatingGWIDs) {
        terminatingGWIDs = p_terminatingGWIDs;
    }

    /**
     * The field and this accessor share the name isLossy, which Java allows because fields and
     * methods are looked up separately; setLossy writes that same field.
     */
    public boolean isLossy() {
        return isLossy;
    }

    public void setLossy(boolean isLossy) {
        this.isLossy = isLossy;
    }

    public long getTerminatingAccountID() {
        return terminatingAccountID;
    }

    public void setTerminatingAccountID(long p_AccountID) {
        terminatingAccountID = p_AccountID;
    }

    /**
     * Returns an empty string without any lookup when terminatingAccountID is 0 or negative, for
     * example -1; for a positive ID such as 42 it asks the ClientRepository singleton for that
     * client and returns its customer ID, so the result reflects the repository at call time
     * rather than a value stored here.
     */
    public String getTerminationCustomerID() {
        if (terminatingAccountID <= 0) {
            return "";
        } else {
            return ClientRepository.getInstance().getClient(terminatingAccountID).getCustomerID();
        }
    }

    public String[] getTerminatingIPs() {
        return terminatingIPs;
    }

    public void setTerminatingIPs(String[] p_terminatingGWIPS) {
        terminatingIPs = p_terminatingGWIPS;
    }

    public String[] getSwitchIPIDs() {
        return switchIPIDs;
    }

    public void setSwitchIPIDs(String[] p_SwitchIPIDs) {
        switchIPIDs = p_SwitchIPIDs;
    }

    /**
     * The DestinationName accessors read and write the destName field, which the copy constructor
     * copies directly.
     */
    public String getDestinationName() {
        return destName;
    }

    public void setDestinationName(String p_destName) {
        destName = p_destName;
    }

    /**
     * Returns the held array, so entries the caller changes alter this route's delete list.
     */
    public long[] getDeleteIDs() {
        return deleteIDs;
    }

    public void setDeleteIDs(long[] p_deleteIDs) {
        deleteIDs = p_deleteIDs;
    }

    public long getRouteID() {
        return routeID;
    }

    public void setRouteID(long p_routeID) {
        routeID = p_routeID;
    }

    public long getAccountID() {
        return accountID;
    }

    public void setAccountID(long p_AccountID) {
        accountID = p_AccountID;
    }

    public long getSwitchIPID() {
        return switchIPID;
    }

    public void setSwitchIPID(long p_switchIpID) {
        switchIPID = p_switchIpID;
    }

    public long getDestinationID() {
        return destinationID;
    }

    public void setDestinationID(long p_DestinationID) {
        destinationID = p_DestinationID;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setDestinationCode(String p_destinationCode) {
        destinationCode = p_destinationCode;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(long p_priority) {
        priority = p_priority;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long p_capacity) {
        capacity = p_capacity;
    }

    public long getTerminatingGWID() {
        return terminatingGWID;
    }

    public void setTerminatingGWID(long p_terminatingGWID) {
        terminatingGWID = p_terminatingGWID;
    }

    public long getTerminatingPort() {
        return terminatingPort;
    }

    public void setTerminatingPort(long p_terminatingPort) {
        terminatingPort = p_terminatingPort;
    }

    public int getRouteProxyStatus() {
        return routeProxyStatus;
    }

    public void setRouteProxyStatus(int routeProxyStatus) {
        this.routeProxyStatus = routeProxyStatus;
    }

    public long getRoutingProtocolID() {
        return routingProtocolID;
    }

    public void setRoutingProtocolID(long p_routingProtocolID) {
        routingProtocolID = p_routingProtocolID;
    }

    public int getStopRetry() {
        return stopRetry;
    }

    public void setStopRetry(int stopRetry) {
        this.stopRetry = stopRetry;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Maps null to an empty string so getPrefix returns non-null after any setPrefix call;
     * setPrefix(null) followed by getPrefix() yields "".
     */
    public void setPrefix(String p_prefix) {
        if (p_prefix == null) {
            prefix = "";
        } else {
            prefix = p_prefix;
        }
    }

    public long getRouteStatus() {
        return routeStatus;
    }

    public void setRouteStatus(long p_routingStatus) {
        routeStatus = p_routingStatus;
    }

    /**
     * Joins the six IDs in this fixed order with '|' to form the duplicate-check key; accID 5,
     * swiIPID 2, desID 880, terGWID 7, routingProID 1, terPort 5060 give "5|2|880|7|1|5060".
     * Passing the same values in another order produces a different key, and equals would then
     * treat otherwise identical routes as unequal.
     */
    public void setDupRoute(long accID, long swiIPID, long desID, long terGWID, long routingProID, long terPort) {
        dupRoute = String.valueOf(accID) + "|" + String.valueOf(swiIPID) + "|" + String.valueOf(desID) + "|" + String.valueOf(terGWID) + "|" + String.valueOf(routingProID) + "|" + String.valueOf(terPort);
    }

    public String getDupRoute() {
        return dupRoute;
    }

    /**
     * Stores the key exactly as given, with no check that it follows the six-part pipe format of
     * the other overload; null is accepted.
     */
    public void setDupRoute(String p_duplicateCheckStr) {
        dupRoute = p_duplicateCheckStr;
    }

    public int getDupEntry() {
        return dupEntry;
    }

    public void setDupEntry(int p_dupEntry) {
        dupEntry = p_dupEntry;
    }

    public int getStripDigits() {
        return stripDigits;
    }

    public void setStripDigits(int p_stripDigits) {
        stripDigits = p_stripDigits;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        isDeleted = p_isDeleted;
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is RouteDTO; calls through an Object reference, as collections make, still compare
     * identity. It compares thirteen fields: routeID, accountID, destinationCode, priority,
     * capacity, terminatingGWID, terminatingPort, routingProtocolID, prefix, routeStatus,
     * stripDigits, isDeleted and dupRoute, with strings equal when both are null or equals()
     * holds. Routes differing only in other fields, such as switchIPID or QoS thresholds, compare
     * equal.
     */
    public boolean equals(RouteDTO routeDTO) {
        return routeDTO == null ? false :
                (this.routeID == routeDTO.routeID
                        && this.accountID == routeDTO.accountID
                        && (this.destinationCode == routeDTO.destinationCode || this.destinationCode != null && this.destinationCode.equals(routeDTO.destinationCode))
                        && this.priority == routeDTO.priority
                        && this.capacity == routeDTO.capacity
                        && this.terminatingGWID == routeDTO.terminatingGWID
                        && this.terminatingPort == routeDTO.terminatingPort
                        && this.routingProtocolID == routeDTO.routingProtocolID
                        && (this.prefix == routeDTO.prefix || this.prefix != null && this.prefix.equals(routeDTO.prefix))
                        && this.routeStatus == routeDTO.routeStatus
                        && this.stripDigits == routeDTO.stripDigits
                        && this.isDeleted == routeDTO.isDeleted
                        && (this.dupRoute == routeDTO.dupRoute || this.dupRoute != null && this.dupRoute.equals(routeDTO.dupRoute)));
    }

    /**
     * Max and min caller ID lengths are stored independently; nothing here keeps min at or below
     * max.
     */
    public int getCallerIdLengthMax() {
        return callerIdLengthMax;
    }

    public void setCallerIdLengthMax(int callerIdLength) {
        this.callerIdLengthMax = callerIdLength;
    }

    /**
     * Accessor pair for the callerIdStartPrefix field under a different method name; the copy
     * constructor copies the field directly.
     */
    public String getrandomCallerIdStartPrefix() {
        return callerIdStartPrefix;
    }

    public void setrandomCallerIdStartPrefix(String callerIdStartPrefix) {
        this.callerIdStartPrefix = callerIdStartPrefix;
    }

    public int getCallerIdLengthMin() {
        return callerIdLengthMin;
    }

    public void setCallerIdLengthMin(int callerIdLengthMin) {
        this.callerIdLengthMin = callerIdLengthMin;
    }

    public long getRtGroupID() {
        return rtGroupID;
    }

    public void setRtGroupID(long rtGroupID) {
        this.rtGroupID = rtGroupID;
    }

    public String getRtGroupName() {
        return rtGroupName;
    }

    public void setRtGroupName(String rtGroupName) {
        this.rtGroupName = rtGroupName;
    }

    public int getLlrPercent() {
        return llrPercent;
    }

    public void setLlrPercent(int llrPercent) {
        this.llrPercent = llrPercent;
    }

    public String getQualityValue() {
        return qualityValue;
    }

    public void setQualityValue(String qualityValue) {
        this.qualityValue = qualityValue;
    }

    public String getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(String percentValue) {
        this.percentValue = percentValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQbLcrAction() {
        return qbLcrAction;
    }

    public void setQbLcrAction(int qbLcrAction) {
        this.qbLcrAction = qbLcrAction;
    }

    /**
     * ROUTE_ORG_MATCH_TYPE_PREFIX is 0, the int default, so a route whose setter is never called
     * reads as that code.
     */
    public int getOrgMatchingStringType() {
        return orgMatchingStringType;
    }

    public void setOrgMatchingStringType(int orgMatchingStringType) {
        this.orgMatchingStringType = orgMatchingStringType;
    }

    /**
     * Prints only identifiers and core numbers; destinationCode, switchIPID, QoS thresholds,
     * arrays and most private settings are left out, so two routes differing only in those print
     * alike.
     */
    @Override
    public String toString() {
        return "RouteDTO{" +
                "routeID=" + routeID +
                ", accountID=" + accountID +
                ", destinationID=" + destinationID +
                ", priority=" + priority +
                ", capacity=" + capacity +
                ", terminatingGWID=" + terminatingGWID +
                ", terminatingPort=" + terminatingPort +
                ", routingProtocolID=" + routingProtocolID +
                ", prefix='" + prefix + '\'' +
                ", routeStatus=" + routeStatus +
                ", isDeleted=" + isDeleted +
                ", dupRoute='" + dupRoute + '\'' +
                ", dupEntry=" + dupEntry +
                ", stripDigits=" + stripDigits +
                '}';
    }
}
