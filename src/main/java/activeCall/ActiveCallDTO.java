/*
 * Holds one active call as a Lombok @Data bean with public fields for accounts, times, addresses
 * and codes. Its derived getters turn the millisecond connect time into a timestamp and a live
 * duration.
 */
package activeCall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;

import lombok.Data;

import util.TimeConverter;

@Data
public class ActiveCallDTO {

    /**
     * One formatter serves all instances, and SimpleDateFormat is not thread-safe, so each use
     * locks on it.
     */
    @JsonIgnore
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    public long ID;
    public long orgClientAccountID;
    public long terClientAccountID;
    public long setupTime;
    public long connectTime;
    public long orgRateID;
    public long terRateID;
    public String userName;
    public String originatingIP;
    public String nasIP;
    public int nasPort;
    public String terminatingIP;
    public String callingStationID;
    public String incomingCallingID;
    public String outgoingCallingID;
    public String calledStationID;
    public String orgDestCode;
    public String terDestCode;
    public String orgCodec;
    public String terCodec;
    public String acctSessionId;
    public String orgDestName;
    public String terDestName;
    public String orgCustomerID;
    public String terCustomerID;
    public String parentAccountName;
    public String orgMediaIP;
    public String terMediaIP;
    /**
     * Defaults to true until setProxyCall(false) is called.
     */
    private boolean isProxyCall = true;
    public StringBuilder liveCallInfo = new StringBuilder();

    public String getConnectTimeString() {
        synchronized (sdf) {
            // The long is read as epoch milliseconds, so 0 gives 01-01-1970 00:00:00 when the
            // default zone is UTC.
            return sdf.format(connectTime);
        }
    }

    // Time elapsed since the call connected, in seconds, formatted
    public String getDuration() {
        // For example, a connect time 90,500 ms ago gives 90 seconds, because integer division
        // drops the remainder.
        return TimeConverter.formatDuration((System.currentTimeMillis() - connectTime) / 1000L);
    }

    public boolean isProxyCall() {
        return isProxyCall;
    }

    public void setProxyCall(boolean isProxyCall) {
        this.isProxyCall = isProxyCall;
    }

}
