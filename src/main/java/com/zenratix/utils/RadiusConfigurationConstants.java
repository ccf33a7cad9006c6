/*
 * Defines numeric identifiers, one per named setting, in a server section and a merchant panel
 * section, plus one mutable static field. The others are static final ints with constant
 * initialisers, so the compiler copies their values into each class that reads them. A changed
 * number takes effect there only after those classes are recompiled.
 */
package com.zenratix.utils;

public class RadiusConfigurationConstants {

	/* ========== Server Configuration ========== */	
	public final static int AUTHENTICATION_PORT_ID				=1;	
	/**
	 * Numbers rise from 1 in declaration order and run unbroken through 38, so a new entry must
	 * take an unused number rather than simply the next one after its neighbour.
	 */
	public final static int ACCOUNTING_PORT_ID					=2;
	public final static int ROUTING_PORT_ID						=3;
	public final static int MINUTE_IVR							=4;
	public final static int ACTIVE_CALL_REMOVE_INTERVAL_ID		=5;
	public final static int REFRESH_INTERVAL_VB_CLIENT			=6;
	public final static int REFRESH_INTERVAL_VB_CALLING_ID		=7;
	public final static int ENABLE_PARTITION					=8;
	public final static int NUMBER_OF_ALLOWED_PARTITON			=9;
	public final static int CALLSHOP_ENABLED					=10;
	public final static int IVR_NUMBER							=11;
	public final static int	IVR_WITH_SEC						=12;
	public final static int REFRESH_INTERVAL_VB_PIN				=13;
	public final static int BALANCE_WITH_CENTS					=14;
	public final static int	MAX_TALK_TIME						=15;
	public final static int	SIP_LOG_FOR							=16;
	
	/**
	 * 17 fills the slot between SIP_LOG_FOR and SEND_NOTIFY even though it is declared apart from
	 * the aligned block.
	 */
	public final static int ASTERISK_ROUTING_SERVER_PORT_ID = 17;  

	
	public final static int SEND_NOTIFY							=18;
	public final static int	TOTAL_CALL_LIMIT					=19;
	public final static int DEBUG_ENABLE						=20;
	public final static int USE_LONGEST_DESTINATION_CODE_ONLY_FOR_ROUTING = 21;
	
	public final static int DISCARD_MVTSPRO_h323_call_origin_MESSAGE =22;
	
	public final static int REALM_NAME							=23;
	
	public final static int STRIP_FROM_CALLER_ID				=24;
	public final static int ENABLE_ADVANCED_ROUTING				=25;
	public final static int FLOOR_CALL_DURATION					=26;
	public final static int ALLOW_MULTI_RATE_PLAN				=27;
	public final static int	DISPLAY_DISCOUNT_INFO               =28;
	public final static int	ALLOW_ALL_GATEWAYS					=29;
	public final static int	PIN_TO_PIN_CALL_FREE				=30;	
	public final static int	MAKE_PIN_SEQUENTIALLY				=31;	
	public final static int	ENABLE_IPTSP_MODULE					=32;
	public final static int ENABLE_SWITCH_IP_SELECTION			=33;
	public final static int MAX_NUMBER_PIN_PER_BATCH 			=34;
	public final static int DO_AUTHENTICATION 					=35;
	public final static int CALL_DURATION_FOR_CEIL_CALCULATION 	=36;
	public final static int PIN_GENERATION_MAIN_PREFIX 			=37;
	public final static int ENABLE_SLOTTED_RATE_UPLOAD 			=38;

	/**
	 * 39 has no constant; the sequence jumps from 38 to 40.
	 */
	public final static int ENABLE_LOSS_LESS_ROUTING 			=40;
	
	public final static int ENABLE_CLIENT_CREATION_FOR_CHILD 	=41;
	
	public final static int ENABLE_TAX_ADD 						=42;

	public final static int IVR_FOLDER_LOCATION 				=43;
	public final static int ENABLE_CALLERID_DISPLAY_SELECTION_FOR_CALL_BACK_CALL=44;

	public final static int ALLOW_TO_CALL_ALL_ACCESS_NUMBER 	=45;
	public final static int PIN_MINIMUM_LENGTH 					=46;
	public final static int RECHARGE_ACCESS_NUMBER 				=47;
	public final static int ENABLE_LINE_RENT_OPTION 			=48;
	public final static int TRNSLATION_BEFORE_AFTER_AUTH		=49;
	public final static int CALLING_CARD_AUTH_TYPE 				=50;

	public final static int ALLOWED_RESELLER_LEVEL 				=51;
	public final static int UPDATE_TER_CLIENT_BALANCE 	        =52;

	public final static int ENABLE_OTP_TOKEN 	                =53;
	
	public final static int WRITE_CDR_TO_FILE 			        =54;
	
	/**
	 * 55 has no constant; the sequence jumps from 54 to 56.
	 */
	public final static int SEND_CHALLENGE_FOR_REG 	            =56;
	
	public final static int DISPLAY_NAME_AS_CALLID 	            =57;
	public final static int FIXED_CALLERID_FOR_GW 	            =58;
	
	public final static int CALLER_ID_FOR_ASSERTED_ID 			=59;
	public final static int CALLING_CARD_FOR_REGISTERD_USER 	=60;
	
	public final static int REG_EXPIRES							=61;
	
	public final static int DTMF_DIGIT_TIMEOUT					=62;
	
	public final static int CALLBACK_TIMEOUT					=63;
	
	//Pin stock configuration
	public final static int POSTPAID_BALANCE_FOR_CALLSHOP_PIN	=66;
	
	/**
	 * Between CALLBACK_TIMEOUT at 63 and this entry, only 66 is used, so 64, 65, 67 and 68 are
	 * free.
	 */
	public final static int RECORD_PER_PAGE						=69;
	public final static int PIN_LEFT_MENU						=70;
	
	public final static int MTU_ENABLE								=71;
	
	public final static int REPORT_DOWNLOAD_FORMAT					=72;
	public final static int ALLOWED_NUMBER_OF_RESELLER_PARTITION	=73;
	public final static int ENABLE_SMS								=74;
	public final static int DID_ENABLE								=75;
	public final static int IP_SECURITY_CHECK						=76;
	public final static int ENABLE_PORTABILITY						=77;
	public final static int CALL_FORWARDING_SHORTCODE				=78;
	public final static int PACKAGE_SHORT_CODE						=79;
	public final static int RECHARGE_CARD_AUTH_TYPE					=80;
	public final static int ENABLE_DELAYED_WIRITNG					=81;
	public final static int PIN_PASSWORD_LENGTH						=82;	
	public final static int PROXY_ON_NET_CALLS						=83;
	public final static int USE_TAX_FOR_IVR_PLAYED_DURATION			=84;
	public final static int WAIT_TIME_AT_RINGING					=85;
	public final static int RECHARGE_SHORT_CODE						=86;
	public final static int ENCRYPT_RESELLER_PASSWORD				=87;

	/* ========== Merchant Panel Configuration ================*/
	public final static int AUTO_TOP_UP_BONUS_PERCENTAGE 			= 88;
	/**
	 * The merchant panel section continues the same numbering from 88 instead of restarting, so
	 * ids stay distinct across both sections.
	 */
	public final static int ENABLE_MANUAL_APPROVAL_FOR_TOP_UP 		= 89;
	public final static int MIN_ACCOUNT_BALANCE_TO_TRANSFER_BALANCE = 90;
	public final static int PACKAGE_REMAINING_BALANCE_THRESHHOLD_IN_PERCENTAGE_TO_BUY_NEW_PACKAGE = 91;
	public final static int IMBROADCAST_ATTACHMENT_FILE_DIR 		= 92;
	public final static int DIALED_NUMBER_NUMERIC_ONLY 				= 93;
	public final static int DID_MONTHY_CYCLE_TYPE 					= 94;
	public final static int ENABLE_MONEY_TRANSFER 					= 95;
	
	public final static int ENABLE_DELAYED_WIRTING_OF_SUCCESSFUL_CDR= 96;
	public final static int ADVERTISEMENT_FILE_DEFAULT_DIRECTORY 	= 97;
	public final static int ADVERTISEMENT_FILE_MAX_SIZE 			= 98;
	public final static int TRANSFER_FILE_DEFAULT_DIRECTORY 		= 99;
	
	/**
	 * From 100 the numbers stay consecutive up to 118 apart from the field at 425, which carries
	 * no id.
	 */
	public final static int MD5_TYPE 								= 100;
	public final static int START_TAX_AFTER_CONSUMING_BALANCE_SINCE_LAST_RECHARGE = 101;
	public final static int RSA_KEY_LENGTH 							= 102;
	public final static int GIVE_RECURRENT_MONTHLY_FREE_BALANCE 	= 103;
	public final static int CONSIDER_TER_RATE_FOR_ROUTING 			= 104;
	public final static int CALL_THROUGH_CALL_ROUTE					= 105;
	public final static int PACKAGE_PAYMENT_BY_CARD_ONLY 			= 106;
	public final static int PACKAGE_FILE_DEFAULT_DIRECTORY 			= 107;
	public final static int PACKAGE_MAX_ALLOWED_IN_A_GROUP 			= 108;
	public final static int MAX_AMOUNT_ALLOWED_FOR_PAYAL_PRO 		= 109;
	public final static int MIN_CALL_DURATION_TO_ADD_NUMBER_AUTOMATICALLY_IN_PACKAGE 	= 110;
	public final static int ENABLE_CALL_SMS_IN_RECHARGE_HISTROY				=111;

	public final static int PUSH_SENDER_NAME = 112;
	public final static int ENABLE_BEHAVE_REPORT=113;
	public final static int SHORT_CALL_DURATION=114;

	public static final int FTP_Destination_Rate_Upload_Default_Directory = 115;

	/**
	 * The only non-final field here, a plain static int starting at 0 that any class can overwrite
	 * at run time. All readers share this one value, and unlike the constants, it is read at run
	 * time rather than copied in at compile time.
	 */
	public static int considerTerRatePlanForRouting=0;
	/**
	 * Continues with 116 and 117 after 115, unaffected by the mutable field declared just above.
	 */
	public static final int TOTAL_CALL_THRESHOLD = 116;
	public static final int CALL_RATE_THRESHOLD = 117;


	public static final int TOTAL_SMS_THRESHOLD = 118;
	/**
	 * Holds the same number, 118, as TOTAL_SMS_THRESHOLD, so both names select one and the same
	 * entry; 119 has no constant.
	 */
	public static final int SMS_WALLET_BLOCK_THRESHOLD = 118;
	
	public static final int OTP_LENGTH = 120;
	/**
	 * Numbering jumps from 120 to 130, leaving 121 through 129 free, and 131 follows directly.
	 */
	public static final int MAX_NUMBER_PER_CART = 130;
	public static final int MAX_PENDING_SUB_ORDER_PER_CLIENT = 131;

}
