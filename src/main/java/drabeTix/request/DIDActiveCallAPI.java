/*
 * Holds the string keys and integer codes shared by active-call messages, so code that builds or
 * reads them uses one set of constants. The top-level strings name message fields. The nested
 * classes group the numeric values that some of those fields carry: request kind, proxy filter and
 * response outcome.
 */
package drabeTix.request;

public class DIDActiveCallAPI {

    /**
     * Match on each constant's value, not its Java name, since they can differ: REQUEST_ID is the
     * key XID and DID_NUMBER is the key JalleLix.
     */
    public static final String REQUEST_ID = "XID",
        REQUEST_TYPE = "RequestType",
        ACC_MAN_ID = "AccManID",
        BUYER_ACCOUNT_ID = "BuyerAccountID",
        SUPPLIER_ACCOUNT_ID = "SupplierAccountID",
        PROXY_STATUS = "ProxyStatus",
        RESPONSE = "Response",
        SWITCH_IP = "SwitchIP",
        SWITCH_PORT = "SwitchPort",
        DATA = "Data",
        PROGRESSING = "Progressing",
        CONNECTED = "Connected",
        COUNTRY_ID = "CountryID",
        COVERAGE_ID = "CoverageID",
        COMPLETE_PREFIX = "CompletePrefix",
        DID_NUMBER_ID = "JalleLixID",
        DID_NUMBER = "JalleLix",
        PROXY_CALLS = "ProxyCalls",
        NON_PROXY_CALLS = "NonProxyCalls",
        SESSION_ID = "SessionID",
        SOURCE_IP = "SourceIP",
        DEST_IP = "DestIP",
        DID_CALL_TYPE = "DIDCallType",
        CONNECT_TIME = "ConnectTime",
        SETUP_TIME = "SetupTime",
        DURATION = "Duration",
        ERROR_DESC = "ErrorDesc",
        TOTAL_CALL = "TotalCall",
        CONNECTED_ONLY = "ConnectedOnly",
        LIVE_CALL_INFO = "LiveCallInfo",
        RECORD_PER_PAGE = "RecordPerPage",
        PAGE_INDEX = "PageIndex";


    /**
     * Codes run from 1 to 4, so 0 is not a valid request type.
     */
    public static final class RequestType {
        public static final int CALL_COUNT = 1;
        public static final int CALL_SUMMARY = 2;
        public static final int CALL_DETAILS = 3;
        public static final int DELETE_CALLS = 4;
    }

    /**
     * ALL is 0, and the request DTO's default proxyStatus of -1 matches none of these codes.
     */
    public static final class ProxyStatus {
        public static final int ALL = 0;
        public static final int PROXY = 1;
        public static final int NON_PROXY = 2;
    }

    /**
     * Outcome codes: 0 marks a failed response and 1 a successful one.
     */
    public static final class ResponseType {
        public static final int FAILED = 0;
        public static final int SUCCESSFUL = 1;
    }

}
