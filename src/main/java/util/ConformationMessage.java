/*
 * Collects fixed keys as public static final constants and nothing else, with no methods and no
 * state. Each String constant is a label named for an entity and an action, such as add, edit,
 * delete, details or update. The int constants form three groups of small codes. All of them are
 * compile-time constants, so Java copies their values into every class that reads them, and a
 * changed value only takes effect in callers that are rebuilt.
 */
package util;

/**
 * Fields are read as ConformationMessage.NAME; the class holds no per-instance data, so creating
 * an instance gains nothing.
 */
public class ConformationMessage {

    /**
     * Most string values below repeat the constant name exactly; the ones that do not are noted
     * where they occur.
     */
    public static final String CUSTOMERRATE_ADD = "CUSTOMERRATE_ADD";
    public static final String CUSTOMERRATE_EDIT = "CUSTOMERRATE_EDIT";
    public static final String CUSTOMERRATE_DELETE = "CUSTOMERRATE_DELETE";

    public static final String RATE_PLAN_ADD = "RATE_PLAN_ADD";
    public static final String RATE_PLAN_EDIT = "RATE_PLAN_EDIT";
    public static final String RATE_PLAN_DETAILS = "RATE_PLAN_DETAILS";
    /**
     * This key names the outcome of a failed delete. It is kept apart from RATE_PLAN_DELETE, so
     * success and failure can be told apart.
     */
    public static final String RATE_PLAN_DELETE_FAILED = "RATE_PLAN_DELETE_FAILED";
    public static final String RATE_PLAN_DELETE = "RATE_PLAN_DELETE";

    public static final String PIN_ADD = "PIN_ADD";
    public static final String PIN_BATCH_EDIT = "PIN_BATCH_EDIT";
    public static final String PIN_BATCH_DETAILS_EDIT = "PIN_BATCH_DETAILS_EDIT";
    public static final String PIN_BATCH_ID = "PIN_BATCH_ID";

    public static final String CARD_RECHARGE = "CARD_RECHARGE";
    public static final String BALANCE_TRANSFER = "BALANCE_TRANSFER";

    public static final String CARD_ADD = "CARD_ADD";
    public static final String CARD_BATCH_ID = "CARD_BATCH_ID";
    public static final String CARD_BATCH_EDIT = "CARD_BATCH_EDIT";
    public static final String CARD_BATCH_DETAILS_EDIT = "CARD_BATCH_DETAILS_EDIT";

    public static final String CLIENT_ADD = "CLIENT_ADD";
    public static final String ACCOUNT_RECHARGE = "ACCOUNT_RECHARGE";
    public static final String CLIENT_UPDATE = "CLIENT_UPDATE";
    public static final String CLIENT_RECHARGE_UPDATE = "CLIENT_RECHARGE_UPDATE";
    public static final String CLIENT_CREDIT_UPDATE = "CLIENT_CREDIT_UPDATE";
    public static final String CLIENT_DELETE = "CLIENT_DELETE";

    public static final String GATEWAY_ADD = "GATEWAY_ADD";
    public static final String GATEWAY_ADD_SERIES = "GATEWAY_ADD_SERIES";
    public static final String GATEWAY_UPDATE = "GATEWAY_UPDATE";
    public static final String GATEWAY_DELETE = "GATEWAY_DELETE";
    public static final String GATEWAY_SERIES_UPDATE = "GATEWAY_SERIES_UPDATE";

    public static final String CLIENT_RATE_ADD = "CLIENT_RATE_ADD";
    public static final String CLIENT_RATE_EDIT = "CLIENT_RATE_EDIT";
    public static final String CLIENT_RATE_DELETE = "CLIENT_RATE_DELETE";
    public static final String CLIENT_RATE_MAIL_ADDRESS_UPDATE = "CLIENT_RATE_MAIL_ADDRESS_UPDATE";

    public static final String CALL_RATE_ADD = "CALL_RATE_ADD";
    public static final String CALL_RATE_EDIT = "CALL_RATE_EDIT";
    public static final String CALL_RATE_DELETE = "CALL_RATE_DELETE";

    public static final String DESTINATION_ADD = "DESTINATION_ADD";
    public static final String DESTINATION_EDIT = "DESTINATION_EDIT";
    public static final String DESTINATION_DELETE = "DESTINATION_DELETE";

    public static final String USER_ADD = "USER_ADD";
    public static final String USER_EDIT = "USER_EDIT";
    public static final String USER_DELETE = "USER_DELETE";

    public static final String LANGUAGE_ADD = "LANGUAGE_ADD";
    public static final String LANGUAGE_EDIT = "LANGUAGE_EDIT";
    public static final String LANGUAGE_DELETE = "LANGUAGE_DELETE";

    public static final String ROLE_ADD = "ROLE_ADD";
    public static final String ROLE_EDIT = "ROLE_EDIT";
    public static final String ROLE_DELETE = "ROLE_DELETE";

    public static final String SHARED_SECRET_ADD = "SHARED_SECRET_ADD";
    public static final String SHARED_SECRET_EDIT = "SHARED_SECRET_EDIT";
    public static final String SHARED_SECRET_DELETE = "SHARED_SECRET_DELETE";
    public static final String RADIUS_PORT_EDIT = "RADIUS_PORT_EDIT";

    public static final String PROFILE_UPDATE = "PROFILE_UPDATE";

    public static final String GNUGK_ROUTING_ADD_EP = "GNUGK_ROUTING_ADD_EP";
    public static final String GNUGK_ROUTING_UPDATE_EP = "GNUGK_ROUTING_UPDATE_EP";

    public static final String GNUGK_ROUTING_ADD_GLOBAL_TRANSLATION = "GNUGK_ROUTING_ADD_GLOBAL_TRANSLATION";
    public static final String GNUGK_ROUTING_UPDATE_GLOBAL_TRANSLATION = "GNUGK_ROUTING_UPDATE_GLOBAL_TRANSLATION";
    public static final String GNUGK_ROUTING_DELETE_GLOBAL_TRANSLATION = "GNUGK_ROUTING_DELETE_GLOBAL_TRANSLATION";
    public static final String GNUGK_ROUTING_ADD_INCOMING_TRANSLATION = "GNUGK_ROUTING_ADD_INCOMING_TRANSLATION";
    public static final String GNUGK_ROUTING_UPDATE_INCOMING_TRANSLATION = "GNUGK_ROUTING_UPDATE_INCOMING_TRANSLATION";
    public static final String GNUGK_ROUTING_DELETE_INCOMING_TRANSLATION = "GNUGK_ROUTING_DELETE_INCOMING_TRANSLATION";

    public static final String PREFIX_TRANSLATION_ADD = "PREFIX_TRANSLATION_ADD";
    public static final String PREFIX_TRANSLATION_UPDATE = "PREFIX_TRANSLATION_UPDATE";

    /**
     * The constant name is spelled CDR_FROMAT_ADD while its value is CDR_FORMAT_ADD. Java code
     * must use the name as spelled, and the text matches the pattern of CDR_FORMAT_UPDATE.
     */
    public static final String CDR_FROMAT_ADD = "CDR_FORMAT_ADD";
    public static final String CDR_FORMAT_UPDATE = "CDR_FORMAT_UPDATE";

    /**
     * Here it is the other way round: the name is DRP_FORMAT_EDIT but the value is
     * DRP_FROMAT_EDIT. Any comparison with stored or sent text must use the value exactly as
     * written.
     */
    public static final String DRP_FORMAT_EDIT = "DRP_FROMAT_EDIT";

    public static final String RATE_PLAN_LCR_ADD = "RATE_PLAN_LCR_ADD";
    public static final String RATE_PLAN_LCR_EDIT = "RATE_PLAN_LCR_EDIT";
    public static final String RATE_PLAN_LCR_DETAILS = "RATE_PLAN_LCR_DETAILS";
    public static final String RATE_PLAN_LCR_UPLOAD = "RATE_PLAN_LCR_UPLOAD";
    public static final String RATE_PLAN_LCR_DELETE = "RATE_PLAN_LCR_DELETE";

    /**
     * These three values use the prefix NORNENIA instead of the constant name. Only the _ADD,
     * _EDIT and _DELETE suffixes follow the names.
     */
    public static final String RATE_DESTINATION_RATE_PLAN_ADD = "NORNENIA_ADD";
    public static final String RATE_DESTINATION_RATE_PLAN_EDIT = "NORNENIA_EDIT";
    public static final String RATE_DESTINATION_RATE_PLAN_DELETE = "NORNENIA_DELETE";

    public static final String LCR_ADD = "LCR_ADD";
    public static final String LCR_EDIT = "LCR_EDIT";
    public static final String LCR_DELETE = "LCR_DELETE";

    /**
     * The integer codes come in three groups, whose codes are sipUser 0x01, VoiceMail 0x02 and
     * Extension 0x03. The constants after each group code are its action codes. Values repeat
     * across groups: sipUser, AddSipUser and AddExtension are all 0x01, so an int alone cannot
     * tell them apart without knowing its group.
     */
    public static final int sipUser = 0x01;
    public static final int AddSipUser = 0x01;
    public static final int UpdateSipUser = 0x02;
    public static final int DeleteSipUser = 0x03;
    public static final int SearchAallSipUser = 0x04;

    /**
     * Voicemail action codes start at 0x03 rather than 0x01. So AddVoiceMail equals Extension,
     * UpdateExtension and DeleteSipUser, and DeleteVoicemail equals SearchAallSipUser and
     * SearchExtension.
     */
    public static final int VoiceMail = 0x02;
    public static final int AddVoiceMail = 0x03;
    public static final int DeleteVoicemail = 0x04;
    public static final int UpdateVoiceMail = 0x05;

    /**
     * Extension actions reuse 0x01 to 0x04. UpdateExtension has the same value as the Extension
     * group code itself.
     */
    public static final int Extension = 0x03;
    public static final int AddExtension = 0x01;
    public static final int DeleteExtension = 0x02;
    public static final int UpdateExtension = 0x03;
    public static final int SearchExtension = 0x04;

    public static final String PERMANENT_ENDPOINT_DELETED = "PERMANENT_ENDPOINT_DELETED";
    public static final String MANAGE_PAYMENT_INFO_DETAILS_ADD = "MANAGE_PAYMENT_INFO_DETAILS_ADD";
    public static final String MANAGE_PAYMENT_DETAILS_INFO_EDIT = "MANAGE_PAYMENT_DETAILS_INFO_EDIT";

    public static final String RATE_PLAN_ASSIGN_FOR_MULTIPLE_CLIENT = "RATE_PLAN_ASSIGN_FOR_MULTIPLE_CLIENT";
    public static final String RATE_ASSIGN_FOR_MULTIPLE_RATE_PLAN = "RATE_ASSIGN_FOR_MULTIPLE_RATE_PLAN";

    /**
     * The value reverses the word order: the name is PACKAGE_ADD but the text is ADD_PACKAGE.
     */
    public static final String PACKAGE_ADD = "ADD_PACKAGE";
    public static final String RESTRICTED_IP_ADDED = "RESTRICTED_IP_ADDED";

    /**
     * These two strings also differ from their constant names. CUSTOMER_RATE_DETAILS_DELETE carries
     * "CUSTOMER_DELETED" and CUSTOMER_RATE_DETAILS_EDIT carries "CUSTOMER_EDITED".
     */
    public static final String CUSTOMER_RATE_DETAILS_DELETE = "CUSTOMER_DELETED";
    public static final String CUSTOMER_RATE_DETAILS_EDIT = "CUSTOMER_EDITED";

    public static final String ADD_GROUP_ROUTE = "ADD_GROUP_ROUTE";
    public static final String DELETE_GROUP_ROUTE = "DELETE_GROUP_ROUTE";

    public static final String SECURITY_SETTINGS_ADD = "SECURITY_SETTINGS_ADD";

    public static final String SMS_ROUTING_SETTINGS_ADD = "SMS_ROUTING_SETTINGS_ADD";
    public static final String SMS_COUNTRY_ADD = "SMS_COUNTRY_ADD";
}
