/*
 * Holds call counts for one buyer and supplier account pair, with the NAS IP, connect time and
 * both company names. Callers add one connected or processing call at a time through the increment
 * methods, or set a count directly. The total is worked out on each call from those two counts.
 * Proxy and non-proxy counts are kept apart from them.
 */
package drabeTix.response;

import lombok.Data;

@Data
public class DIDActiveCallSummaryDTO {

    private long buyerAccountID;
    private long supplierAccountID;
    private String nasIP;
    private String buyerCompanyName;
    private String supplierCompanyName;
    private long connectTime;
    private int numConnectedCalls = 0;
    private int numProcessingCalls = 0;
    private int numProxyCalls = 0;
    private int numNonProxyCalls = 0;
    /**
     * Defaults to true, so a new summary counts as proxy until setProxyCall(false) is called.
     */
    private boolean isProxyCall = true;

    public void incConnected() {
        numConnectedCalls++;
    }

    public void incProcessing() {
        numProcessingCalls++;
    }

    public int getNumConnectedCalls() {
        return numConnectedCalls;
    }

    /**
     * Whatever the parameter is named, this sets the connected count.
     */
    public void setNumConnectedCalls(int numProcessingCalls) {
        this.numConnectedCalls  = numProcessingCalls;
    }

    public int getNumProcessingCalls() {
        return numProcessingCalls;
    }

    public void setNumProcessingCalls(int numProcessingCalls) {
        this.numProcessingCalls = numProcessingCalls;
    }

    public int getNumTotalCalls()
    {
        // Computed rather than stored: 3 connected plus 2 processing gives 5, and proxy and
        // non-proxy counts are not added.
        return numConnectedCalls + numProcessingCalls;
    }

    public boolean isProxyCall() {
        return isProxyCall;
    }

    public void setProxyCall(boolean isProxyCall) {
        this.isProxyCall = isProxyCall;
    }

    public int getNumProxyCalls() {
        return numProxyCalls;
    }

    public void setNumProxyCalls(int numProxyCalls) {
        this.numProxyCalls = numProxyCalls;
    }

    public int getNumNonProxyCalls() {
        return numNonProxyCalls;
    }

    public void setNumNonProxyCalls(int numNonProxyCalls) {
        this.numNonProxyCalls = numNonProxyCalls;
    }
}
