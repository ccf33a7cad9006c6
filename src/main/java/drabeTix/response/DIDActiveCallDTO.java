/*
 * Holds the details of one active DID call for a response. Lombok @Data generates the accessors,
 * and two derived getters render the connect time and the live duration from connectTime, which is
 * treated as epoch milliseconds.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;

import lombok.Data;

import util.TimeConverter;

@Data
public class DIDActiveCallDTO {

	@JsonIgnore
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    
	public long ID;
    public long buyerAccountID;
    public long supplierAccountID;
    
    public long setupTime;
    public long connectTime;

    public String userName;
    public String nasIP;
    public int nasPort;

    public String sourceIP;
    public String destIP;
    public String jalleLix;
    public long countryID;
    public long coverageID;
    public String countryStateArea;
    public String completePrefix;
    public String numberTypeStr;
    public int numberTypeID;

    public int didCallType;
    public String didCallTypeStr;
    public String acctSessionId;
    
    public String buyerCompanyName;
    public String supplierCompanyName;
    
    /**
     * Defaults to true, so a call counts as a proxy call unless setProxyCall(false) is invoked.
     */
    private boolean isProxyCall = true;
    public StringBuilder liveCallInfo = new StringBuilder();

    
    public String getConnectTimeString() {
    	// SimpleDateFormat keeps mutable state and this instance is shared by every object, so
    	// formatting locks on it to stay correct across threads.
    	synchronized (sdf) {
    		return sdf.format(connectTime);
    	}
    }
    
    // Elapsed time since connect, in seconds, formatted for display
    public String getDuration() {
    	// Integer division truncates, so a call connected 61,500 ms ago reports 61 seconds.
    	return TimeConverter.formatDuration((System.currentTimeMillis() - connectTime)/1000);
    }
    
    public boolean isProxyCall() {
		return isProxyCall;
	}

	public void setProxyCall(boolean isProxyCall) {
		this.isProxyCall = isProxyCall;
	}


}
