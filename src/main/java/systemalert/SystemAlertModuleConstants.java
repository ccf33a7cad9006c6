/*
 * Defines the integer codes used as alert module and sub-module IDs, as public static final
 * constants with no behaviour. Values 1 to 8 are a short top-level set, and the rest fall in
 * numeric blocks by topic. SystemAlertRepository compares an alert's saModuleID with
 * PERFORMANCE_ALERT from here. Being compile-time constants, the values are copied into the
 * classes that use them, so changing a number needs those classes recompiled. Java will not reject
 * two names sharing a value, and today every value here is distinct.
 */
package systemalert;

public class SystemAlertModuleConstants 
{
	/**
	 * Of the 1 to 8 set, only PERFORMANCE_ALERT is read in the shown code, where it keeps
	 * performance-module alerts out of the generic-alert index by sub-module.
	 */
	public static final int VOICE = 1;
	public static final int SMS = 2;
	public static final int FINANCIAL = 3;
	public static final int GLOBAL_ALERT = 4;
	public static final int API_FAILURE = 5;
	public static final int PERFORMANCE_ALERT = 6;
	public static final int OTHERS = 7;
	public static final int DID = 8;

	/**
	 * The 10 to 18 block holds most voice-named codes, but the voice supplier rate-processing pair
	 * sits at 211 and 212, so a test such as 10 <= id < 20 for voice codes would miss them.
	 */
	public static final int VOICE_INTERCONNECTION = 10;
	public static final int VOICE_BUYER_RATE_PROCESSING_SUCCESSFUL = 11;
	public static final int VOICE_BUYER_RATE_PROCESSING_FAILED = 12;
	public static final int VOICE_SUPPLIER_RATE_PROCESSING_SUCCESSFUL = 211;
	public static final int VOICE_SUPPLIER_RATE_PROCESSING_FAILED = 212;
	public static final int VOICE_EXPENSIVE_ROUTE = 13;
	public static final int SIGNALING_PERFORMANCE = 14;
	
	public static final int ACCOUNT_MANAGER_UPDATE_VOICE = 15;
	public static final int ORACLE_ID_UPDATE_VOICE = 16;
	public static final int RATE_EMAIL_UPDATE_VOICE = 17;
	
	public static final int IP_INVENTORY_MONITORING = 18;
	
	/**
	 * The 20 to 29 block holds the SMS codes and again places supplier rate processing outside it,
	 * at 221 and 222.
	 */
	public static final int SMS_INTERCONNECTION = 20;
	public static final int SMS_BUYER_RATE_PROCESSING_SUCCESSFUL = 21;
	public static final int SMS_BUYER_RATE_PROCESSING_FAILED = 22;
	public static final int SMS_SUPPLIER_RATE_PROCESSING_SUCCESSFUL = 221;
	public static final int SMS_SUPPLIER_RATE_PROCESSING_FAILED = 222;
	public static final int SMS_CDR_MISMATCH = 23;
	public static final int SMS_EXPENSIVE_ROUTE = 24;
	
	
	/**
	 * Declaration order does not follow the numbers here: 28 and 29 come before 27.
	 */
	public static final int ACCOUNT_MANAGER_UPDATE_SMS = 25;
	public static final int ORACLE_ID_UPDATE_SMS = 26;
	public static final int RATE_EMAIL_UPDATE_SMS = 28;
	public static final int SENDER_ID_FOLLOWUP = 29;
	public static final int REDUNDANT_SYNC_BROKEN = 27;
	
	/**
	 * Financial codes run from 30 to 37 with 34 unassigned, and INVOICE_PROCESSING_FAILED at 37 is
	 * not next to its success code 31.
	 */
	public static final int LOW_BALANCE_ALERT = 30;
	public static final int INVOICE_PROCESSING_SUCCESSFUL = 31;
	public static final int INVOICE_PROCESSING_FAILED = 37;
	public static final int RECHARGE = 32;
	public static final int NEGATIVE_BALANCE_ON_NEGATIVE_RECHARGE = 33;
	public static final int RECHARGE_REQUEST = 35;
	public static final int SMS_WALLET_BLOCK_UNBLOCK = 36;

	/**
	 * This block skips 42; 55 to 59, between the next two blocks, are also unassigned.
	 */
	public static final int DISK_USAGE = 40;
	public static final int CPU_USAGE = 41;
	public static final int SIGNUP = 43;
	public static final int AGREEMENT = 44;
	public static final int TICKET_OPENING = 45;
	public static final int PORTAL_DOWN = 46;
	public static final int SIGNALING_DOWN = 47;
	public static final int AUTHORIZATION_SERVER_DOWN = 48;
	public static final int MAIL_SERVER_DOWN = 49;
	
	/**
	 * Codes 50 to 54 and 60 to 61 form two separate small blocks.
	 */
	public static final int GENBAND = 50;
	public static final int COMVIVA = 51;
	public static final int TGNO = 52;
	public static final int SIEBEL = 53;
	public static final int SERVICENOW_API_FAILURE = 54;
	
	public static final int PERFORMANCE_VOICE = 60;
	public static final int PERFORMANCE_SMS = 61;
	
	/**
	 * From 101 on, codes are numbered one by one instead of in ten-wide blocks per topic.
	 */
	public static final int OTP_TOKEN_INFORMATION = 101;

  public static final int SECURITY_ALERT = 102;
  public static final int AUTO_INVOICE_ALERT = 103;
  public static final int PASSWORD_RESET_INFORMATION = 104;
  public static final int CLIENT_ADD_ALERT = 105;
  public static final int CLIENT_UPDATE_ALERT = 106;
  public static final int SYNC_BROKEN = 107;
  public static final int REDUNDANT_SERVER_TAKEOVER = 108;
  public static final int REDUNDANT_SERVER_TAKEOVER_FAILED = 109;
  public static final int LICENSING_ISSUES = 110;
  public static final int SIG_LICENSE_LIMIT_EXCEEDED_ALARM = 111;

  /**
   * 119 is declared ahead of 112 to 118, so the source order is not the numeric order.
   */
  public static final int SIG_LICENSE_COMMUNICATION_DOWN = 119;
  public static final int REPLICATION_BROKEN_ALARM = 112;
  public static final int WHOLESALE_DATA_BACKUP = 113;
  public static final int LOGIN_ALERT = 114;
  public static final int LOGIN_RESTRICTED = 115;
  public static final int FORGET_PASSWORD = 116;
  public static final int INVALID_LOGIN = 117;
  public static final int ACCOUNT_LOCKED = 118;

  public static final int DOWNLOAD_VOICE_CDR = 120;
  public static final int DOWNLOAD_SMS_CDR = 121;
  public static final int DOWNLOAD_SMS_REQUEST_HISTORY = 122;
  /**
   * Signup verification uses 130 to 133 and agreement requests use 136 and 137, leaving 134 and
   * 135 unassigned.
   */
  public static final int SIGNUP_VERIFICATION = 130;

  public static final int SIGNUP_VERIFICATION_FAILURE = 131;
  public static final int SIGNUP_VERIFICATION_FOLLOW_UP = 132;
  public static final int SIGNUP_FAILURE_SAME_DOMAIN = 133;

  public static final int AGREEMENT_REQUEST = 136;
  public static final int AGREEMENT_REQUEST_FOLLOWUP = 137;

	/**
	 * Profile codes come in submit, approve, reject triples: voice at 141 to 143, SMS at 144 to
	 * 146.
	 */
	public static final int ORGANIZATION_INFO_SUBMISSION = 140;
	public static final int VOICE_SUPPLIER_PROFILE_SUBMISSION = 141;
	public static final int VOICE_SUPPLIER_PROFILE_APPROVAL = 142;
	public static final int VOICE_SUPPLIER_PROFILE_REJECTION = 143;
	public static final int SMS_SUPPLIER_PROFILE_SUBMISSION = 144;
    public static final int SMS_SUPPLIER_PROFILE_APPROVAL = 145;
    public static final int SMS_SUPPLIER_PROFILE_REJECTION = 146;
	/**
	 * Voice interconnection codes 151 to 160 line up with the SMS codes 161 to 170, and adding 10
	 * gives the SMS counterpart, e.g. VOICE_INTERCONNECTION_LIVE_BUYER 157 and
	 * SMS_INTERCONNECTION_LIVE_BUYER 167.
	 */
	public static final int VOICE_INTERCONNECTION_PENDING = 151;
	
	public static final int VOICE_INTERCONNECTION_TEST_MODE_BUYER = 152;
	public static final int VOICE_INTERCONNECTION_TEST_MODE_SUPPLIER = 153;
	
	public static final int VOICE_CDR_VALIDATION_SUCCESSFUL_BUYER = 154;
	public static final int VOICE_CDR_VALIDATION_SUCCESSFUL_SUPPLIER = 155;
	
	public static final int VOICE_CDR_VALIDATION_FOLLOWUP = 156;
	public static final int VOICE_INTERCONNECTION_LIVE_BUYER = 157;
	public static final int VOICE_INTERCONNECTION_LIVE_SUPPLIER = 158;
	public static final int VOICE_INTERCONNECTION_EDIT_BUYER = 159;
	public static final int VOICE_INTERCONNECTION_EDIT_SUPPLIER = 160;
	
	
	public static final int SMS_INTERCONNECTION_PENDING = 161;
	public static final int SMS_INTERCONNECTION_TEST_MODE_BUYER = 162;
	public static final int SMS_INTERCONNECTION_TEST_MODE_SUPPLIER = 163;
	
	public static final int SMS_CDR_VALIDATION_SUCCESSFUL_BUYER = 164;
	public static final int SMS_CDR_VALIDATION_SUCCESSFUL_SUPPLIER = 165;
	
	public static final int SMS_CDR_VALIDATION_FOLLOWUP = 166;
	public static final int SMS_INTERCONNECTION_LIVE_BUYER = 167;
	public static final int SMS_INTERCONNECTION_LIVE_SUPPLIER = 168;
	public static final int SMS_INTERCONNECTION_EDIT_BUYER = 169;
	public static final int SMS_INTERCONNECTION_EDIT_SUPPLIER = 170;
	/**
	 * 171 and 172 extend only the SMS side of that pairing.
	 */
	public static final int SMS_INTERCONNECTION_GO_LIVE_SUPPLIER = 171;
	public static final int SMS_CDR_PROCESSING_FAILED = 172;
	
	/**
	 * Codes 181 to 185 and 191 to 192 are standalone; 186 to 190 are unassigned.
	 */
	public static final int PAYMENT_FOLLOWUP_AFTER_LIVE = 181;
	
	public static final int SENDER_ID_REQUEST = 182;
	public static final int SENDER_ID_REQUEST_ACCEPTANCE = 183;
	public static final int SENDER_ID_REQUEST_REJECTION = 184;
	public static final int SENDER_ID_REQUEST_DELETION = 185;

  public static final int DATABASE_CONNECTION_ERROR = 191;
  public static final int VOICE_TRUNK_MONITORING = 192;

	/**
	 * DID buyer profile codes 300 to 306 pair with supplier codes 310 to 316 by adding 10, e.g.
	 * approval 301 and 311; 307 has no supplier counterpart.
	 */
	public static final int DID_BUYER_PROFILE_SUBMISSION = 300;
	public static final int DID_BUYER_PROFILE_APPROVAL = 301;
	public static final int DID_BUYER_PROFILE_REJECTION = 302;
	public static final int DID_BUYER_PROFILE_PENDING_FOLLOWUP = 303;
	public static final int DID_BUYER_PROFILE_CDR_VALIDATION_SUCCESSFUL = 304;
	public static final int DID_BUYER_PROFILE_TEST_CDR_VALIDATION_FOLLOWUP = 305;
	public static final int DID_BUYER_PROFILE_LIVE = 306;
	public static final int DID_BUYER_REASSIGN_TEST_NUMBER = 307;
	
	public static final int DID_SUPPLIER_PROFILE_SUBMISSION = 310;
	public static final int DID_SUPPLIER_PROFILE_APPROVAL = 311;
	public static final int DID_SUPPLIER_PROFILE_REJECTION = 312;
	public static final int DID_SUPPLIER_PROFILE_PENDING_FOLLOWUP = 313;
	public static final int DID_SUPPLIER_PROFILE_CDR_VALIDATION_SUCCESSFUL = 314;
	public static final int DID_SUPPLIER_PROFILE_TEST_CDR_VALIDATION_FOLLOWUP = 315;
	public static final int DID_SUPPLIER_PROFILE_LIVE = 316;
	
	/**
	 * 319 is declared before the 320 block, and within that block the assigned and not-assigned
	 * outcomes of an approved address are 328 and 322, not adjacent values.
	 */
	public static final int DID_NUMBER_ASSIGNED_ADDRESS_NOT_REQUIRED= 319;
	
	public static final int DID_ORDER_PLACED = 320;
	public static final int DID_NUMBER_ASSIGNED_ADDRESS_PENDING = 321;
	
	public static final int DID_ADDRESS_APPROVED_NUMBER_NOT_ASSIGNED = 322;
	public static final int DID_ADDRESS_VERIFICATION_REJECTED = 323;
	
	public static final int DID_MASTER_ORDER_CLOSED = 324;
	public static final int DID_SUB_ORDER_PENDING = 325;
	public static final int DID_SUB_ORDER_CANCELLATION = 326;
	public static final int DID_REFUND_NOTIFICATION = 327;
	public static final int DID_ADDRESS_APPROVED_NUMBER_ASSIGNED = 328;
	
	public static final int DID_IRN_NUMBER_SYNCHRONIZATION = 330;
	
	
	public static final int DID_NUMBER_ACTIVATION_SUPPLIER = 331;
	public static final int DID_NUMBER_HOLD_SUPPLIER = 332;
	
	public static final int DID_NUMBER_HOLD_FOR_CERTAIN_TIME = 333;
	public static final int DID_NUMBER_RELEASED_FROM_BUYER = 334;
	public static final int DID_NUMBER_RELEASED_FROM_SUPPLIER = 335;
	
	public static final int DID_RENEW_ALERT_SUCCESSFUL = 340;
	public static final int DID_RENEW_ALERT_FAILED = 341;
	
	/**
	 * The day counts in these three names appear only in the names; no value here is derived from
	 * them.
	 */
	public static final int DID_RENEW_ALERT_45_DAYS = 342;
	public static final int DID_RENEW_ALERT_37_DAYS = 343;
	public static final int DID_RENEW_ALERT_33_DAYS = 344;
	
	public static final int DID_MRC_DEDUCTION_SUCCESSFUL = 345;
	public static final int DID_API_FAILURE = 346;
	public static final int DID_MRC_NOT_FOUND = 347;
	public static final int DID_SUPPLIER_BALANCE_INC_FAILED = 348;
	
	public static final int DID_RATE_SHEET_UPDATE_SUPPLIER = 350;
	public static final int DID_TRUNK_ADD_UPDATE_DELETE = 351;

	/**
	 * 353 is declared before 352, and the 350 to 357 run has no gaps.
	 */
	public static final int DID_LCR_VIEW_UPDATE = 353;
	
	public static final int DID_INBOUND_OFFER_RATE_UPDATE_BUYER = 352;
	public static final int DID_OUTBOUND_OFFER_RATE_UPDATE_BUYER = 354;

	public static final int DID_PSTN_OFFER_RATE_UPDATE_BUYER = 355;

	public static final int DID_PSTN_RATE_PROCESSING_SUCCESSFUL = 356;
	public static final int DID_PSTN_RATE_PROCESSING_FAILED = 357;

}
