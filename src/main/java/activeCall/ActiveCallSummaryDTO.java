/*
 * Holds one summary row for active calls: the originating and terminating account and customer
 * IDs, the NAS IP, parent-account data and the connect time, plus call counters. Callers raise the
 * connected and processing counts one at a time, or set any count directly.
 */
package activeCall;

public class ActiveCallSummaryDTO {




    public long orgClientAccountID;
    public long terClientAccountID;
    public String nasIP;
    public String orgCustomerID;
    public String terCustomerID;
    public String parentAccountName = "";
    /**
     * Defaults to -1 and the parent name to an empty string; both keep these values until a caller
     * assigns them.
     */
    public long topParentAccountID = -1;
    public long connectTime;

    /**
     * All four counters start at zero. Only the connected and processing counts feed
     * getNumTotalCalls; the proxy and non-proxy counts are kept apart and change only through
     * their setters.
     */
    private int numConnectedCalls = 0;
    private int numProcessingCalls = 0;
    private int numProxyCalls = 0;
    private int numNonProxyCalls = 0;


    /**
     * Defaults to true, so a new summary counts as a proxy call until setProxyCall(false) is
     * called.
     */
    private boolean isProxyCall = true;

    public void incConnected () {
        this.numConnectedCalls ++;
    }
    public void incProcessing () {
        this.numProcessingCalls ++;
    }

    public int getNumConnectedCalls() {
        return numConnectedCalls;
    }

    public void setNumConnectedCalls(int numConnectedCalls) {
        this.numConnectedCalls = numConnectedCalls;
    }

    public int getNumProcessingCalls() {
        return numProcessingCalls;
    }

    public void setNumProcessingCalls(int numProcessingCalls) {
        this.numProcessingCalls = numProcessingCalls;
    }

    /**
     * Sums the connected and processing counts on each call, so 3 connected plus 2 processing
     * gives 5.
     */
    public int getNumTotalCalls() {
        return this.numConnectedCalls + this.numProcessingCalls;
    }

    public boolean isProxyCall() {
        return isProxyCall;
    }

    public void setProxyCall(boolean proxyCall) {
        isProxyCall = proxyCall;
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
