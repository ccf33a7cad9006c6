/*
 * Declares only static int constants and no methods, in three sets that reuse the same small
 * numbers: three access levels, a large set of numeric identifiers whose names pair a section with
 * its add, search and similar entries, and the column indices for the multiple-search format. No
 * value is computed from another, and there is no shared mutable state and no call order. Because
 * each field is a compile-time constant, the numbers are copied into every class that reads them.
 * The three sets share values, so the set a number belongs to is known only from the constant it
 * came from.
 */
package login;

/**
 * Holds only public static final int fields, each set from a literal, so callers read them as
 * PermissionConstants.NAME and can use them as case labels in a switch. Javac copies compile-time
 * constants into each class file that uses them. If a value here changes, every class that
 * references it must be recompiled, or that class keeps the old number.
 */
public class PermissionConstants {
	
	/**
	 * The three access levels are consecutive ascending integers. A test written as level >=
	 * PERMISSION_MODIFY therefore accepts 2 and 3 and rejects 1. They share the values 1 to 3 with
	 * CLIENTS, MANAGE_CLIENTS and MANAGE_CLIENTS_ADD_CLIENT, and with the first three column
	 * indices, so an int alone cannot show which of these it means.
	 */
	public final static int PERMISSION_READ = 1;
	public final static int PERMISSION_MODIFY = 2;
	public final static int PERMISSION_FULL = 3;
	
	/**
	 * The section identifiers begin here and run to the end of the class. Checked one by one, no
	 * two of them share a value, so any of them can sit together as case labels in one switch.
	 * Mixing one with a level or a column index in that switch can clash, since CLIENTS and
	 * PERMISSION_READ are both 1.
	 */
	public final static int CLIENTS = 1;
	public final static int MANAGE_CLIENTS = 2;
	public final static int MANAGE_CLIENTS_ADD_CLIENT = 3;
	public final static int MANAGE_CLIENTS_SEARCH = 4;

	/**
	 * The value 80 sits far from MANAGE_CLIENTS at 2 even though the name places it under that
	 * section. The numbers carry no parent-child arithmetic, and grouping codes by numeric range
	 * will not recover the sections the names suggest.
	 */
	public final static int MANAGE_CLIENTS_CREDIT = 80;

	public final static int MANAGE_GATEWAY = 5;
	public final static int MANAGE_GATEWAY_ADD = 6;
	public final static int MANAGE_GATEWAY_SEARCH = 7;
	/**
	 * The series entries take 64 and 65, not numbers next to MANAGE_GATEWAY_SEARCH at 7. They are
	 * tied to the gateway section only by name.
	 */
	public final static int MANAGE_GATEWAY_ADD_SERIES=64;
	public final static int MANAGE_GATEWAY_SEARCH_SERIES=65;

	/**
	 * The PIN block shows the most common layout in this class: a parent N followed by N+1 and N+2
	 * for the add and search entries (67, 68, 69). Many blocks break this pattern, so don't assume
	 * a child's value from its parent.
	 */
	public final static int MANAGE_PIN = 67;
	public final static int MANAGE_PIN_GENERATE_PIN = 68;
	public final static int MANAGE_PIN_SEARCH = 69;

	//prepaid card
	public final static int MANAGE_PREPAID_CARD = 81;
	public final static int MANAGE_PREPAID_CARD_GENERATE = 82;
	public final static int MANAGE_PREPAID_CARD_SEARCH = 83;

	/**
	 * CLIENT_RATE follows the N, N+1, N+2 layout for add and search (8, 9, 10). Its download,
	 * upload and mail entries jump to 56, 57 and 58.
	 */
	public final static int CLIENT_RATE = 8;
	public final static int CLIENT_RATE_ADD = 9;
	public final static int CLIENT_RATE_SEARCH = 10;
	public final static int CLIENT_RATE_DOWNLOAD = 56;
	public final static int CLIENT_RATE_UPLOAD = 57;
	public final static int CLIENT_RATE_MAIL_CONFIGURATION = 58;
	/**
	 * CALL_RATE_DESTINATION is 11, and its children run 12 to 20 across the lines below. The
	 * RATE_PLAN trio 74 to 76 is declared in between. Declaration order has no effect on literal
	 * constants, so the listing order means nothing at runtime.
	 */
	public final static int CALL_RATE_DESTINATION = 11;
	public final static int RATE_PLAN = 74;
	public final static int RATE_PLAN_ADD = 75;
	public final static int RATE_PLAN_SEARCH = 76;
	public final static int CALL_RATE_DESTINATION_CALL_RATE = 12;
	public final static int CALL_RATE_DESTINATION_CALL_RATE_ADD = 13;
	public final static int CALL_RATE_DESTINATION_CALL_RATE_SEARCH = 14;
	public final static int CALL_RATE_DESTINATION_CALL_DESTINATION = 15;
	public final static int CALL_RATE_DESTINATION_CALL_DESTINATION_ADD = 16;
	public final static int CALL_RATE_DESTINATION_CALL_DESTINATION_SEARCH = 17;
	public final static int CALL_RATE_DESTINATION_OTHER_CHARGES_DEFINITION = 18;
	public final static int CALL_RATE_DESTINATION_OTHER_CHARGES_DEFINITION_ADD = 19;
	public final static int CALL_RATE_DESTINATION_OTHER_CHARGES_DEFINITION_SEARCH = 20;
	/**
	 * The users, roles and shared-secret entries run without a break from 21 to 31.
	 */
	public final static int USERS = 21;
	public final static int MANAGE_USERS = 22;
	public final static int MANAGE_USERS_ADD = 23;
	public final static int MANAGE_USERS_SEARCH = 24;
	public final static int MANAGE_ROLES = 25;
	public final static int MANAGE_ROLES_ADD = 26;
	public final static int MANAGE_ROLES_SEARCH = 27;
	public final static int RADIUS_CONFIGURATION = 28;
	public final static int MANAGE_SHARED_SECRET = 29;
	public final static int MANAGE_SHARED_SECRET_ADD = 30;
	public final static int MANAGE_SHARED_SECRET_SEARCH = 31;
	
	/**
	 * The radius port pair takes 61 and 62. The 63 between this pair and the gateway series at 64
	 * belongs to MANAGE_CLIENT_INFO_RECHARGE, declared far below.
	 */
	public final static int RADIUS_PORT = 61;
	public final static int RADIUS_PORT_CONFIGURE = 62;

	/**
	 * VOICE_CDR is 220, while the entries declared right after it use 71 to 73. Its value lies
	 * nowhere near theirs.
	 */
	public final static int VOICE_CDR = 220;
	public final static int MANAGE_CDR = 71;
	public final static int MANAGE_CDR_DELETE_CDR = 72;
	public final static int MANAGE_CDR_REPROCESS_CDR = 73;
	public final static int MANAGE_LANGUAGE=77;
	public final static int MANAGE_LANGUAGE_ADD_LANGUAGE=78;
	public final static int MANAGE_LANGUAGE_SEARCH=79;

	/**
	 * The business tool and accounts entries continue the run from 32 to 41.
	 */
	public final static int BUSINESS_POWER_TOOL = 32;
	public final static int POWER_TOOL = 33;
	public final static int POWER_TOOL_CALCULATE = 34;
	public final static int ACCOUNTS = 35;
	public final static int MANAGE_ACCOUNTS = 36;
	public final static int MANAGE_ACCOUNTS_BILL_GENERATION = 37;
	public final static int MANAGE_ACCOUNTS_ADJUSTMENT_BILL_GENERATION = 38;
	public final static int MANAGE_ACCOUNTS_PAYMENT = 39;
	public final static int MANAGE_ACCOUNTS_VIEW_PAYMENT = 40;
	public final static int MANAGE_ACCOUNTS_CONFIGURATION = 41;

	public final static int REPORTS = 42;
	public final static int REPORTS_GENERAL = 43;
	public final static int REPORTS_GENERAL_CLIENT_LIST = 44;
	public final static int REPORTS_GENERAL_CLIENT_IP_TECH_LIST = 45;
	/**
	 * The client-rate list report takes 59, between the entries at 45 and 46 by name, not by
	 * number.
	 */
	public final static int REPORTS_GENERAL_CLIENT_RATE_LIST = 59;
	public final static int REPORTS_GENERAL_GATEWAY_LIST = 46;
	public final static int REPORTS_GENERAL_USER_LIST = 47;
	public final static int REPORTS_MONITORING = 48;
	public final static int REPORTS_MONITORING_MONITORING = 49;
	public final static int REPORTS_MONITORING_ACD_ASR = 50;
	public final static int REPORTS_MONITORING_PORT = 51;
	/**
	 * Active calls takes 66 inside the monitoring group, which otherwise uses 48 to 52. The graph
	 * entry below uses 70.
	 */
	public final static int REPORTS_MONITORING_ACTIVE_CALL = 66;
	public final static int REPORTS_MONITORING_DISCONNECT_CAUSE = 52;

	public final static int REPORTS_MONITORING_GRAPH = 70;

	/**
	 * The finance reports use 53 to 55, and profit and loss adds 60.
	 */
	public final static int REPORTS_FINANCE = 53;
	public final static int REPORTS_FINANCE_BILL_INFORMATION = 54;
	public final static int REPORTS_FINANCE_UNBILLED_CDR = 55;
	public final static int REPORTS_FINANCE_PROFIT_LOSS = 60;
	
	//gnugk
	public final static int GNUGK_ROUTING=84;
	public final static int GNUGK_ROUTING_ROUTING=85;
	public final static int GNUGK_ROUTING_ROUTING_ADD=86;
	public final static int GNUGK_ROUTING_ROUTING_SEARCH=87;
	/**
	 * The global routing entries start at 91 after the routing trio ends at 87. Numbers 88 to 90
	 * go to the DID_AND_EXTENSION trio declared further down.
	 */
	public final static int GNUGK_ROUTING_GLOBAL=91;
	public final static int GNUGK_ROUTING_GLOBAL_ADD=92;
	public final static int GNUGK_ROUTING_GLOBAL_SEARCH=93;
	public final static int GNUGK_ROUTING_INCOMING=94;
	public final static int GNUGK_ROUTING_INCOMING_ADD=95;
	public final static int GNUGK_ROUTING_INCOMING_SEARCH=96;
	
	//routing management
	public final static int ROUTING_MANAGEMENT=97;
	/**
	 * The routing management block runs 97 to 103 without a break. It picks up where the incoming
	 * routing trio stops at 96.
	 */
	public final static int ROUTING_MANAGEMENT_MANAGE_ROUTES=98;
	public final static int ROUTING_MANAGEMENT_MANAGE_ROUTES_ADD=99;
	public final static int ROUTING_MANAGEMENT_MANAGE_ROUTES_SEARCH=100;
	public final static int ROUTING_MANAGEMENT_MANAGE_TRANSLATION=101;
	public final static int ROUTING_MANAGEMENT_MANAGE_TRANSLATION_ADD=102;
	public final static int ROUTING_MANAGEMENT_MANAGE_TRANSLATION_SEARCH=103;
	
	//DID and EXTENSION
	public final static int DID_AND_EXTENSION=88;
	public final static int DID_AND_EXTENSION_ADD=89;
	public final static int DID_AND_EXTENSION_SEARCH=90;
	
	/**
	 * Column index for format for multiple search
	 */
	public static final int ORIGINATING_CLIENT = 1;
	/**
	 * The column indices for the multiple-search format start here, counting from 1. They reuse
	 * the values of the access levels and of the first section identifiers, so a column number
	 * must not be passed where a section identifier is expected.
	 */
	public static final int ORIGINATING_IP = 2;
	public static final int TERMINATING_CLIENT = 3;
	public static final int TERMINATING_IP = 4;
	public static final int REGION = 5;
	public static final int TOTAL_CALLS = 6;
	public static final int COMPLETED_CALLS = 7;
	public static final int ASR = 8;
	public static final int ACD = 9;
	public static final int ORIGINATING_DURATION = 10;
	public static final int TERMINATING_DURATION = 11;
	public static final int DURATION = 12;
	public static final int ORG_REGION = 13;
	public static final int PORT = 14;
	public static final int ORG_PREFIX = 15;
	/**
	 * The bill columns (16, 17) and the later columns up to NAS_IP at 21 follow each other with no
	 * gaps.
	 */
	public static final int ORIGINATING_BILL = 16;
	public static final int TERMINATING_BILL = 17;
	public static final int DISCONNECT_CAUSE = 18;
	public static final int RECORDED_MEDIA_LINK = 19;
	public static final int PDD = 20;
	public static final int NAS_IP = 21;

	/**
	 * TER_PREFIX is 23, directly after NAS_IP at 21. No column constant uses 22.
	 */
	public static final int TER_PREFIX = 23;
	public static final int INCREASE_BY = 24;
	public static final int ORG_RATE = 25;
	public static final int TER_RATE = 26;
	
	/**
	 * The four mobile top-up columns take 27 to 30, right after the rate columns at 25 and 26.
	 */
	public static final int MOBILE_TOPUP_ORIGINATING_COUNTRY = 27;
	public static final int MOBILE_TOPUP_ORIGINATING_OPERATOR = 28;
	public static final int MOBILE_TOPUP_TERMINATING_COUNTRY = 29;
	public static final int MOBILE_TOPUP_TERMINATING_OPERATOR = 30;

	/**
	 * CLIENT_ID and PACKAGE_DISPLAY are the last two column indices, 31 and 32.
	 */
	public static final int CLIENT_ID = 31;
	public static final int PACKAGE_DISPLAY = 32;

	/**
	 * The value 32 equals the largest column index, PACKAGE_DISPLAY. A loop from 1 to this value
	 * inclusive reaches every named column, 31 names over 1 to 21 and 23 to 32, and also reaches
	 * 22, which has no name.
	 */
	public static final int TOTAL_PERMISSION_COLUMN = 32;
	
	/**
	 * The section identifiers resume at 104 after the column block. From here on the values again
	 * share nothing with the column indices above 32, except where they fall in the same numeric
	 * range by chance, such as 104 versus none.
	 */
	public static final int MANAGE_SETTINGS = 104;
	public static final int SYSTEM_CONFIGURATION = 105;
	/**
	 * The manage entries for system configuration and currency take 206 and 207, not numbers next
	 * to their parents at 105 and 106.
	 */
	public static final int MANAGE_SYSTEM_CONFIGURATION = 206;
	public static final int SYSTEM_CURRENCY = 106;
	public static final int MANAGE_SYSTEM_CURRENCY = 207;
	public static final int GLOBAL_PAYMENT_CONFIG = 107;
	public static final int MANAGE_PAYMENT_CONFIG = 108;
	/**
	 * Activity log and log report use 119 and 120, and general activity log uses 121. Numbers 109
	 * to 111 and 114 to 118 are not used by any constant.
	 */
	public static final int ACTIVITY_LOG = 119;
	public static final int LOG_REPORT = 120;
	public static final int GENERAL_ACTIVITY_LOG = 121;
	public static final int REPORTS_FINANCE_PROFIT_SHARING_REPORT = 122;
	public static final int INVOICE_LOG = 124;
	/**
	 * Active registrations is 123 but is declared after INVOICE_LOG at 124. Reordering these lines
	 * changes nothing.
	 */
	public static final int REPORTS_MONITORING_ACTIVE_REGISTRATIONS=123;
	public static final int LIVE_CALL_LOG=125;
	
	public static final int MOBILE_TOPUP = 126;
	public static final int MOBILE_TOPUP_MANAGE_AGENT = 127;
	public static final int MOBILE_TOPUP_ADD_RECHARGE_AGENT = 128;
	public static final int MOBILE_TOPUP_SEARCH_RECHARGE_AGENT = 129;
	public static final int MOBILE_TOPUP_MANAGE_RECHARGE = 130;
	public static final int MOBILE_TOPUP_RECHARGE = 131;
	public static final int MOBILE_TOPUP_VIEW_REPORT = 132;
	public static final int MOBILE_TOPUP_RATEPLAN = 133;
	public static final int MOBILE_TOPUP_ADD_TOPUP_RATEPLAN = 134;
	public static final int MOBILE_TOPUP_SEARCH_TOPUP_RATEPLAN = 135;
	public static final int MOBILE_TOPUP_DESTINATION = 136;
	/**
	 * The destination add and search entries take 140 and 141, because 137 to 139 went to the
	 * calling-card DID trio declared below.
	 */
	public static final int MOBILE_TOPUP_DESTINATION_ADD = 140;
	public static final int MOBILE_TOPUP_DESTINATION_SEARCH = 141;
	public static final int MOBILE_TOPUP_REPORT = 142;
	/**
	 * The route entries take 144 to 146, skipping 143, which is NON_PROXY_IP_LIST.
	 */
	public static final int MOBILE_TOPUP_ROUTE = 144;
	public static final int MOBILE_TOPUP_ADD_TOPUP_ROUTE = 145;
	public static final int MOBILE_TOPUP_SEARCH_TOPUP_ROUTE = 146;
	
	
	//calling card DID
	public static final int CALLING_CARD_DID = 137;
	public static final int CALLING_CARD_DID_ADD = 138;
	public static final int CALLING_CARD_DID_SEARCH = 139;
	
	public static final int NON_PROXY_IP_LIST=143;
	
	/**
	 * The callshop block runs 147 to 152 without a break.
	 */
	public static final int CALLSHOP=147;
	public static final int MANAGE_CALLSHOP=148;
	public static final int CALLSHOP_ADD=149;
	public static final int CALLSHOP_SEARCH=150;
	public static final int CALLSHOP_REPORT=151;
	public static final int CALLSHOP_REPORTS=152;
	
	public static final int MANAGE_SYSTEM_ALERT = 165;
	/**
	 * The alert add and search entries are 208 and 209, away from their parent at 165. They sit
	 * just above the system currency entry at 207.
	 */
	public static final int SYSTEM_ALERT_ADD =208;
	public static final int SYSTEM_ALERT_SEARCH =209;
	public static final int DATA_BACKUP = 166;
	public static final int DATA_BACKUP_STATUS = 167;
	
	/**
	 * The rate plan history report is 172. The mail server and restart entries below use 175 to
	 * 177.
	 */
	public static final int RATEPLAN_HISTORY_REPORT = 172;
	
	public static final int MANAGE_MAILSERVER_CONFIG=175;
	public static final int MANAGE_MAILSERVER_INFORMATION=176;
	public static final int MANAGE_SYSTEM_RESTART=177;
	public static final int REPORTS_BTRC=180;
	
	public static final int EMAIL_RATE_PLAN_SETTINGS=181;
	public static final int MANAGE_EMAIL_RATE_PLAN_SETTINGS=182;
	
	/**
	 * Uploading a client rate plan takes 201, away from the RATE_PLAN trio at 74 to 76.
	 */
	public static final int RATE_PLAN_UPLOAD_CLIENT_RATE_PLAN = 201;
	
	//route testing
	public static final int ROUTE_TEST=251;
	/**
	 * Route testing uses one block from 251 to 258, with ROUTE_TEST at 251 as its first value.
	 */
	public static final int ROUTE_TEST_AGENT=252;
	public static final int ROUTE_TEST_AGENT_ADD=253;
	public static final int ROUTE_TEST_AGENT_SEARCH=254;
	public static final int ROUTE_TESTING_MENU=255;
	public static final int ROUTE_TEST_START=256;
	public static final int ROUTE_TEST_VIEW_REPORT=257;
	public static final int ROUTE_TEST_SEARCH=258;

	//partition
	public static final int MANAGE_PARTITION=300;
	/**
	 * The partition sections start at 300 and run without a break to the DID outgoing trio ending
	 * at 312.
	 */
	public static final int MANAGE_RESELLER_PARTITION=301;
	public static final int RESELLER_PARTITION_ADD=302;
	public static final int RESELLER_PARTITION_SEARCH=303;
	
	public static final int MANAGE_SWITCH_PARTITION=304;
	public static final int SWITCH_PARTITION_ADD=305;
	public static final int SWITCH_PARTITION_SEARCH=306;

	//partitioned payment info
	public static final int MANAGE_PAYMENT_INFO_DETAILS=307;
	public static final int MANAGE_PAYMENT_INFO_DETAILS_ADD=308;
	public static final int MANAGE_PAYMENT_INFO_DETAILS_SEARCH=309;

	//partitioned did routing
	public static final int DID_OUTGOING=310;
	public static final int DID_OUTGOING_ADD=311;
	public static final int DID_OUTGOING_SEARCH=312;

	//DID
	public static final int MANAGE_DID=112;
	
	//call simulator
	public static final int CALL_SIMULATOR=113;
	
	/**
	 * The reseller PIN list is 313. The package block below starts at 315, so 314 is not used.
	 */
	public static final int REPORTS_RESELLER_PIN_LIST=313;
	
	public final static int MANAGE_PACKAGE=315;
	public final static int MANAGE_PACKAGE_ADD=316;
	public final static int MANAGE_PACKAGE_SEARCH=317;
	public final static int MANAGE_PACKAGE_HISTORY = 318;
	
	//IM management
	public final static int IM_MANAGEMENT=319;
	public final static int MANAGE_IM_BROADCAST=320;
	public final static int MANAGE_IM_BROADCAST_ADD=321;
	public final static int MANAGE_IM_BROADCAST_SEARCH=322;
	
	//Security
	public final static int MANAGE_SECURITY=350;
	/**
	 * The security entries run 350 to 353. The money transfer block continues straight on from
	 * 354.
	 */
	public final static int MANAGE_IP_RESTRICTION=351;
	public final static int MANAGE_IP_RESTRICTION_IPS=352;
	public final static int UNAUTHORIZED_ACTIVITY_LOG=353;	
	
	
	//Money Transfer
	public final static int MONEY_TRANSFER=354;
	public final static int MONEY_TRANSFER_SERVICE=355;
	public final static int MONEY_TRANSFER_SERVICE_ADD=356;
	public final static int MONEY_TRANSFER_SERVICE_SEARCH=357;
	
	public final static int MONEY_TRANSFER_GATEWAY=358;
	public final static int MONEY_TRANSFER_GATEWAY_ADD=359;
	public final static int MONEY_TRANSFER_GATEWAY_SEARCH=360;
	
	public final static int MONEY_TRANSFER_RATEPLAN=361;
	public final static int MONEY_TRANSFER_RATEPLAN_ADD=362;
	public final static int MONEY_TRANSFER_RATEPLAN_SEARCH=363;
	
	public final static int MONEY_TRANSFER_REQUEST=364;
	public final static int REQUEST_A_MONEY_TRANSFER=365;
	
	public final static int MONEY_TRANSFER_REPORT=366;
	public final static int MONEY_TRANSFER_VIEW_REPORT=367;
	/**
	 * The top-up approval request is 368 and sits in the money-transfer report group by position.
	 * The values 366 to 368 are consecutive.
	 */
	public final static int REQUEST_FOR_TOP_UP_APPROVAL=368;
	
	public final static int MANAGE_MONEY_TRANSFER_SECURITY=369;
	public final static int MONEY_TRANSFER_SECURITY_ADD=370;
	public final static int MONEY_TRANSFER_SECURITY_SEARCH=371;
	public final static int MONEY_TRANSFER_REQUEST_FOR_APPROVAL=372;
	public final static int MONEY_TRANSFER_AGENT_RECEIVED_HISTORY=373;
	/**
	 * The agent limit trio ends the money-transfer run at 376. The promotion block starts at 380.
	 */
	public final static int MANAGE_MONEY_TRANSFER_AGENT_LIMIT=374;
	public final static int MONEY_TRANSFER_AGENT_LIMIT_ADD=375;
	public final static int MONEY_TRANSFER_AGENT_LIMIT_SEARCH=376;
	
	//Promotional offers
	public final static int PROMOTION=380;
	public final static int MANAGE_PROMOTIONALOFFER=381;
	public final static int PROMOTIONALOFFER_ADD=382;
	public final static int PROMOTIONALOFFER_SEARCH=383;
	/**
	 * The promotion report and statistics entries are 385 and 386, so 384 is not used. The
	 * advertisement block below does the same with 404.
	 */
	public final static int PROMOTIONALOFFER_REPORTS=385;
	public final static int PROMOTIONALOFFER_STAT=386;
	
	//Referral System
	public final static int REFERRAL=390;
	public final static int MANAGE_REFERRAL=391;
	public final static int MANAGE_REFERRAL_ADD=392;
	public final static int MANAGE_REFERRAL_SEARCH=393;
	public final static int MANAGE_REFERRAL_APPSETTINGS=394;
	public final static int REFERRAL_REPORTS=395;
	public final static int REFERRAL_REPORTS_STATISTICS=396;
	public final static int REFERRAL_REPORTS_TIMELINE=397;
	
	//Advertisement section
	public final static int ADVERTISEMENT=400;
	public final static int MANAGE_ADVERTISEMENT=401;
	public final static int ADVERTISEMENT_ADD=402;
	public final static int ADVERTISEMENT_SEARCH=403;
	public final static int ADVERTISEMENT_REPORTS=405;
	public final static int ADVERTISEMENT_STAT=406;
	public final static int MANAGE_AD_SETTINGS = 407;
	public final static int ADVERTISEMENT_SETTINGS= 408;
	/**
	 * The ad provider block takes 410 to 413, and the ad category block takes 415 to 417. Numbers
	 * 409 and 414 are not used.
	 */
	public final static int MANAGE_ADPROVIDER = 410;
	public final static int ADPROVIDER_ADD = 411;
	public final static int ADPROVIDER_SEARCH = 412;
	public final static int ADPROVIDER_RECHARGE = 413;
	public final static int MANAGE_CATEGORY = 415;
	public final static int ADCATEGORY_ADD = 416;
	public final static int ADCATEGORY_SEARCH = 417;
	
	//Dialer Performance
	public final static int DIALER_PERFORMANCE=418;
	/**
	 * The dialer performance entries run 419 to 421 under the parent at 418.
	 */
	public final static int MANAGE_DIALER_PERFORMANCE=419;
	public final static int MANAGE_DIALER_IPS=420;
	public final static int DIALER_PERFORMANCE_REPORT=421;
	
	/**
	 * The two multiple-assignment entries use 425 and 426, well away from RATE_PLAN at 74.
	 */
	public final static int RATE_PLAN_ASSIGN_FOR_MULTIPLE_CLIENT = 425;
	public final static int RATE_ASSIGN_FOR_MULTIPLE_RATE_PLAN = 426;
	
	// LCR Module
	public final static int LCR_MODULE=450;
	/**
	 * The LCR subsections each start one past a multiple of ten: format 451, services 461, LCR 471
	 * and rate destination 481. Each is followed by add and search at +1 and +2.
	 */
	public final static int RATEPLAN_FORMAT = 451;
	public final static int RATEPLAN_FORMAT_ADD = 452;
	public final static int RATEPLAN_FORMAT_SEARCH = 453;
	public final static int MANAGE_LCR_SERVICES = 461;
	public final static int ADD_LCR_SERVICE = 462;
	public final static int SEARCH_LCR_SERVICE = 463;
	public final static int MANAGE_LCR = 471;
	public final static int LCR_ADD = 472;
	public final static int LCR_SEARCH = 473;
	public final static int MANAGE_RATE_DESTINATION_RATE_PLAN = 481;
	public final static int RATE_DESTINATION_RATE_PLAN_ADD = 482;
	public final static int RATE_DESTINATION_RATE_PLAN_SEARCH = 483;
	
	//customerrate
	public final static int MANAGE_CUSTOMERRATE = 520;
	/**
	 * The customer rate trio takes 520 to 522, and its details pair follows at 523 and 524.
	 */
	public final static int CUSTOMERRATE_ADD = 521;
	public final static int CUSTOMERRATE_SEARCH = 522;

	public final static int MANAGE_CUSTOMER_RATE_DETAILS = 523;
	public final static int CUSTOMER_RATE_DETAILS_SEARCH = 524;
	
	public final static int DASHBOARD_CUSTOMIZATION = 525;
	public final static int SEARCH_CDR_FORMAT = 526;
	
	public final static int RECONCILE_CLIENT = 527;
	/**
	 * The alarm history report is 492. It is declared among the 520s but numbered below them.
	 */
	public final static int ALARM_HISTORY_REPORT = 492;

	public final static int BOTH_TYPE_NET_OFF_REPORT = 528;

	
	/**
	 * The account manager trio takes 529 to 531, after BOTH_TYPE_NET_OFF_REPORT at 528.
	 */
	public final static int MANAGE_ACCOUNT_MANAGER=529;
	public final static int MANAGE_ACCOUNT_MANAGER_ADD=530;
	public final static int MANAGE_ACCOUNT_MANAGER_SEARCH=531;

	public final static int MANAGE_SMS=532;
	public final static int MANAGE_SMS_GATEWAY_CONFIGURATION=533;
	public final static int MANAGE_SMS_GATEWAY_CONFIGURATION_ADD=534;
	public final static int MANAGE_SMS_GATEWAY_CONFIGURATION_SEARCH=535;

	public final static int MANAGE_SMS_ROUTING=536;
	public final static int MANAGE_SMS_ROUTING_ADD=537;
	public final static int MANAGE_SMS_ROUTING_SEARCH=538;

	public final static int SMS_HISTORY_REPORT=539;
	public final static int VOICE_NET_OFF_REPORT=540;
	
	public final static int NER=541;

	public final static int MONITORING_REPORT_ORG_MEDIA_IP=542;
	public final static int MONITORING_REPORT_TER_MEDIA_IP=543;

	public final static int MANAGE_SMS_COUNTRY=544;
	public final static int MANAGE_SMS_COUNTRY_ADD=545;
	public final static int MANAGE_SMS_COUNTRY_SEARCH=546;

	/**
	 * SMS_RATE_MANAGEMENT is 210, while its rate plan entries are 547 to 549. The SMS operator and
	 * destination trios below use 211 to 216, which fills the range between the alert search at
	 * 209 and VOICE_CDR at 220.
	 */
	public final static int SMS_RATE_MANAGEMENT=210;
	public final static int MANAGE_SMS_RATEPLAN=547;
	public final static int MANAGE_SMS_RATEPLAN_ADD=548;
	public final static int MANAGE_SMS_RATEPLAN_SEARCH=549;

	public final static int SMS_OPERATOR=211;
	public final static int SMS_OPERATOR_ADD=212;
	public final static int SMS_OPERATOR_SEARCH=213;

	
	public final static int SMS_DESTINATION=214;
	public final static int SMS_DESTINATION_ADD=215;
	public final static int SMS_DESTINATION_SEARCH=216;

	
	
	/**
	 * The inactive client report is 550. The fraud, contact, campaign and group entries continue
	 * through 561.
	 */
	public final static int INACTIVE_CLIENT_REPORT=550;

	public final static int FRAUD_MENU=551;
	public final static int FRAUD_MENU_ANALYSIS=552;

	public final static int SMS_CONTACT=553;
	public final static int SMS_CONTACT_ADD=554;
	public final static int SMS_CONTACT_SEARCH=555;

	public final static int MANAGE_SMS_CAMPAIGN=556;
	public final static int MANAGE_SMS_CAMPAIGN_ADD=557;
	public final static int MANAGE_SMS_CAMPAIGN_SEARCH=558;
	
	public final static int SMS_GROUP=559;
	public final static int SMS_GROUP_ADD=560;
	public final static int SMS_GROUP_SEARCH=561;
	
	//voice trunk
	public final static int VOICE_TRUNK=700;
	public final static int MANAGE_MY_SIP_GATEWAY=701;
	public final static int MY_SIP_GATEWAY_ADD=702;
	public final static int MY_SIP_GATEWAY_SEARCH=703;

	/**
	 * The trunk trio follows the SIP gateway trio at 704 to 706, inside the voice trunk range that
	 * starts at 700.
	 */
	public final static int MANAGE_TRUNK=704;
	public final static int TRUNK_ADD=705;
	public final static int TRUNK_SEARCH=706;

	//SignUp
	public final static int SIGNUP=1501;
	/**
	 * The signup entries run 1501 to 1506. The agreement block starts at 1508, so 1507 is not
	 * used.
	 */
	public final static int SIGNUP_SETTINGS=1502;
	public final static int SIGNUP_SETTINGS_ADD=1503;
	public final static int SIGNUP_SETTINGS_SEARCH=1504;
	public final static int SIGNUP_HISTORY=1505;
	public final static int SIGNUP_HISTORY_SEARCH=1506;


	public final static int AGREEMENT=1508;
	public final static int MANAGE_AGREEMENT=1509;
	public final static int AGREEMENT_ADD=1510;
	public final static int AGREEMENT_SEARCH=1511;
	public final static int MANAGE_AGREEMENT_REQUEST=1512;
	public final static int AGREEMENT_REQUEST_ADD=1513;
	public final static int AGREEMENT_REQUEST_SEARCH=1514;

	/**
	 * The agreement history pair takes 1515 and 1516, right after the request trio ends at 1514.
	 */
	public final static int MANAGE_AGREEMENT_HISTORY=1515;
	public final static int AGREEMENT_HISTORY_SEARCH=1516;

	public final static int VOICE_INTERCONNECTION=1520;
	public final static int MANAGE_VOICE_INTERCONNECTION=1521;
	public final static int VOICE_INTERCONNECTION_ADD=1522;
	public final static int VOICE_INTERCONNECTION_SEARCH=1523;

	public final static int MANAGE_SWITCH_IP_INVENTORY=1524;
	public final static int SWITCH_IP_INVENTORY_ADD=1525;
	public final static int SWITCH_IP_INVENTORY_SEARCH=1526;

	/**
	 * The voice supplier profile pair is 1527 and 1528. It follows the switch IP inventory trio at
	 * 1524 to 1526.
	 */
	public final static int MANAGE_VOICE_SUPPLIER_PROFILE=1527;
	
	public final static int VOICE_SUPPLIER_PROFILE_SEARCH=1528;

	
	/**
	 * The SMS client block uses 1550 to 1553, and the SMS interconnection block resumes at 1555.
	 * Numbers 1554 and 1561 to 1579 are not used.
	 */
	public final static int SMS_CLIENT=1550;
	public final static int MANAGE_SMS_CLIENT=1551;
	public final static int SMS_CLIENT_ADD=1552;
	public final static int SMS_CLIENT_SEARCH=1553;

	public final static int SMS_INTERCONNECTION=1555;
	public final static int MANAGE_SMS_INTERCONNECTION=1556;
	public final static int SMS_INTERCONNECTION_ADD=1557;
	public final static int SMS_INTERCONNECTION_SEARCH=1558;
	public final static int MANAGE_SMS_SUPPLIER_PROFILE=1559;
	public final static int SMS_SUPPLIER_PROFILE_SEARCH=1560;

	public final static int PORTAL_USAGE_REPORT=1580;
	public final static int DAY_WISE_SUMMARY=1581;
	
	// City menu
	public final static int MANAGE_CITY = 1108;
	/**
	 * The city trio takes 1108 to 1110, inside the DID rate range declared further down. It fits
	 * between MANAGE_DID_INBOUND_PLAN_SEARCH at 1107 and MANAGE_DID_RATE_PLAN_FORMAT at 1111
	 * without a clash.
	 */
	public final static int MANAGE_CITY_ADD = 1109;
	public final static int MANAGE_CITY_SEARCH = 1110;
	
	//client info
	public final static int CLIENT_INFO=2001;
	public final static int MANAGE_CLIENT_INFO=2002;
	public final static int MANAGE_CLIENT_INFO_ADD=2003;
	public final static int MANAGE_CLIENT_INFO_SEARCH=2004;
	/**
	 * The recharge entry is 63, the only value in this block outside the 2001 to 2004 range of its
	 * siblings.
	 */
	public final static int MANAGE_CLIENT_INFO_RECHARGE = 63; 

	
	/**
	 * The analytics, SMS report, sender ID and LOI template entries run 2005 to 2019 without a
	 * break. These are the highest values in the class.
	 */
	public final static int VOICE_PERFORMANCE_ANALYTICS=2005;
	public final static int VOICE_REVENUE_ANALYTICS=2006;
	public final static int SMS_PERFORMANCE_ANALYTICS=2007;
	public final static int SMS_REVENUE_ANALYTICS=2008;

	public final static int SMS_MONITORING_REPORT=2009;
	public final static int SMS_AUTH_HISTORY=2010;
	public final static int SMS_PERFORMANCE_USAGE=2011;
	
	public final static int SMS_NET_OFF_REPORT=2012;
	public final static int SMS_RECONCILIATION_REPORT=2013;
	public final static int SMS_RECONCILIATION_REVE_VS_OTHER=2014;
	
	public final static int MANAGE_SMS_SENDER_ID_REQUEST=2015;
	public final static int SMS_SENDER_ID_SEARCH=2016;
	
	public final static int MANAGE_LOI_FILE_TEMPLATE=2017;
	public final static int LOI_FILE_TEMPLATE_ADD=2018;
	public final static int LOI_FILE_TEMPLATE_SEARCH=2019;
	
	
	/**
	 * DID PERMISSION code here
	 */
	
	public final static int DID_CLIENT=1000;
	/**
	 * The DID client trio continues from DID_CLIENT at 1000 through 1003. The DID sections then
	 * run without a break up to 1030.
	 */
	public final static int MANAGE_DID_CLIENT=1001;
	public final static int DID_CLIENT_ADD=1002;
	public final static int DID_CLIENT_SEARCH=1003;
	
	/**
	 * The buyer and supplier profile pairs take 1004 and 1005, then 1006 and 1007, before DID
	 * management resumes at 1008.
	 */
	public final static int MANAGE_DID_BUYER_PROFILE=1004;
	public final static int DID_BUYER_PROFILE_SEARCH=1005;
	
	
	public final static int MANAGE_DID_SUPPLIER_PROFILE=1006;
	public final static int DID_SUPPLIER_PROFILE_SEARCH=1007;
	
	public final static int DID_MANAGEMENT=1008;
	public final static int MANAGE_DID_NUMBER=1009;
	public final static int MANAGE_DID_NUMBER_ASSIGN=1010;
	public final static int MANAGE_DID_NUMBER_SEARCH=1011;
	
	///DID Order and Approval
	public final static int MANAGE_DID_ORDER=1012;
	public final static int MANAGE_DID_ORDER_ADD=1013;
	public final static int MANAGE_DID_ORDER_SEARCH=1014;
	
	public final static int MANAGE_DID_APPROVAL=1015;
	public final static int MANAGE_DID_APPROVAL_ADD=1016;
	public final static int MANAGE_DID_APPROVAL_SEARCH=1017;
	
	public final static int MANAGE_DID_HISTORY=1018;
	public final static int MANAGE_DID_HISTORY_ADD=1019;
	public final static int MANAGE_DID_HISTORY_SEARCH=1020;
	/**
	 * The assign-routing trio at 1021 to 1023 is declared under the history trio but numbered as
	 * its own block. It continues the count before the registration document block at 1024.
	 */
	public final static int MANAGE_DID_ASSIGN_ROUTING=1021;
	public final static int MANAGE_DID_ASSIGN_ROUTING_ADD=1022;
	public final static int MANAGE_DID_ASSIGN_ROUTING_SEARCH=1023;
	
	//DID LOI and Address verification
	public final static int DID_LOI_MANAGEMENT=1030;
	/**
	 * The registration document entries start at 1024, below DID_LOI_MANAGEMENT at 1030. In this
	 * block the parent's number is higher than its children's.
	 */
	public final static int MANAGE_DID_REGISTRATION_DOCUMENT=1024;
	public final static int MANAGE_DID_REGISTRATION_DOCUMENT_ADD=1025;
	public final static int MANAGE_DID_REGISTRATION_DOCUMENT_SEARCH=1026;
	
	public final static int MANAGE_DID_ADDRESS_REGISTRATION=1027;
	public final static int MANAGE_DID_ADDRESS_REGISTRATION_ADD=1028;
	public final static int MANAGE_DID_ADDRESS_REGISTRATION_SEARCH=1029;
	
	
	/**
	 * DID_RATE is 1101, and the country trio follows at 1102 to 1104. The inbound plan, rate plan
	 * format and cost sheet trios continue to 1116, skipping 1108 to 1110.
	 */
	public final static int DID_RATE=1101;
	public final static int MANAGE_DID_COUNTRY=1102;
	public final static int MANAGE_DID_COUNTRY_ADD=1103;
	public final static int MANAGE_DID_COUNTRY_SEARCH=1104;
	
	///DID Rate for Inbound
	public final static int MANAGE_DID_INBOUND_PLAN=1105;
	public final static int MANAGE_DID_INBOUND_PLAN_ADD=1106;
	public final static int MANAGE_DID_INBOUND_PLAN_SEARCH=1107;
	
	///DID Rate Plan Format
	public final static int MANAGE_DID_RATE_PLAN_FORMAT=1111;
	public final static int MANAGE_DID_RATE_PLAN_FORMAT_ADD=1112;
	public final static int MANAGE_DID_RATE_PLAN_FORMAT_SEARCH=1113;
	
	///DID cost sheet keywords
	public final static int MANAGE_DID_COST_SHEET_KEY_WORD=1114;
	public final static int MANAGE_DID_COST_SHEET_KEY_WORD_ADD=1115;
	public final static int MANAGE_DID_COST_SHEET_KEY_WORD_SEARCH=1116;
	
	
	/**
	 * The DID reports use 1120 to 1125. The LCR management block starts at 1130.
	 */
	public final static int DID_REPORT=1120;
	public final static int DID_REPORT_INBOUND=1121;
	public final static int DID_REPORT_OUTBOUND=1122;
	public final static int DID_PERFORMANCE_REPORT=1123;
	public final static int DID_REVENUE_REPORT=1124;
	public final static int DID_ACTIVE_CALL_REPORT=1125;

	public final static int DID_LCR_MANAGEMENT=1130;
	public final static int MANAGE_DID_LCR_VIEW=1131;
	public final static int MANAGE_DID_LCR_VIEW_ADD=1132;
	public final static int MANAGE_DID_LCR_VIEW_SEARCH=1133;

	public final static int MANAGE_DID_LCR_CONFIG=1134;
	public final static int MANAGE_DID_LCR_CONFIG_ADD=1135;
	public final static int MANAGE_DID_LCR_CONFIG_SEARCH=1136;

	public final static int MANAGE_DID_COVERAGE=1140;
	public final static int MANAGE_DID_COVERAGE_ADD=1141;
	public final static int MANAGE_DID_COVERAGE_SEARCH=1142;

	public final static int MANAGE_DID_SUPPLIER_COVERAGE=1143;
	public final static int MANAGE_DID_SUPPLIER_COVERAGE_ADD=1144;
	public final static int MANAGE_DID_SUPPLIER_COVERAGE_SEARCH=1145;

	/**
	 * The generate-LCR and offer-rate trios take 1150 to 1155 without a break.
	 */
	public final static int MANAGE_DID_GENERATE_LCR=1150;
	public final static int MANAGE_DID_GENERATE_LCR_ADD=1151;
	public final static int MANAGE_DID_GENERATE_LCR_SEARCH=1152;

	public final static int MANAGE_DID_OFFER_RATE=1153;
	public final static int MANAGE_DID_OFFER_RATE_ADD=1154;
	public final static int MANAGE_DID_OFFER_RATE_SEARCH=1155;

	/**
	 * The DID finance, profit summary and net-off reports, 1160 to 1162, are the last constants
	 * declared. They sit below the 2001 to 2019 block in value.
	 */
	public final static int DID_FINANCE_ACCOUNTS_REPORT=1160;
	public final static int DID_PROFIT_SUMMARY_REPORT=1161;
	public final static int DID_NET_OFF_REPORT=1162;

}
