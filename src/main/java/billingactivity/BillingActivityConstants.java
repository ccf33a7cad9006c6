/*
 * Action labels and integer module IDs that callers pass to BillingActivityManager, which stores
 * them in the action and module ID columns of each activity row. Some fields are final and the
 * rest are plain static fields. Only the final int constants can serve as switch case labels, and
 * the non-final ones can be reassigned at run time.
 */
package billingactivity;

public class BillingActivityConstants {

    /**
     * The only final action string, and so the only one that is a compile-time constant.
     */
    public static final String ACTION_RECOVER = "Recover";
    public static String ACTION_ADD = "Add";
    public static String ACTION_UPDATE = "Update";
    public static String ACTION_DELETE = "Delete";
    /**
     * The two login results are lowercase, unlike the other actions; they are stored exactly as
     * written.
     */
    public static String ACTION_VALID_LOGIN = "valid";
    public static String ACTION_INVALID_LOGIN = "invalid";

    //Module IDs
    public static final int CLIENT_INFO_MODULE = 1;
    /**
     * IDs 1 through 26 are consecutive; keep every value distinct so that a module ID in a log row
     * maps back to a single constant.
     */
    public static final int VOICE_CLIENT_MODULE = 2;
    public static int RECHARGE_MODULE = 3;
    public static final int GATEWAY_MODULE = 4;
    public static int VOICE_INTERCONNECTION_MODULE = 5;
    public static int SIGNUP_MODULE = 6;
    public static int AGREEMENT_MODULE = 7;
    public static final int RATE_MODULE = 8;
    public static int RATE_PLAN_FORMAT_MODULE = 9;
    public static int RATE_PLAN_DETAILS_MODULE = 10;
    public static final int DESTINATION_MODULE = 11;
    public static int LCR_MODULE = 12;
    public static int LCR_DETAILS_MODULE = 13;
    public static final int USER_MODULE = 14;
    public static final int ROLE_MODULE = 15;
    public static int CDR_MODULE = 16;
    public static int LOGIN_MODULE = 17;
    public static int CALL_ROUTE_MODULE = 18;
    public static final int ROUTE_GROUP_MODULE = 19;
    public static int SETTINGS_MODULE = 20;
    public static int SYSTEM_ALERT_MODULE = 21;
    public static int SECURITY_MODULE = 22;
    public static int SERVICE_AND_MAINTENANCE_MODULE = 23;
    public static int SMS_CLIENT_MODULE = 24;
    public static int SMS_INTERCONNECTION_MODULE = 25;
    public static int CITY_MODULE = 26;

    /**
     * Numbering jumps from 26 to 34, and 39, 40 and 43 to 49 are not assigned in this class.
     */
    public static int IP_MANAGEMENT_MODULE = 34;
    public static int OPERATIONAL_REPORT_MODULE = 35;
    public static int VOICE_SUPPLIER_PROFILE_MODULE = 36;
    public static int SMS_SUPPLIER_PROFILE_MODULE = 37;
    public static final int SMS_DESTINATION_MODULE = 38;
    public static int SENDER_ID_MANAGEMENT = 41;
    public static int ORG_INFO_FILL_UP = 42;

    /**
     * The two rate-processing modules take 50 and 51.
     */
    public static int RATE_PROCESSING_VOICE = 50;
    public static int RATE_PROCESSING_SMS = 51;
	
	// DID Related Modules 
	public static int DID_CLIENT_MODULE = 101;
	/**
	 * The DID modules fill 101 through 121 with no gaps.
	 */
	public static int DID_BUYER_PROFILE_MODULE = 102;
	public static int DID_SUPPLIER_PROFILE_MODULE = 103;
	public static int DID_COVERAGE_MODULE = 104;
	public static int DID_SUPPLIER_COVERAGE_MODULE = 105;
	public static int DID_RATE_PLAN_MODULE = 106;
	public static int DID_RATE_PLAN_DETAILS_MODULE = 107;
	public static int DID_RATE_PLAN_FORMAT_MODULE = 108;
	public static int DID_COST_SHEET_KEYWORD_MODULE = 109;
	public static int DID_NUMBER_MODULE = 110;
	public static int DID_ORDER_MODULE = 111;
	public static int DID_OFFERED_MODULE = 112;
	public static int DID_PORTING_REQUEST_MODULE = 113;
	public static int DID_REG_DOC_MODULE = 114;
	public static int DID_ADDRESS_REG_MODULE = 115;
	public static int DID_LCR_LOGIC_CONFIG_MODULE = 116;
	public static int DID_GENERATE_LCR_MODULE = 117;
	public static int DID_OFFER_RATE_MODULE = 118;
	public static int DID_RATE_PROCESSING_BUYER_MODULE = 119;
	public static int DID_RATE_PROCESSING_SUPPLIER_MODULE = 120;
	public static int DID_LCR_VIEW_MODULE = 121;

}
