/*
 * Defines the string keys and integer codes shared by code that builds or reads active-call
 * requests and responses. The top-level constants name fields such as request id, client ids,
 * switch address, paging and per-call details. The nested classes hold the numeric values that
 * some of those fields take. Nothing here holds state, so changing a string or number changes it
 * for every reader and writer of that field at once.
 */
package activeCall;

public class ActiveCallAPI {

    /**
     * The key string is "XID" rather than anything echoing the constant name, so match raw
     * messages by the value.
     */
    public static final String REQUEST_ID = "XID";
    public static final String REQUEST_TYPE = "RequestType";
    public static final String ACC_MAN_ID = "AccManID";
    /**
     * The constant name spells "ClIENT" with a lowercase "l", and callers must use that exact
     * spelling.
     */
    public static final String REQUEST_FROM_ClIENT_ID = "ReqFromClientID";
    public static final String ORG_CLIENT_ID = "OrgClientID";
    public static final String TER_CLIENT_ID = "TerClientID";
    public static final String PROXY_STATUS = "ProxyStatus";
    public static final String RESPONSE = "Response";
    public static final String SWITCH_IP = "SwitchIP";
    public static final String SWITCH_PORT = "SwitchPort";
    public static final String DATA = "Data";
    public static final String PROGRESSING = "Progressing";
    public static final String CONNECTED = "Connected";
    public static final String ORG_DEST_CODE = "OrgDestCode";
    public static final String DIALED_NUMBER = "DialedNumber";
    public static final String TER_DEST_CODE = "TerDestCode";
    public static final String ORG_PREFIX = "OrgPrefix";
    public static final String TER_PREFIX = "TerPrefix";
    public static final String PROXY_CALLS = "ProxyCalls";
    public static final String NON_PROXY_CALLS = "NonProxyCalls";
    public static final String SESSION_ID = "SessionID";
    public static final String ORG_IP = "OrgIP";
    public static final String TER_IP = "TerIP";
    public static final String TER_MEDIA_IP = "TerMediaIP";
    public static final String CALLER_NUMBER = "CallerNumber";
    public static final String CONNECT_TIME = "ConnectTime";
    public static final String SETUP_TIME = "SetupTime";
    public static final String DURATION = "Duration";
    public static final String ERROR_DESC = "ErrorDesc";
    public static final String TOTAL_CALL = "TotalCall";
    public static final String CONNECTED_ONLY = "ConnectedOnly";
    public static final String LIVE_CALL_INFO = "LiveCallInfo";
    public static final String RECORD_PER_PAGE = "RecordPerPage";
    public static final String PAGE_INDEX = "PageIndex";

    /**
     * Codes run from 1 to 4, so zero is not a valid request type.
     */
    public static final class RequestType {

        public static final int CALL_COUNT = 1;
        public static final int CALL_SUMMARY = 2;
        public static final int CALL_DETAILS = 3;
        public static final int DELETE_CALLS = 4;
    }

    /**
     * ALL is 0, so an int field left at its default value reads as ALL.
     */
    public static final class ProxyStatus {

        public static final int ALL = 0;
        public static final int PROXY = 1;
        public static final int NON_PROXY = 2;
    }

    /**
     * FAILED is 0, so an int left at its default reads as a failure.
     */
    public static final class ResponseType {

        public static final int FAILED = 0;
        public static final int SUCCESSFUL = 1;
    }
}
