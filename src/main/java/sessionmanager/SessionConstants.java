/*
 * Holds the shared constant values of the session layer: string keys, a few int paging values, and
 * String[][] search tables in which every row pairs a readable text with an identifier. All
 * members are public static final, and there are no methods or instance fields, so callers read
 * them through the class name and no call order applies. Many features come as a NAV_ key, a VIEW_
 * key and a SEARCH_ table with the same suffix, such as navcallshop, viewcallshop and
 * SEARCH_CALL_SHOP. The String and int values are compile-time constants, so classes that
 * reference them keep the inlined value until they are recompiled.
 */
package sessionmanager;

/**
 * Every member is static, so no instance is needed, and nothing reads instance state. For the
 * String[][] fields, final fixes only the reference: their rows and elements can still be written,
 * and a write to any element is seen by every reader of that field.
 */
public class SessionConstants {
    
   
   
    /**
     * These keys use lowercase snake case, unlike the camel-case and all-lowercase keys further
     * down. String equals and hash lookups are case-sensitive, so the exact text matters.
     */
    public static final String USER_LOGIN = "user_login";
    public static final String USER_PASSWORD_CHANGE = "user_password_change";
    public static final String USER_OTP_TOKEN = "user_otp_token";
    /**
     * CLIENT_DEST_RATE holds client_dest_rate and VIEW_CLIENT_DEST_RATE holds viewclientdestrate,
     * so the two are distinct keys despite the similar names.
     */
    public static final String CLIENT_DEST_RATE = "client_dest_rate";
    //Request Constants
   
    public static final String SLOT_INFO = "dest_prefix";
    public static final String RATE_INFO = "rate_info";
    /**
     * DEST_PREFIX and DEST_RATE_INFO differ only by the _rate_info tail, so the key text has to be
     * matched exactly.
     */
    public static final String DEST_PREFIX = "dest_prefix";
    public static final String DEST_RATE_INFO = "dest_rate_info";
    public static final String CALLING_ID = "calling_id";
    public static final String CALLER_ID = "caller_id";
    public static final String GATEWAYS = "gateways";
    /**
     * Here the value text does not follow the constant name: LOGIN_IPs holds loginIPs and
     * TER_CALLING_PREFIX holds terPrefix. Callers should use the constant rather than rebuilding
     * the text from its name.
     */
    public static final String LOGIN_IPs = "loginIPs";
    public static final String TER_CALLING_PREFIX = "terPrefix";
    public static final String CLIENT_CODECS = "clientCodecs";
    /**
     * The GET_ALARM_ names are plain string fields, not methods. Their values are phoneNoList and
     * emailIdList.
     */
    public static final String GET_ALARM_PHONENO_LIST = "phoneNoList";
    public static final String GET_ALARM_EMAILID_LIST = "emailIdList";
    public static final String ALARM_CONFIG = "alarmConfig";
    /**
     * FAILURE_MESSAGE holds the all-lowercase text failuremessage, with no separator between the
     * words.
     */
    public static final String FAILURE_MESSAGE = "failuremessage";
    /**
     * Each VIEW_ key from here on starts with view, and the matching NAV_ keys further down start
     * with nav. For example, viewchargedef and navchargedef differ only in that prefix.
     */
    public static final String VIEW_CHARGE_DEF = "viewchargedef";
    public static final String VIEW_CALL_RATE = "viewcallrate";
    public static final String VIEW_SMS_CONTACT = "viewsmscontact";
    public static final String VIEW_SMS_CONTACT_REPORT = "viewsmscontactreport";
    public static final String VIEW_SMS_GROUP = "viewsmsgroup";
    public static final String VIEW_CALL_DEST = "viewcalldest";
    public static final String VIEW_TIER = "viewtier";
    public static final String VIEW_CLIENT = "viewclient";
    public static final String VIEW_CLIENT_REPORT = "viewclientreport";
    public static final String VIEW_RECHARGE_CLIENT = "viewrechargeclient";
    public static final String VIEW_CREDIT_CLIENT = "viewcreditclient";
    public static final String VIEW_PLAN = "viewplan";
    public static final String VIEW_PIN_BATCH = "viewpinbatch";
    public static final String VIEW_CARD_BATCH = "viewcardbatch";
    public static final String VIEW_PIN_BATCH_DETAILS = "viewpinbatchdetails";
    /**
     * Here the suffix word order differs between the pair: VIEW_RECHARGE_PIN holds viewpinrecharge
     * while NAV_RECHARGE_PIN holds navrechargepin, so one key cannot be derived from the other by
     * swapping the prefix.
     */
    public static final String VIEW_RECHARGE_PIN = "viewpinrecharge";
    public static final String VIEW_CARD_BATCH_DETAILS = "viewcardbatchdetails";
    public static final String VIEW_RATE_PLAN = "viewrateplan";
    public static final String VIEW_RATE_PLAN_DETAILS = "viewrateplandetails";
    public static final String VIEW_CALL_SHOP = "viewcallshop";
    public static final String VIEW_CALL_SHOP_DETAILS = "viewcallshopdetails";
    public static final String VIEW_USER = "viewuser";
    public static final String VIEW_ACCMANAGER = "viewaccountmanager";
    public static final String VIEW_ROLE = "viewrole";
    public static final String VIEW_GATEWAY = "viewgateway";
    public static final String VIEW_GATEWAY_SERIES = "viewgatewayseries";
    public static final String VIEW_CLIENT_DEST_RATE = "viewclientdestrate";
    public static final String VIEW_SHAREDSECRET = "viewsharedsecret";
    public static final String VIEW_LANGUAGE = "viewlanguage";
    /**
     * The constant name says EP, but the value spells out viewEndpoint in camel case. It matches
     * NAV_EP, which holds navEndpoint.
     */
    public static final String VIEW_EP = "viewEndpoint";
    public static final String VIEW_DID = "viewDID";
    public static final String VIEW_ROUTE = "viewRoute";
    public static final String VIEW_GLOBAL_TRANSLATION = "viewGlobalTranslation";
    public static final String VIEW_INCOMING_TRANSLATION = "viewIncomingTranslation";
    public static final String VIEW_PREFIX_TRANSLATION = "viewPrefixTranslation";
    /**
     * viewclienttier and viewtier are separate keys. The tier and client-tier tables further down
     * share their first row but are separate arrays.
     */
    public static final String VIEW_CLIENT_TIER = "viewclienttier";
    public static final String VIEW_TOPUP_DESTINATION = "viewtopupdestination";
    public static final String VIEW_TOPUP_RATE_PLAN = "viewtopuprateplan";
    public static final String VIEW_TOPUP_RATE_PLAN_DETAILS = "viewtopuprateplandetails";
    /**
     * VIEW_TOP_UP_ROUTE_PLAN holds viewtopuprouteplan, while its nav partner NAV_TOP_UP_ROUTE
     * holds navtopuproute, without the plan tail.
     */
    public static final String VIEW_TOP_UP_ROUTE_PLAN = "viewtopuprouteplan";
    public static final String VIEW_RECHARGE_AGENT = "viewrechargeagent";
    public static final String VIEW_RECHARGE_HISTORY = "viewrechargehistory";
    public static final String VIEW_DID_CALLING_CARD = "viewDIDCallingCard";
    public static final String VIEW_SMS_PROVIDER = "viewsmsprovider";
    public static final String VIEW_ALERT = "viewalert";
    public static final String VIEW_BROADCAST = "viewbroadcast";
    public static final String VIEW_ROUTE_TEST_AGENT = "viewroutetestagent";
    public static final String VIEW_RESELLER_PARTITION = "viewResellerPartition";
    public static final String VIEW_SWITCH_PARTITION = "viewSwitchPartition";
    /**
     * Only the ter prefix separates terDateOfActivation from dateOfActivation, and
     * terRatePlanActivation from activationRatePlan. The matching is case-sensitive.
     */
    public static final String TERMINATING_ACTIVATION_DATE_LIST = "terDateOfActivation";
    public static final String TERMINATING_RATE_PLAN_LIST = "terRatePlanActivation";
    public static final String ACTIVATION_RATE_PLAN_LIST = "activationRatePlan";
    public static final String ACTIVATION_DATE_LIST = "dateOfActivation";
    /**
     * VIEW_PAYMENT_DETAILS holds viewPaymentDetails in camel case, matching NAV_PAYMENT_DETAILS
     * further down.
     */
    public static final String VIEW_PAYMENT_DETAILS = "viewPaymentDetails";
    public static final String PAYMENT_DETAILS_DTO = "payementDetails";
    public static final String VIEW_DATABASE_FILES = "viewDatabaseFiles";
    public static final String VIEW_DID_EXTENSION = "viewDIDExtension";
    /**
     * The case differs within this pair: viewrestrictedIps here and navrestrictedIPs in
     * NAV_RESTRICTED_IPS, so a case-sensitive comparison of the suffixes fails.
     */
    public static final String VIEW_RESTRICTED_IPS = "viewrestrictedIps";
    /**
     * NAV_RESELLER_PIN_LIST sits among the view keys. Its partner VIEW_RESELLER_PIN_LIST follows
     * on the next line with the same suffix.
     */
    public static final String NAV_RESELLER_PIN_LIST = "navresellerpinlist";
    public static final String VIEW_RESELLER_PIN_LIST = "viewresellerpinlist";
    /**
     * VIEW_PACKAGE holds the plural viewpackages, while NAV_PACKAGE holds navpackage. The two
     * suffixes differ by the final s.
     */
    public static final String VIEW_PACKAGE = "viewpackages";
    public static final String VIEW_OFFERED_RATE_PLAN_DETAILS = "viewofferedrateplandetails";
    /**
     * The MT view keys here pair with the NAV_MT_ keys and SEARCH_MT_ tables further down, all
     * sharing the mt suffix stem.
     */
    public static final String VIEW_MT_GATEWAY = "viewmtgateway";
    public static final String VIEW_MT_SERVICE = "viewmtservice";
    public static final String VIEW_MT_RATE_PLAN = "viewmtrateplan";
    public static final String VIEW_MT_RATE_PLAN_DETAILS = "viewmtrateplandetails";
    public static final String VIEW_MT_HISTORY = "viewmthistory";
    /**
     * viewSecuritySettings pairs with NAV_SECURITY_SETTINGS, which holds navSecuritySettings, and
     * with the two-row SEARCH_SECURITY_SETTINGS table.
     */
    public static final String VIEW_SECURITY_SETTINGS = "viewSecuritySettings";
    /**
     * viewimbroadcast pairs with NAV_IMBROADCAST and SEARCH_IMBROADCAST just below. That table has
     * four rows, and row 2 holds Status with imbciBroadcastState.
     */
    public static final String VIEW_IMBROADCAST = "viewimbroadcast";
    
    /**
     * These two SAML keys are camel-case strings, separate from every view and nav key in this
     * class.
     */
    public static final String SAML_NAME_ID = "samlNameID";
    public static final String SAML_SESSION_INDEX = "samlSessionIndex";
    
    // e-mails
    public static final String SUCCESSFUL_RESET_PASS_MAIL = "successfulResetPass";
    /**
     * This reset-password key and SUCCESSFUL_RESET_PASS_MAIL just above differ only in their first
     * word, successfulResetPass versus failedResetPass.
     */
    public static final String FAILED_RESET_PASS_MAIL = "failedResetPass";
    

    //Search criteria for imbroadcast
    
    public static final String[][] SEARCH_IMBROADCAST = {{"From", "sendingTimeFrom"},
    {"To", "sendingTimeTo"}, {"Status", "imbciBroadcastState"},{"Show Deleted","isDeleted"}};

    /**
     * In every SEARCH_ table here, each row has two elements: index 0 is readable text and index 1
     * is an identifier. Rows are read in array order, so inserting a row shifts the index of every
     * row after it.
     */
    public static final String NAV_IMBROADCAST = "navimbroadcast";
    
    
    /**
     * This table has two rows. Its identifiers date_from and type are lowercase, unlike the
     * camel-case identifiers in most other tables.
     */
    public static final String[][] SEARCH_RESELLER_PIN_LIST = {{"Pin NO" , "date_from"}, {"Type" , "type"}};
    
    /**
     * The two rows map User Name to agentUserName and Phone Number to agentPhoneNumber. The table
     * pairs with VIEW_ROUTE_TEST_AGENT and NAV_ROUTE_TEST_AGENT.
     */
    public static final String[][] SEARCH_ROUTE_TEST_AGENT = {{"User Name","agentUserName"},
                                                              {"Phone Number","agentPhoneNumber"}};
  
    /**
     * Three rows. Index [1][1] is dccaIP, and the other two identifiers start with dcc.
     */
    public static final String[][] SEARCH_DID_CALLING_CARD = {{"DID Number","dccNumber"},
    {"Allowed IP", "dccaIP"},{"DID Type","dccDIDType"}};
    
    /**
     * Three rows. Assigned Pin maps to dcAccountID, an identifier that does not echo its text.
     */
    public static final String[][] SEARCH_DID_EXTENSION = {{"DID/Extension", "didNO"},
    {"Description", "didDescription"},{"Assigned Pin","dcAccountID"}};
    
    /**
     * Two rows. Row 0, Tier Name with tTierName, is also row 0 of SEARCH_CLIENT_TIER, but the two
     * are separate arrays, so changing one does not change the other.
     */
    public static final String[][] SEARCH_TIER = {{"Tier Name", "tTierName"}, {"Tier Desc", "tTierDescription"}};
    
    public static final String[][] SEARCH_CLIENT_TIER = {{"Tier Name", "tTierName"}, {"Orginationg Client", "clCustomerName"}};
    
       
    /**
     * Three rows. Client Name maps to dcctAccountID, an account identifier, not a name field.
     */
    public static final String[][] SEARCH_PREFIX_TRANSLATION = {{"Client Name", "dcctAccountID"},
    {"Original Code", "dccOriginalCode"},{"Target Code","dccTargetCode"}};

    /**
     * The global and incoming translation tables each have two rows. Their identifiers match
     * NAV_/VIEW_GLOBAL_TRANSLATION and INCOMING_TRANSLATION by feature only, not by text.
     */
    public static final String[][] SEARCH_GLOBAL_TRANSLATION = {{"Incoming Prefix", "incomingPrefix"},
    {"Replacement Prefix", "replacementPrefix"}};
    
    public static final String[][] SEARCH_INCOMING_TRANSLATION = {{"Gatekeeper Name", "incomingGkName"},
    {"Gatekeeper Ip", "incomingGkIp"}};
    
    /**
     * Ten rows. For example, SEARCH_ROUTE[2] is Terminating Client with terAccountID, and
     * SEARCH_ROUTE[9] is Route Group Id with groupID, so valid indexes run from 0 to 9.
     */
    public static final String[][] SEARCH_ROUTE = {{"Originating Client", "clCustomerID"},
    {"Originating Prefix", "rtOrgPrefix"},{"Terminating Client","terAccountID"},{"Switch IP","ip"},
    {"Routing Logic","rtRouteType"},{"Terminating IP","gtIPAddress"},
    {"Destination Code","dtDestCode"},{"Route Status","rtStatus"},{"Route Group Name","groupName"},
    {"Route Group Id","groupID"}};
    
    /**
     * Four rows. The text Pin NO carries a trailing space, so an exact comparison against Pin NO
     * without the space does not match row 1.
     */
    public static final String[][] SEARCH_DID_OUTGOING = {
        {"DID", "ogNO"},
    {"Pin NO ", "ogcAccountID"},{"Outgoing DID Type","ogType"},{"Show Deleted","isDeleted"} };
        
    
    /**
     * Two rows, mapping Client to endpointClient and Termination Gateway IP to endpointIP. The
     * table pairs with the viewEndpoint and navEndpoint keys.
     */
    public static final String[][] SEARCH_EP = {{"Client", "endpointClient"},
    {"Termination Gateway IP", "endpointIP"}};

    public static final String[][] SEARCH_LANGUAGE = {{"Language Name", "languageName"},
    {"Description", "description"}};
    
    /**
     * Four rows, with the Show Deleted row and its isDeleted identifier last, at index 3.
     */
    public static final String[][] SEARCH_RATE_PLAN = {{"Rate Plan Name", "rpName"},
        {"Description", "rpDesc"}, {"Created By","rpCreatedBy"}, {"Show Deleted","isDeleted"}};
    
    /**
     * Here Show Deleted is row 2 of four, not the last row, so code cannot assume the isDeleted
     * row sits at the end of every table.
     */
    public static final String[][] SEARCH_RATE_PLAN_DETAILS = {{"Destination Name", "dtDestName"},
        {"Destination Code", "dtDestCode"}, {"Show Deleted","isDeleted"}, {"Rate Status", "drpDestRateStatus"}};
    
    /**
     * Three rows each for the pin batch and card batch tables, with Show Deleted last in both.
     */
    public static final String[][] SEARCH_PIN_BATCH = {{"Batch Name", "pbName"},
        {"Pin Prefix", "pbPinPrefix"},{"Show Deleted","isDeleted"}};

    public static final String[][] SEARCH_CARD_BATCH = {{"Batch Name", "rcbName"},
        {"Card Prefix", "rcbPrefix"},{"Show Deleted","isDeleted"}};
    
    /**
     * Five rows. Pin NO maps to clCustomerID, the same identifier that other tables pair with
     * Client ID, Company Name or Customer ID.
     */
    public static final String[][] SEARCH_PIN_BATCH_DETAILS = {
        {"Pin NO", "clCustomerID"},{"Caller ID","ciCallerIDCode"},{"Status", "clStatus"},{"Video Status", "clVideoAndRecordStatus"},{"Show Deleted", "isDeleted"}};
    
    /**
     * Three rows. It shares rows 0 and 2 with SEARCH_PIN_BATCH_DETAILS, but it is a separate
     * array.
     */
    public static final String[][] SEARCH_RECHARGE_PIN = {
        {"Pin NO", "clCustomerID"},{"Name","cdCustomerName"},{"Caller ID", "ciCallerIDCode"}};
    
    /**
     * Three rows: Serial NO, Card NO and Show Deleted, at indexes 0 to 2.
     */
    public static final String[][] SEARCH_CARD_BATCH_DETAILS = {
        {"Serial NO", "rcSerialNo"}, {"Card NO","rcCardNo"}, {"Show Deleted", "isDeleted"}};
    
    /**
     * Two rows. Period Type maps to prPeriodName.
     */
    public static final String[][] SEARCH_CHARGE_DEF = {{"Charge Name", "cdChargeName"},
        {"Period Type", "prPeriodName"}};
    
    /**
     * Two rows. Show Deleted is at index 1.
     */
    public static final String[][] SEARCH_CALL_RATE = {{"Rate Name", "crRateName"},
    {"Show Deleted", "isDeleted"}};

    /**
     * Three rows. Destination Code comes first here, while SEARCH_RATE_PLAN_DETAILS lists
     * Destination Name first, so row positions differ for the same dtDestCode identifier.
     */
    public static final String[][] SEARCH_CALL_DEST = {
               {"Destination Code", "dtDestCode"},
        {"Destination Name", "dtDestName"}, {"Show Deleted", "isDeleted"}};
    
    /**
     * Six rows. From and To map to pkgStartDate and pkgEndDate, the same identifiers as rows 2 and
     * 3 of SEARCH_PACKAGE.
     */
    public static final String[][] SEARCH_SMS_CONTACT = {
        {"From", "pkgStartDate"},
        {"To", "pkgEndDate"}, {"Status", "cntStatus"},
        {"Source", "cntSource"}, {"Phone No", "cntContactNo"}, {"Country Code", "countryCode"}};
    
    /**
     * Two rows, both also used in SMS destination tables further down: countryCode and
     * operatorCode.
     */
    public static final String[][] SEARCH_SMS_CONTACT_REPORT = {
        {"Country Code", "countryCode"},
        {"Operator Code", "operatorCode"}};
    
    /**
     * A single row, so the only valid index is 0.
     */
    public static final String[][] SEARCH_SMS_GROUP = {
        {"Group Name", "groupName"}};
    
    /**
     * Nine rows, with Show Deleted at index 7 and Account Manager at index 8. Company Name maps to
     * clCustomerID, while Client Type maps to clCustomerType.
     */
    public static final String[][] SEARCH_CLIENT = {{"Email ID", "emailID"},
    {"Company Name", "clCustomerID"},
    {"Oracle ID", "oracleID"},
    {"NOP ID", "nopID"},
    {"Client Type", "clCustomerType"},
    {"Gateway IP", "gtIPAddress"},
    {"Route Group", "clRouteGroupID"},
    {"Show Deleted", "isDeleted"},
    {"Account Manager", "clAccountManagerID"}
    };
        
    /**
     * A single row mapping From Date to clLastModificationTime.
     */
    public static final String[][] SEARCH_CLIENT_REPORT = {
    {"From Date", "clLastModificationTime"}
    };
    
    /**
     * The trailing comma after the last row adds no element in Java, so this table has three rows,
     * not four.
     */
    public static final String[][] SEARCH_RECHARGE_CLIENT = {{"Client ID", "clCustomerID"},
    {"Phone No", "cdPhone"},
    {"Client Type", "clCustomerType"},
    };
    
    
    /**
     * Also three rows despite the trailing comma. Phone maps to clPhone here, whereas the recharge
     * table uses cdPhone.
     */
    public static final String[][] SEARCH_CREDIT_CLIENT = {{"Client ID", "clCustomerID"},
    {"Name", "clCustomerName"},
    {"Phone", "clPhone"},
    };
    
    /**
     * The plan, user and role tables each have two rows. Rolename and Role Name both map to
     * rlRoleName.
     */
    public static final String[][] SEARCH_PLAN = {{"Plan Name", "plPlanName"},
        {"Plan Type", "ptTypeName"}};
    
    public static final String[][] SEARCH_USER = {{"Username", "usUsername"},
        {"Rolename", "rlRoleName"}};
        
    
    public static final String[][] SEARCH_ROLE = {{"Role Name", "rlRoleName"},
        {"Role Description", "rlRoleDesc"}};
        
    
    /**
     * A single row. Its identifier ip is also used by the Switch IP row of SEARCH_ROUTE.
     */
    public static final String[][] SEARCH_SHAREDSECRET = {
        {"IP Address", "ip"}};
    
    /**
     * Two rows. IP address maps to gtIPAddress, which SEARCH_CLIENT and SEARCH_ROUTE also use.
     */
    public static final String[][] SEARCH_GATEWAY = {
        {"IP address","gtIPAddress"},
        {"Show Deleted","isDeleted"}
    };
    
    // restricted ip
    public static final String[][] SEARCH_RESTRICTED_IPS = {{"IP", "wbIpWithCIDR"}};
    
    /**
     * A single row whose text Description carries a trailing space.
     */
    public static final String[][] SEARCH_GATEWAY_SERIES = {
        {"Description ", "gtDesc"}};
    
    /**
     * Two rows, mapping Client to clCustomerID and Description to crDescription.
     */
    public static final String[][] SEARCH_CLIENT_DEST_RATE = {
        {"Client", "clCustomerID"},
        {"Description", "crDescription"}};
    
    /**
     * Three rows, with Show Deleted last.
     */
    public static final String[][] SEARCH_CALL_SHOP = {
        {"Call Shop", "csName"},
        {"User ID", "csUserID"},
        {"Show Deleted","isDeleted"}        
    };
    
    /**
     * Three rows. Gateway Type maps to raType.
     */
    public static final String[][] SEARCH_RECHARGE_AGENT = {
        {"User", "raLogin"},
        {"Description", "raDescription"},
        {"Gateway Type", "raType"}      
    };
    
    /**
     * Seven rows. From and To map to rhRequestTime and rhDeliveryTime, two different time fields,
     * not a single shared field.
     */
    public static final String[][] SEARCH_RECHARGE_HISTORY = {
        {"Country", "rhCountry"},
        {"Mobile Number", "rhMobileNumber"},
        {"Amount","rhRechargeAmount"}, 
        {"Transaction ID","rhTransactionID"},
        {"From","rhRequestTime"},
        {"To","rhDeliveryTime"},
        {"Status", "rhStatus"}      
    };
        
    /**
     * Two rows despite the trailing comma. Show Deleted maps to topOpIsDeleted, not the isDeleted
     * used by most tables.
     */
    public static final String[][] SEARCH_TOPUP = {
        {"Country", "topCountryID"},
        {"Show Deleted","topOpIsDeleted"},
    };
    
    /**
     * Three rows. Show Deleted carries a trailing space and maps to toprpIsDeleted.
     */
    public static final String[][] SEARCH_TOPUP_RATE_PLAN = {
        {"Rate Plan Name", "toprpName"},
        {"Description", "toprpDesc"},
           {"Show Deleted ", "toprpIsDeleted"}
                
    };
    /**
     * Three rows. Country maps to topCountryID, the same identifier as row 0 of SEARCH_TOPUP.
     */
    public static final String[][] SEARCH_TOPUP_RATE_PLAN_DETAILS ={
         {"Country", "topCountryID"},
         {"Operator", "topOpName"},
         {"Show Deleted", "isDeleted"}   
    };
    /**
     * Three rows. These identifiers begin with the uppercase MTU, unlike the lowercase starts
     * elsewhere.
     */
    public static final String[][] SEARCH_TOP_UP_ROUTE_PLAN = {
        {"Originator or Reseller", "MTURouteClientAccountID"},
        {"Operator", "MTUOperatorID"},
        {"Gateway","MTUGatewayID"}
    };

    /**
     * Two rows mapping Name to bcName and Description to bcDescription.
     */
    public static final String[][] SEARCH_BROADCAST ={
         {"Name", "bcName"},
         {"Description", "bcDescription"}
             
    };
    
    /**
     * Three rows. The first two rows match those of SEARCH_SWITCH_PARTITION, and only row 2
     * differs: pmSipServerName here against pmSipServerIP there.
     */
    public static final String[][] SEARCH_RESELLER_PARTITION ={
        {"Partition Name", "pmPartionName"},
        {"Description", "pmPartitionDesc"},
        {"SIP server name", "pmSipServerName"}
            
   };
    
    public static final String[][] SEARCH_SWITCH_PARTITION ={
        {"Partition Name", "pmPartionName"},
        {"Description", "pmPartitionDesc"},
        {"Switch IP", "pmSipServerIP"}
            
   };
    
    /**
     * Three rows despite the trailing comma. The Status identifier pdStatus also appears in
     * SEARCH_NEW_RECHARGE_INPUT.
     */
    public static final String[][] SEARCH_PAYMENT_DETAILS = {
        {"Client ID", "clCustomerID"},
        {"Payment Type", "pdPaymentType"},
        {"Status","pdStatus"},
             
    };
    
    /**
     * Five rows. Rows 2 and 3 hold the start and end date identifiers, and Show Deleted is at
     * index 4.
     */
    public static final String[][] SEARCH_PACKAGE = {
        {"Package Name", "pkgName"},
        {"Package Code", "pkgActivationShortCode"},
        {"Package Active From", "pkgStartDate"},
        {"Package Active To", "pkgEndDate"},
        {"Show Deleted", "isDeleted"}             
    };
    
    /**
     * Four rows. Gateway Type maps to mtgwServiceGWType.
     */
    public static final String[][] SEARCH_MT_GATEWAY = {
        {"Gateway Name", "mtgwName"},
        {"Gateway User Name", "mtgwUsername"},
        {"Gateway Type", "mtgwServiceGWType"},
        {"Show Deleted", "isDeleted"}             
    };
    
    /**
     * Three rows. Country and Bank/Mobile Money map to mtOpCountryID and mtOpServiceID, the same
     * identifiers as in SEARCH_MT_RATE_PLAN_DETAILS.
     */
    public static final String[][] SEARCH_MT_SERVICE ={
         {"Country", "mtOpCountryID"},
         {"Bank/Mobile Money", "mtOpServiceID"},
         {"Show Deleted", "isDeleted"}    
    };
    
    /**
     * Three rows. Show Deleted carries a trailing space but maps to the common isDeleted.
     */
    public static final String[][] SEARCH_MT_RATE_PLAN = {
        {"Rate Plan Name", "mtrpName"},
        {"Description", "mtrpDesc"},
           {"Show Deleted ", "isDeleted"}
                
    };
    
    /**
     * Three rows. Every text here carries a trailing space, while the identifiers match those of
     * SEARCH_MT_SERVICE.
     */
    public static final String[][] SEARCH_MT_RATE_PLAN_DETAILS ={
        {"Country ", "mtOpCountryID"},
        {"Bank/Mobile Money ", "mtOpServiceID"},
        {"Show Deleted ", "isDeleted"}
            
   };
    
    /**
     * Eight rows. Mobile Number maps to mthReceiverAccountInfo, and From and To map to two
     * different time fields.
     */
    public static final String[][] SEARCH_MT_HISTORY = {
        {"Country", "mtCountryID"},
        {"Bank/Mobile Money", "mtServiceID"},
        {"Mobile Number","mthReceiverAccountInfo"},
        {"Amount", "mthAmount"},
        {"Transaction ID","mthTransactionID"}, 
        {"From","mthRequestTime"},
        {"To","mthDeliveryTime"},
        {"Status","mthStatus"}     
    };
    
    /**
     * Two rows. Customer ID maps to clCustomerID.
     */
    public static final String[][] SEARCH_SECURITY_SETTINGS = {
        {"Customer ID", "clCustomerID"},
        {"Show Deleted", "isDeleted"}   
        
                
    };
    
    /**
     * SUCCESS holds the lowercase text success.
     */
    public static final String SUCCESS = "success";
       
    //Navigation Constants
    public static final String NAV_SECURITY_SETTINGS = "navSecuritySettings";
    /**
     * These NAV_ keys pair with the VIEW_ keys above. Most values are nav followed by the same
     * suffix as the matching view value.
     */
    public static final String NAV_OFFERED_RATE_PLAN_DETAILS ="navofferedrateplandetails";
    
    public static final String NAV_GLOBAL_TRANSLATION = "navGlobalTranslation";
    public static final String NAV_INCOMING_TRANSLATION = "navIncomingTranslation";
    public static final String NAV_ROUTE = "navRoute";
    public static final String NAV_DID = "navDID";
    public static final String NAV_EP ="navEndpoint";
    public static final String NAV_CHARGE_DEF = "navchargedef";
    public static final String NAV_CALL_RATE = "navcallrate";
    public static final String NAV_CALL_DEST = "navcalldest";
    public static final String NAV_SMS_CONTACT = "navsmscontact";
    public static final String NAV_SMS_CONTACT_REPORT = "navsmscontactreport";
    public static final String NAV_SMS_GROUP = "navsmsgroup";
    public static final String NAV_CLIENT = "navclient";
    public static final String NAV_CLIENT_REPORT = "navclientreport";
    public static final String NAV_RECHARGE_CLIENT = "navrechargeclient";
    public static final String NAV_CREDIT_CLIENT = "navcreditclient";
    public static final String NAV_PLAN = "navplan";
    public static final String NAV_USER = "navuser";
    public static final String NAV_ROLE = "navrole";
    public static final String NAV_GATEWAY = "navgateway";
    public static final String NAV_GATEWAY_SERIES = "navgatewayseries";
    public static final String NAV_CLIENT_DEST_RATE = "navclientdestrate";
    public static final String NAV_SHAREDSECRET = "navsharedsecret";
    public static final String NAV_PIN_BATCH = "navpinbatch";
    public static final String NAV_CARD_BATCH = "navcardbatch";
    public static final String NAV_PIN_BATCH_DETAILS = "navpinbatchdetails";
    public static final String NAV_RECHARGE_PIN = "navrechargepin";
    public static final String NAV_CARD_BATCH_DETAILS = "navcardbatchdetails";
    public static final String NAV_RATE_PLAN = "navrateplan";
    public static final String NAV_RATE_PLAN_DETAILS = "navrateplandetails";
    public static final String NAV_LANGUAGE = "navlanguage";
    /**
     * This key is snake case, nav_incoming_prefix, and has no VIEW_INCOMING_PREFIX partner in this
     * class.
     */
    public static final String NAV_INCOMING_PREFIX = "nav_incoming_prefix";
    public static final String NAV_CALL_SHOP  = "navcallshop";
    public static final String NAV_CALL_SHOP_DETAILS  = "navcallshopdetails";
    public static final String NAV_PREFIX_TRANSLATION = "navprefixtranslation";
    public static final String NAV_TIER  = "navtier";
    public static final String NAV_CLIENT_TIER  = "navclienttier";
    
    /**
     * The five navigation bar values are distinct lowercase words, so each one can be told apart
     * by exact comparison.
     */
    public static final String NAVIGATION_BAR_FIRST = "first";
    public static final String NAVIGATION_BAR_NEXT = "next";
    public static final String NAVIGATION_BAR_PREVIOUS = "previous";
    public static final String NAVIGATION_BAR_LAST = "last";
    public static final String NAVIGATION_BAR_CURRENT = "current";
    /**
     * NAVIGATION_LINK holds the short text id.
     */
    public static final String NAVIGATION_LINK = "id";
    public static final String GO_CHECK_FIELD = "go";
    public static final String SEARCH_CHECK_FIELD = "search";
    /**
     * This value is camel case with a leading capital, AdvancedSearch, while the two check fields
     * above are lowercase.
     */
    public static final String ADVANCED_SEARCH = "AdvancedSearch";
    /**
     * CRRENT_PAGE_NO and FIRST_PAGE both hold 1. These ints are compile-time constants, so
     * changing them requires recompiling the classes that read them.
     */
    public static final int CRRENT_PAGE_NO = 1;
    public static final int TOTAL_PAGES = 10;
    public static final int NUMBER_OF_RECORDS = 100;
    public static final int FIRST_PAGE = 1;
    /**
     * RECORDS_PER_PAGE is a String key whose value repeats its own name. It is not an int like
     * NUMBER_OF_RECORDS above.
     */
    public static final String RECORDS_PER_PAGE = "RECORDS_PER_PAGE";
    
    public static final String NAV_RECHARGE_AGENT = "navrechargeagent";
    public static final String NAV_RECHARGE_HISTORY = "navrechargehistory";
    public static final String NAV_TOPUP_DESTINATION = "navtopupdestination";
    public static final String NAV_TOPUP_RATE_PLAN = "navtopuprateplan";
    public static final String NAV_TOPUP_RATE_PLAN_DETAILS = "navtopuprateplandetails";
    public static final String NAV_DID_CALLING_CARD = "navDIDCallingCard";
    public static final String NAV_BROADCAST = "navbroadcast";
    public static final String NAV_ROUTE_TEST_AGENT ="navroutetestagent";
    /**
     * The realm nav and view keys have no SEARCH_ table in this class.
     */
    public static final String  NAV_REALM = "navrealm";
    public static final String VIEW_REALM = "viewrealm";
    /**
     * navtopuproute pairs with VIEW_TOP_UP_ROUTE_PLAN above, whose value ends in routeplan, not
     * route.
     */
    public static final String NAV_TOP_UP_ROUTE = "navtopuproute";
    public static final String NAV_RESELLER_PARTITION = "navResellerPartition";
    public static final String NAV_SWITCH_PARTITION = "navSwitchPartition";
    public static final String NAV_PAYMENT_DETAILS ="navPaymentDetails";
    /**
     * EXPIRATION_TIME sits among the nav keys but holds pinExpirationTime, without the nav prefix.
     */
    public static final String EXPIRATION_TIME = "pinExpirationTime";
    public static final String NAV_DID_EXTENSION = "navDIDExtension";
    /**
     * This value, navrestrictedIPs, uses a different case from the view value viewrestrictedIps.
     */
    public static final String NAV_RESTRICTED_IPS = "navrestrictedIPs";
    public static final String NAV_PACKAGE = "navpackage";
    public static final String NAV_MT_GATEWAY = "navmtgateway";
    public static final String NAV_MT_SERVICE = "navmtservice";
    public static final String NAV_MT_RATE_PLAN = "navmtrateplan";
    public static final String NAV_MT_RATE_PLAN_DETAILS = "navmtrateplandetails";
    public static final String NAV_MT_HISTORY = "navmthistory";
    
    
    /**
     * The referral search table has four rows, with Show Deleted last.
     */
    public static final String VIEW_REFERRAL = "viewreferral";
    public static final String[][] SEARCH_REFERRAL ={
        {"From", "startTimeFrom"},
        {"To", "startTimeTo"},
        {"Campaign Name", "campaignName"},
        {"Show Deleted", "isDeleted"}
           };
    public static final String NAV_REFERRAL ="navreferral";
    
    /**
     * The suffix is uppercase here, navPROMOTIONALOFFER and viewPROMOTIONALOFFER. The promotional
     * offer table has five rows.
     */
    public static final String NAV_PROMOTIONALOFFER ="navPROMOTIONALOFFER";
    public static final String VIEW_PROMOTIONALOFFER = "viewPROMOTIONALOFFER";
    public static final String[][] SEARCH_PROMOTIONALOFFER ={
    {"From", "poStartDate"},
    {"To", "poEndDate"},
   {"Promo Name", "poName"},
    {"Promotion Type", "poType"},
    {"Show Deleted", "isDeleted"}
    };
   public static final String NAV_ADVERTISEMENT ="navADVERTISEMENT";
    public static final String VIEW_ADVERTISEMENT = "viewADVERTISEMENT";
    /**
     * Eight rows. Category, Provider and Country map to ID identifiers, and Show Deleted is at
     * index 7.
     */
    public static final String[][] SEARCH_ADVERTISEMENT ={
    {"From", "adStartDate"},
    {"To", "adEndDate"},
    {"Ad Name", "adName"},
    {"Category", "adCategoryID"},
    {"Provider", "adProviderID"},
    {"Country","adCountryID"},
    {"Status","adStatus"},
    {"Show Deleted", "isDeleted"}
    };
    
    
    public static final String NAV_ADPROVIDER ="navADPROVIDER";
    public static final String VIEW_ADPROVIDER = "viewADPROVIDER";
    /**
     * Four rows. Mobile Number maps to adProviderContact.
     */
    public static final String[][] SEARCH_ADPROVIDER ={
    {"User Name", "adProviderUserName"},
    {"Mobile Number", "adProviderContact"},
    {"Company Name", "adProviderCompanyName"},
    {"Show Deleted", "isDeleted"}
    };
    
    
    public static final String NAV_CATEGORY ="navCATEGORY";
    public static final String VIEW_CATEGORY = "viewCATEGORY";
    /**
     * Three rows, with Show Deleted last.
     */
    public static final String[][] SEARCH_CATEGORY ={
    {"Name", "adCategoryName"},
    {"Description", "adCategoryDescription"},
    {"Show Deleted", "isDeleted"}
    };
    
    
    public static final String NAV_AGENT_LIMIT ="navAGENTLIMIT";
    public static final String VIEW_AGENT_LIMIT = "viewAGENTLIMIT";
    /**
     * Six rows. Operating From and Operating To map to alOperatingHourFrom and alOperatingHourTo.
     */
    public static final String[][] SEARCH_AGENT_LIMIT ={
    {"Country", "countryID"},
    {"Bank/MobileMoney", "serviceID"},
    {"Account Type", "alAgentType"},
    {"Operating From", "alOperatingHourFrom"},
    {"Operating To","alOperatingHourTo"},
    {"Show Deleted", "isDeleted"}
    };
    
    
    /**
     * The constant names say DRP_FORMAT, but the values hold navrateplanformat and
     * viewrateplanformat. The format table has one row.
     */
    public static final String NAV_DRP_FORMAT ="navrateplanformat";
    public static final String VIEW_DRP_FORMAT = "viewrateplanformat";
    public static final String[][] SEARCH_DRP_FORMAT ={
    {"Rate Plan Format Name" , "drpfName"}
    };
    
    
    /**
     * This nav and view pair has no SEARCH_ table in this class.
     */
    public static final String NAV_COST_SHEET_KEY_WORD ="navCostSheetKeyword";
    public static final String VIEW_COST_SHEET_KEY_WORD = "viewCostSheetKeyword";
    
    public static final String NAV_LCR_SERVICES = "navlcrservices";
    public static final String VIEW_LCR_SERVICES = "viewlcrservices";
    /**
     * Three rows. Client Name maps to clAccountID.
     */
    public static final String[][] SEARCH_LCR_SERVICES = {{"Service Name", "spName"}, 
                                                            {"Prefix", "spPrefix"},
                                                            {"Client Name","clAccountID"}};
    public static final String NAV_RATE_PLAN_LCR_DETAILS = "navrateplanlcrdetails";
    public static final String VIEW_RATE_PLAN_LCR_DETAILS = "viewrateplanlcrdetails";
    /**
     * Three rows despite the trailing comma. Status maps to rdrpDestStatus.
     */
    public static final String[][] SEARCH_RATE_PLAN_LCR_DETAILS = {
            {"Destination Name", "dtDestName"},
            {"Destination Code", "dtDestCode"},
            {"Status", "rdrpDestStatus"},
    };
    /**
     * The constant names do not echo the values, which are navNORNENIA and viewNORNENIA, so use
     * the constants as given.
     */
    public static final String NAV_RATE_DESTINATION_RATE_PLAN = "navNORNENIA";
    public static final String VIEW_RATE_DESTINATION_RATE_PLAN = "viewNORNENIA";
    /**
     * Thirteen rows. In every row the text at index 0 equals the identifier at index 1, for
     * example rdrpCallRate with rdrpCallRate at index 2.
     */
    public static final String[][] SEARCH_RATE_DESTINATION_RATE_PLAN ={
        {"rdrpID", "rdrpID"},
        {"rdrpRPID", "rdrpRPID"},
        {"rdrpCallRate", "rdrpCallRate"},
        {"rdrpAreaCode", "rdrpAreaCode"},
        {"rdrpCountryCode", "rdrpCountryCode"},
        {"rdrDestCode","rdrDestCode"},
        {"rdrpCountryName","rdrpCountryName"},
        {"rdrpAreaOrOperatorName","rdrpAreaOrOperatorName"},
        {"rdrpDestName","rdrpDestName"},
        {"rdrpEffectiveDate","rdrpEffectiveDate"},
        {"rdrpIsDeleted", "rdrpIsDeleted"},
        {"rdrpLastModificationTime", "rdrpLastModificationTime"},
        {"rdrpDestRateStatus", "rdrpDestRateStatus"}
    };
    
    public static final String NAV_LCR = "navLCR";
    public static final String VIEW_LCR = "viewLCR";
    /**
     * Four rows despite the trailing comma. From and To map to fromDate and toDate, the same pair
     * used by several other tables.
     */
    public static final String[][] SEARCH_LCR={
      {"LCR Name", "lcrName"},
      {"From", "fromDate"},
      {"To", "toDate"},
      {"Show Deleted", "isDeleted"},
        };
    public static final String NAV_LCR_DETAILS ="navLCRDetails";
    public static final String VIEW_LCR_DETAILS="viewLCRDetails";
    /**
     * Two rows, in the order Destination Code then Destination Name.
     */
    public static final String[][] SEARCH_LCR_DETAILS = {{"Destination Code", "dtDestCode"},
            {"Destination Name", "dtDestName"}
        };
    /**
     * These reconcile keys are separate strings. RECONCILE_TOLERANCE_DURATION alone starts with a
     * capital V, ViewTolDuration, so a case-sensitive match must keep it.
     */
    public static final String RECONCILE_DOWNLOAD = "reconcileDownload";
    public static final String RECONCILE_PROCESSED_FROM_DATE = "viewProFromDate";
    public static final String RECONCILE_PROCESSED_TO_DATE = "viewProToDate";
    public static final String RECONCILE_CARRIER_NAME = "viewCarrierName";
    public static final String RECONCILE_TOLERANCE_DURATION = "ViewTolDuration";
    public static final String RECONCILE_FROM_DATE = "viewFromDate";
    public static final String RECONCILE_TO_DATE = "viewToDate";
    
    
    public static final String NAV_CDR_FORMAT = "navcdrformat";
    public static final String VIEW_CDR_FORMAT = "viewcdrformat";
    /**
     * A single row mapping CDR Format Name to cdrFormatName.
     */
    public static final String[][] SEARCH_CDR_FORMAT = {
        {"CDR Format Name", "cdrFormatName"}
    };
    
    
    
    public static final String NAV_GROUP_ROUTE = "navGroupRoute";
    public static final String VIEW_GROUP_ROUTE = "viewGroupRoute";
    /**
     * Two rows mapping Group Name to agrName and Description to agrDesc.
     */
    public static final String[][] SEARCH_GROUP_ROUTE = {
        {"Group Name", "agrName"},
        {"Description", "agrDesc"}
    };
    
    //Customer Rate
    public static final String NAV_CUSTOMERRATE = "navCustomerRate";
    /**
     * The customer rate table has four rows. Show Deleted maps to crpIsDeleted here, not to
     * isDeleted.
     */
    public static final String VIEW_CUSTOMERRATE = "viewCustomerRate";
    public static final String[][] SEARCH_CUSTOMERRATE = {
        {"Customer Rate Name", "crpName"},
        {"From", "fromDate"},
        {"To", "toDate"},
        {"Show Deleted", "crpIsDeleted"}
    };
    
    /**
     * These values leave out the word Rate: navCustomerDetails and viewCustomerDetails.
     */
    public static final String NAV_CUSTOMER_RATE_DETAILS = "navCustomerDetails";
    public static final String VIEW_CUSTOMER_RATE_DETAILS = "viewCustomerDetails";
    /**
     * Three rows, all with crpd identifiers.
     */
    public static final String[][] SEARCH_CUSTOMER_RATE_DETAILS = {
        {"Destination Name", "crpdDestName"},
        {"Destination Code", "crpdDestCode"},
        {"Status", "crpdStatus"}
    };
    
    
    public static final String NAV_ROUTE_TEST = "navROUTETEST";
    public static final String VIEW_ROUTE_TEST = "viewROUTETEST";
    /**
     * Three rows. From maps to the bare identifier from.
     */
    public static final String[][] SEARCH_ROUTE_TEST = {
        {"Test ID", "routeTestID"},
        {"From", "from"},
        {"Show Deleted", "isDeleted"}
    };
    
    
    public static final String NAV_SMS_CONFIG_SETTINGS = "navSMSConfigSettings";
    public static final String VIEW_SMS_CONFIG_SETTINGS = "viewSMSConfigSettings";
    /**
     * Two rows, mapping SMS Client Name and SMS Client Type to spcProviderName and
     * spcProviderType.
     */
    public static final String[][] SEARCH_SMS_CONFIG_SETTINGS = {
        {"SMS Client Name", "spcProviderName"},
        {"SMS Client Type", "spcProviderType"}
    };
    
    public static final String NAV_LOI_FILE_TEMPLATE = "navSMSConfigSettings";
    public static final String VIEW_LOI_FILE_TEMPLATE = "viewLoiFileTemplate";
    /**
     * Two rows, mapping Country to lftCountryID and Operator to lftOperatorID.
     */
    public static final String[][] SEARCH_LOI_FILE_TEMPLATE = {
        {"Country", "lftCountryID"},
        {"Operator", "lftOperatorID"}
    };
    
    public static final String NAV_SMS_ROUTE_CONFIG_SETTINGS = "navSMSRouteConfigSettings";
    public static final String VIEW_SMS_ROUTE_CONFIG_SETTINGS = "viewSMSRouteConfigSettings";
    /**
     * Four rows. Destination maps to ctrCountryCode.
     */
    public static final String[][] SEARCH_SMS_ROUTE_CONFIG_SETTINGS = {
        {"Org Client", "spcOrgProviderName"},
        {"Ter Client", "spcTerProviderName"},
        {"Status", "srsStatus"},
        {"Destination", "ctrCountryCode"}
    };
    
    public static final String NAV_SMS_OPERATOR = "navSMSOperator";
    public static final String VIEW_SMS_OPERATOR = "viewSMSOperator";
    /**
     * Three rows. The first two rows match rows 0 and 1 of SEARCH_SMS_DESTINATION.
     */
    public static final String[][] SEARCH_SMS_OPERATOR = {
        {"Country Name", "countryName"},
        {"Country Code", "countryCode"},
        {"Operator Name", "operatorName"}
    };

    public static final String NAV_SMS_DESTINATION = "navSMSDestination";
    public static final String VIEW_SMS_DESTINATION = "viewSMSDestination";
    /**
     * Six rows: Country Name, Country Code, MCC, MNC, Operator Name and Operator Code, at indexes
     * 0 to 5.
     */
    public static final String[][] SEARCH_SMS_DESTINATION = {
        {"Country Name", "countryName"},
        {"Country Code", "countryCode"},
        {"MCC","mcc"},
        {"MNC", "mnc"},
        {"Operator Name", "operatorName"},
        {"Operator Code", "operatorCode"}
    };
    
    public static final String NAV_SMS_RATE_PLAN_DETAILS ="navsmsrateplandetails";
    public static final String VIEW_SMS_RATE_PLAN_DETAILS="viewsmsrateplandetails";
    /**
     * Eight rows despite the trailing comma. Show Deleted is at index 5, and Time Zone maps to
     * timeZoneDiff at index 7.
     */
    public static final String[][] SEARCH_SMS_RATE_PLAN_DETAILS = 
    { {"Country Name", "sacCountryName"},
      {"Country Code", "sacCountryCode"},
      {"MCC", "sdMCC"},
      {"Operator Name", "soOperatorName"},
      {"MNC", "sdMNC"},
      {"Show Deleted", "isDeleted"},
      {"Status", "drpRateStatus"},
      {"Time Zone", "timeZoneDiff"},
    };

    public static final String NAV_SMS_CAMPAIGN = "navSMSCampaign";
    public static final String VIEW_SMS_CAMPAIGN = "viewSMSCampaign";
    /**
     * Five rows. Show Deleted maps to showDeleted, not isDeleted.
     */
    public static final String[][] SEARCH_SMS_CAMPAIGN = {
        {"Campaign Name", "campaignName"},
        {"Campaign Type", "campaignType"},
        {"Customer ID", "orgProviderID"},
        {"Status", "campaignStatus"},
        {"Show Deleted", "showDeleted"}
    };   
    
  // client service prefix rate plan
  public static final String NAV_CLIENT_SERVICE_PREFIX = "navClientServicePrefixRP";
    public static final String VIEW_CLIENT_SERVICE_PREFIX = "viewClientServicePrefixRP";
    /**
     * Four rows, all with vi identifiers.
     */
    public static final String[][] SEARCH_CLIENT_SERVICE_PREFIX = {
        {"Customer ID", "viClientAccountID"},        
        {"Rate Plan", "viRatePlanID"},
        {"Service", "viClassOfService"},        
        {"Prefix", "viPrefixValue"}
    };  
    

    /**
     * The names say SIGNUP_SETTINGS, but the values hold navVelleVel and viewVelleVel. The
     * settings table has one row.
     */
    public static final String NAV_SIGNUP_SETTINGS = "navVelleVel";
    public static final String VIEW_SIGNUP_SETTINGS = "viewVelleVel";
    public static final String[][] SEARCH_SIGNUP_SETTINGS = {
        {"Currency", "currencyID"}
    }; 

    public static final String NAV_SIGNUP_HISTORY = "navSignupHistory";
    /**
     * The view constant here is named VIEW_SIGNUP_HISTORY_SEARCH, not VIEW_SIGNUP_HISTORY, while
     * its value viewSignupHistory still matches navSignupHistory.
     */
    public static final String VIEW_SIGNUP_HISTORY_SEARCH = "viewSignupHistory";
    /**
     * Four rows. Email ID maps to emailID, as in SEARCH_CLIENT and SEARCH_SMS_CLIENT.
     */
    public static final String[][] SEARCH_SIGNUP_HISTORY = {
        {"From", "fromDate"},
        {"To", "toDate"},
        {"Email ID", "emailID"},
        {"Signup Status", "signupStatus"}        
    }; 
        
    public static final String NAV_CLIENT_INFO = "navClientInfo";
    public static final String VIEW_CLIENT_INFO = "viewClientInfo";
    /**
     * Seven rows. Balance maps to balance, and Show Deleted is last, at index 6.
     */
    public static final String[][] SEARCH_CLIENT_INFO = {
        {"Email ID", "cpEmailID"},
        {"Company Name", "companyName"},
        {"Product Type", "productType"},
        {"Payment Type", "cpPaymentType"},
        {"Status", "cpProfileConfigStatus"},
        {"Balance", "balance"},
        {"Show Deleted", "isDeleted"}
    }; 
    
    public static final String NAV_MANAGE_AGREEMENT = "navAgreement";
    public static final String VIEW_MANAGE_AGREEMENT = "viewAgreement";
    /**
     * The manage agreement table has three rows and the request table four. Both use
     * agreementTitle and documentType.
     */
    public static final String[][] SEARCH_MANAGE_AGREEMENT = {
        {"Agreement Title", "agreementTitle"},
        {"Agreement Type", "agreementType"},
        {"Document Type", "documentType"}        
    };

    public static final String NAV_AGREEMENT_REQUEST = "navAgreementRequest";
    public static final String VIEW_AGREEMENT_REQUEST = "viewAgreementRequest";
    public static final String[][] SEARCH_AGREEMENT_REQUEST = {
        {"Agreement title", "agreementTitle"},
        {"Client Email ID", "clientID"},
        {"Document type", "documentType"},
        {"Status", "status"}        
    };
    
    public static final String NAV_AGREEMENT_HISTORY = "navAgreementHistory";
    public static final String VIEW_AGREEMENT_HISTORY = "viewAgreementHistory";
    /**
     * Eight rows. From and To map to fromDate and toDate, and Agreement Status is last, at index
     * 7.
     */
    public static final String[][] SEARCH_AGREEMENT_HISTORY = {
        {"From", "fromDate"},
        {"To", "toDate"},
        {"Client Email ID", "clientEmailID"},
        {"Company Name", "companyName"},
        {"Agreement Type", "agreementType"},
        {"Agreement Name", "agreementName"},
        {"Document Type", "documentType"},
        {"Agreement Status", "agreementStatus"}        
    };

    /**
     * These values, navTelroRio and viewTelroRio, do not echo the constant names.
     */
    public static final String NAV_SWITCH_IP_INVENTORY = "navTelroRio";    
    public static final String VIEW_SWITCH_IP_INVENTORY = "viewTelroRio";
    
    /**
     * Eleven rows despite the trailing comma. The TGNO row uses TGNO for both text and identifier,
     * and Prefix is last, at index 10.
     */
    public static final String[][] SEARCH_SWITCH_IP_INVENTORY = {
        {"Switch Location", "sbcLocation"},
        {"Acme SBC", "sharedSecretID"},
        {"Gateway IP", "gatewayIP"},
        {"Company Name", "companyName"},
        {"Status", "status"},
        {"Setup Type", "setupType"},
        {"Class Of Service", "classOfService"},
        {"TGNO", "TGNO"},  
        {"SIP IP", "sipIP"},        
        {"Core IP", "coreIP"},
        {"Prefix", "prefix"},
    };
    
    public static final String NAV_VOICE_INTERCONNECTION = "navObtaLio";
    public static final String VIEW_VOICE_INTERCONNECTION = "viewObtaLio";
    /**
     * Six rows despite the trailing comma. Status carries a trailing space and maps to status.
     */
    public static final String[][] SEARCH_VOICE_INTERCONNECTION = {
        {"Client Email", "clientEmail"},
        {"Company Name", "companyName"},
        {"Interconnection Type", "interconnectionType"},
        {"Class Of Service", "classOfService"},  
        {"NOP ID", "nopID"},        
        {"Status ", "status"},        
    };
    
    public static final String NAV_VOICE_SUPPLIER_PROFILE = "navVoiceSupplierProfile";
    public static final String VIEW_VOICE_SUPPLIER_PROFILE = "viewVoiceSupplierProfile";
    /**
     * Six rows. The content matches SEARCH_SMS_SUPPLIER_PROFILE row for row, but the two are
     * separate arrays.
     */
    public static final String[][] SEARCH_VOICE_SUPPLIER_PROFILE = {
        {"Client Email", "clientEmail"},
        {"Company Name", "companyName"},
        {"Organization Type", "organizationType"},
        {"Quality", "quality"},
        {"Country", "countryID"},        
        {"Status ", "status"},        
    };
    
    public static final String NAV_NEW_RECHARGE_INPUT = "navNewRechargeInput";
    public static final String VIEW_NEW_RECHARGE_INPUT = "viewNewRechargeInput";
    /**
     * Nine rows despite the trailing comma. Status maps to pdStatus, as in SEARCH_PAYMENT_DETAILS.
     */
    public static final String[][] SEARCH_NEW_RECHARGE_INPUT = {
        {"From Date", "fromDate"},
        {"To Date", "toDate"},
        {"Company Name", "companyName"},
        {"Oracle ID (Voice)", "voiceOracleID"},
        {"Oracle ID (SMS)", "smsOracleID"},
        {"Oracle ID (DID)", "didOracleID"},
        {"NOPID", "nopID"},      
        {"Currency", "currency"},        
        {"Status", "pdStatus"},        
    };
    
    public static final String NAV_FENVEZO_INVOICE = "navFenvezoInvoice";
    public static final String VIEW_FENVEZO_INVOICE = "viewFenvezoInvoice";
    /**
     * Seven rows. Product maps to serviceTypeID, and Invoice ID is last, at index 6.
     */
    public static final String[][] SEARCH_FENVEZO_INVOICE = {
        {"From Date", "fromDate"},
        {"To Date", "toDate"},
        {"Product", "serviceTypeID"},
        {"Company Name", "companyName"},
        {"Oracle ID", "oracleID"},
        {"NOPID", "nopID"},   
        {"Invoice ID", "invoiceID"}
    };
    
    
    public static final String NAV_SMS_CLIENT = "navSMSClient";
    public static final String VIEW_SMS_CLIENT = "viewSMSClient";
    /**
     * Seven rows. Customer Type and Account Manager map to scClientType and scAccountManagerID.
     */
    public static final String[][] SEARCH_SMS_CLIENT = {
        {"Email ID", "emailID"},
        {"Company Name", "companyName"},
        {"Oracle ID", "oracleID"},
        {"Customer Type", "scClientType"},        
        {"Account Manager", "scAccountManagerID"},
        {"Status", "scStatus"},
        {"Show Deleted", "isDeleted"}
    };
    
    public static final String NAV_SMS_INTERCONNECTION = "navSMSInterconnection";
    public static final String VIEW_SMS_INTERCONNECTION = "viewSMSInterconnection";
    /**
     * Seven rows despite the trailing comma. Class of Service maps to smsService here, while the
     * voice table maps the same text to classOfService.
     */
    public static final String[][] SEARCH_SMS_INTERCONNECTION = {
        {"Client Email", "clientEmail"},
        {"Company Name", "companyName"},
        {"Interconnection Type", "interconnectionType"},
        {"Class of Service", "smsService"},
        {"System ID", "systemID"},        
        {"Bind Name", "bindName"},  
        {"Status ", "status"},        
    };

    public static final String NAV_SMS_SUPPLIER_PROFILE = "navSMSSupplierProfile";
    public static final String VIEW_SMS_SUPPLIER_PROFILE = "viewSMSSupplierProfile";
    /**
     * Six rows, identical in content to the voice supplier table but a separate array.
     */
    public static final String[][] SEARCH_SMS_SUPPLIER_PROFILE = {
        {"Client Email", "clientEmail"},
        {"Company Name", "companyName"},
        {"Organization Type", "organizationType"},
        {"Quality", "quality"},
        {"Country", "countryID"},        
        {"Status ", "status"},        
    };
    
    public static final String NAV_SENDER_ID_REQUEST = "navSenderIdRequest";    
    public static final String VIEW_SENDER_ID_REQUEST = "viewSenderIDRequest";
    /**
     * Seven rows. Show Deleted carries a trailing space and sits at index 6.
     */
    public static final String[][] SEARCH_SENDER_ID_REQUEST = {
        {"Company Name", "companyName"},
        {"System ID", "systemID"},
        {"Sender ID", "senderID"},
        {"Country", "country"},
        {"Operator", "operator"},        
        {"Request Status", "status"},
        {"Show Deleted ", "isDeleted"}
    };
    
    /**
     * CDRIDS holds cdrIDs, with mixed case in the value.
     */
    public static final String CDRIDS = "cdrIDs";
    
    /**
     * These report keys have no nav or view prefix. The two performance usage keys differ only by
     * the GrandTotal tail.
     */
    public static final String PORTAL_REPORT = "portalReport";
    public static final String DAY_WISE_REPORT = "dayWiseReport";
     public static final String SMS_AUTH_HISTORY = "smsAuthHistory";
     public static final String SMS_PERFORMANCE_USAGE = "smsPerformanceUsage";
     public static final String SMS_PERFORMANCE_USAGE_GRAND_TOTAL = "smsPerformanceUsageGrandTotal";
     public static final String SMS_RECONCILIATION = "smsReconciliation";
     
     
     
     
     //SYstem Alert
     
     public static final String NAV_SYSTEM_ALERT = "navSystemAlert";
     public static final String VIEW_SYSTEM_ALERT = "viewSystemAlert";
     /**
      * Five rows. Client maps to accountID.
      */
     public static final String[][] SEARCH_SYSTEM_ALERT = {
                                                            {"Alert Name","alertName"},
                                                            {"Client","accountID"},
                                                            {"Alert Type","alertType"},
                                                            {"Alert Module","alertModule"},
                                                            {"Sub Module","subModule"}};
     
//city
    public static final String NAV_CITY = "navCity";
    public static final String VIEW_CITY = "viewCity";
    /**
     * Four rows. The content matches SEARCH_DID_COUNTRY row for row, but the two are separate
     * arrays.
     */
    public static final String[][] SEARCH_CITY = {
      {"Country", "countryName"},
      {"City", "cityName"},
      {"City Prefix", "cityPrefix"},
      {"Show Deleted", "isDeleted"}
  };
    
    /**
     * Four rows, with no NAV_ or VIEW_ key of the same suffix in this class.
     */
    public static final String[][] SEARCH_DID_CLIENT ={
    {"Email ID","emailID"},
    {"Company Name","companyName"},
    {"Client Type", "clientType"}, 
    {"Show Deleted", "isDeleted"}
    
    
    };
    
    /**
     * The DID buyer and supplier profile keys have values that do not echo their names, and
     * neither has a SEARCH_ table here.
     */
    public static final String NAV_DID_BUYER_PROFILE ="navLorleDex";
    public static final String VIEW_DID_BUYER_PROFILE ="viewLorleDex";
    
    
    public static final String NAV_DID_SUPPLIER_PROFILE ="navTalraVan";
    public static final String VIEW_DID_SUPPLIER_PROFILE ="viewTalraVan";
    
    public static final String NAV_DID_COUNTRY ="navDIDCountry";
    public static final String VIEW_DID_COUNTRY ="viewDIDCountry";
    
    public static final String[][] SEARCH_DID_COUNTRY = {
      {"Country", "countryName"},
      {"City", "cityName"},
      {"City Prefix", "cityPrefix"},
      {"Show Deleted", "isDeleted"}
  };
        /**
         * These inbound plan values, navDrabeTec and viewDrabeTec, do not echo their names.
         */
        public static final String NAV_DID_INBOUND_PLAN ="navDrabeTec";
    public static final String VIEW_DID_INBOUND_PLAN ="viewDrabeTec";
    
    /**
     * Five rows, with Show Deleted last.
     */
    public static final String[][] SEARCH_DID_INBOUND_PLAN = {
      {"Plan Name", "dipName"},
      {"Plan Type", "dipProductType"},
      {"Billing Policy", "dipBillingType"},
      {"Created By", "dipCreatedBy"},
      {"Show Deleted", "isDeleted"}};
    
      public static final String NAV_DID_INBOUND_PLAN_DETAILS = "navDIPDETAILS";
      public static final String VIEW_DID_INBOUND_PLAN_DETAILS = "viewDIPDETAILS";
    /**
     * Six rows. Row 0, Plan Name with dipName, matches row 0 of SEARCH_DID_INBOUND_PLAN.
     */
    public static final String[][] SEARCH_DID_INBOUND_PLAN_DETAILS = {
        {"Plan Name","dipName"},
        {"Country","dcCountryID"},
        {"State","dcStateID"},
        {"City","dcCityID"},
        {"Status", "dipdStatus"},
        {"Show Deleted", "isDeleted"}
        
    };
    
    public static final String NAV_DID_LIST = "navDIDLIST";
    public static final String VIEW_DID_LIST = "viewDIDLIST";
    
    /**
     * Eight rows. DID Number maps to jalleLix, and the same row appears at index 5 of
     * SEARCH_DID_HISTORY.
     */
    public static final String[][] SEARCH_DID_LIST = {
        {"Country", "countryID"},
        {"State", "stateID"},
        {"City", "cityID"},
        {"DID Number","jalleLix"},
        {"DID Type", "didType"},
        {"DID Supplier","supplier"},
        {"DID Buyer", "buyer"},
        {"Show Deleted", "isDeleted"}
    };
    
    public static final String NAV_DID_ORDER = "navBraleRix";
    public static final String VIEW_DID_ORDER = "viewBraleRix";
    /**
     * Two rows. Order ID maps to braleRixID, matching the braleRix stem of the nav and view
     * values.
     */
    public static final String[][] SEARCH_DID_ORDER = {
        {"Client ID", "clientID"},
        {"Order ID", "braleRixID"}  
    };
    
    public static final String NAV_DID_APPROVAL = "navDIDApproval";
    /**
     * NAV_DID_APPROVAL_DETAILS has no VIEW_ partner in this class.
     */
    public static final String NAV_DID_APPROVAL_DETAILS = "navDIDApprovalDetails";
    public static final String VIEW_DID_APPROVAL = "viewDIDApproval";
    /**
     * Three rows despite the trailing comma. Record Per Page maps to supRPP.
     */
    public static final String[][] SEARCH_DID_APPROVAL = {
        {"Supplier ID", "supID"},
        {"Status", "supStatus"}, 
        {"Record Per Page","supRPP"},  
    };
    
    public static final String NAV_DID_HISTORY = "navDIDHistory";
    public static final String VIEW_DID_HISTORY = "viewDIDHistory";
    /**
     * Eight rows despite the trailing comma, with DID Buyer last, at index 7.
     */
    public static final String[][] SEARCH_DID_HISTORY = {      
        {"Order Date From","orderDateFrom"},
        {"Order Date To","orderDateTo"},
        {"Country", "countryID"},
        {"State", "stateID"},
        {"City", "cityID"}, 
        {"DID Number", "jalleLix"},
        {"DID Supplier","supplier"},
        {"DID Buyer", "buyer"},
    };
    
     public static final String NAV_DID_ASSIGN_ROUTING = "navDIDAssignRouting";
     public static final String VIEW_DID_ASSIGN_ROUTING = "viewDIDAssignRouting";
    /**
     * Three rows despite the trailing comma. Record Per Page maps to arRPP.
     */
    public static final String[][] SEARCH_DID_ASSIGN_ROUTING = {     
        {"DID Country", "arDIDCountry"},
        {"DID Supplier", "arDIDSupplier"},       
        {"Record Per Page","arRPP"},
    };

    public static final String NAV_DID_REGISTRATION_DOCUMENT = "navDIDRegDocument";
     public static final String VIEW_DID_REGISTRATION_DOCUMENT = "viewDIDRegDocument";
    /**
     * Three rows. Product maps to productType.
     */
    public static final String[][] SEARCH_DID_REGISTRATION_DOCUMENT = {        
        {"Country", "countryName"},
        {"Product", "productType"},
        {"Show Deleted", "isDeleted"}
    };
    
    public static final String NAV_DID_CLIENT_APPROVAL = "navClientApproval";
    public static final String VIEW_DID_CLIENT_APPROVAL = "viewClientApproval";
    /**
     * Two rows, both with dca identifiers.
     */
    public static final String[][] SEARCH_DID_CLIENT_APPROVAL = {        
        {"Client ID", "dcaClientID"},        
        {"Status", "dcaStatus"} 
    };
    
    public static final String NAV_DID_ADDRESS_REGISTRATION = "navPelnoZo";
     public static final String VIEW_DID_ADDRESS_REGISTRATION = "viewPelnoZo";
    /**
     * Three rows. Registration ID maps to darID.
     */
    public static final String[][] SEARCH_DID_ADDRESS_REGISTRATION = {        
        {"Customer Name", "darCustomerName"},
        {"Email ID", "darEmailID"},        
        {"Registration ID", "darID"}
    };
    
  
    
    //LCR TABLEs
    
    public static final String NAV_LCR_LOGIC_CONFIGURATION = "navLcrLogicConfiguration";
    public static final String VIEW_LCR_LOGIC_CONFIGURATION = "viewLcrLogicConfiguration";
    /**
     * Five rows. The first four match SEARCH_LCR_VIEW row for row, and only LCR Logic at index 4
     * is extra.
     */
    public static final String[][] SEARCH_LCR_LOGIC_CONFIGURATION = {        
        {"Country", "countryID"},
        {"State", "stateID"},        
        {"City", "cityID"},
        {"Number Type", "numberTypeId"},
        {"LCR Logic", "lcrLogicId"} 
    };
    
    public static final String NAV_LCR_VIEW = "navLcrView";
    public static final String VIEW_LCR_VIEW = "viewLcrView";
    public static final String[][] SEARCH_LCR_VIEW = {        
        {"Country", "countryID"},
        {"State", "stateID"},        
        {"City", "cityID"},
        {"Number Type", "numberTypeId"} 
    };
    
    /**
     * These three nav keys have no VIEW_ partner and no SEARCH_ table in this class.
     */
    public static final String NAV_DID_COVERAGE = "navBraleTo";
    public static final String NAV_DID_SUPPLIER_COVERAGE = "navMilaVo"; 
    public static final String NAV_DID_NUMBER = "navJalleLix";
    
    
//MySIP Gateway

    public static final String NAV_MY_SIP_GATEWAY = "navmysipgateway";
    public static final String VIEW_MY_SIP_GATEWAY = "viewmysipgateway";
    
    /**
     * Four rows despite the trailing comma. Show Deleted maps to showDeleted.
     */
    public static final String[][] SEARCH_MY_SIP_GATEWAY = {
        {"POP Name", "popID"},
        {"SIP IP:PORT", "sipGatewayIPPort"}, 
        {"Status", "status"},        
        {"Show Deleted", "showDeleted"},  
    };

//Trunk 
    public static final String NAV_TRUNK = "navtrunk";
    public static final String VIEW_TRUNK = "viewtrunk";
    
    /**
     * Five rows despite the trailing comma. SIP Gateway IP maps to lorlaLix, and Show Deleted maps
     * to showDeleted.
     */
    public static final String[][] SEARCH_TRUNK = {
        {"POP Name", "popID"},
        {"Trunk Name", "trunkName"},
        {"SIP Gateway IP" , "lorlaLix"},
        {"Clients SIP IP", "clientsSIPGateway"},
        {"Show Deleted" , "showDeleted"},
        
    };
}
