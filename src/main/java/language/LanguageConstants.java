/*
 * Declares a flat list of public static final int constants and nothing else: no instance state,
 * no methods and no declared constructor. Every constant is set from an int literal, so each is a
 * compile-time constant that javac copies into any class naming it, and each can serve as a switch
 * case label. Comment headings split the list into sections, and each section mostly draws from
 * its own numeric run. Later additions often fill gaps inside older runs, so neighbouring numbers
 * can belong to far-apart sections, and a few names share one value.
 */
package language;

/**
 * Public and not final, with no constructor written, so the compiler supplies a public no-argument
 * one; an instance carries nothing, since every member is static. Because each member is a
 * constant variable, reading one through the class name does not trigger initialization of this
 * class. A changed value reaches another class only after that class is recompiled, because the
 * old number was copied into it at compile time.
 */
public class LanguageConstants {

    /**
     * Global_reset to Global_file take the consecutive values 2001 to 2017, and GLOBAL_FOR_NUMBER
     * further down continues the run at 2018. No part of this class reserves a range, so search
     * the whole file for a number before giving it to a new member of this group.
     */
    public static final int Global_reset           = 2001;
    public static final int Global_submit          = 2002;
    public static final int Global_add             = 2003;
    public static final int Global_remove          = 2004;

    public static final int Global_search          = 2005;
    public static final int Global_go              = 2006;
    public static final int Global_delete          = 2007;

    public static final int Global_page            = 2008;
    public static final int Global_of              = 2009;
    public static final int Global_description     = 2010;

    public static final int Global_edit             = 2011;

    public static final int Global_records_per_page  = 2012;

    public static final int Global_client           = 2013;

    public static final int Global_custID           = 2014;

    /**
     * Global_failure_head and Global_failure are two distinct values, 2015 and 2016, so a caller
     * must name the one it wants; nothing in this class links one to the other.
     */
    public static final int Global_failure_head     = 2015;
    public static final int Global_failure          = 2016;
    public static final int Global_file             = 2017;

    //configuration
    public static final int GLOBAL_CONFIGURATION    =   540;
    /**
     * PIN_LEFT_MENU and PIN_LEFT_MENU_TEXT take 210 and 211, right after the gateway search run
     * that ends at 209, not near the 540 of GLOBAL_CONFIGURATION just above. Position in the file
     * does not imply numeric closeness.
     */
    public static final int PIN_LEFT_MENU           =   210;
    public static final int PIN_LEFT_MENU_TEXT      =   211;
    /**
     * GLOBAL_FOR_NUMBER returns to the 2001 to 2017 run of the Global_ members and takes 2018,
     * while the two lines above it are numbered in the hundreds.
     */
    public static final int GLOBAL_FOR_NUMBER        = 2018;


    /**
     * CSV_FILE_FORMAT is 666, which falls inside the call destination upload run, between
     * MENU_CallDes_Upload_title (665) and MENU_CallDes_Upload_Code (667).
     */
    public static final int CSV_FILE_FORMAT  = 666;
    //Messages
    public static final int MESSAGES    =   93;
    /**
     * NAS follows MESSAGES at 94. The numbers 95 to 109 are taken further down by GLOBAL_INFO
     * through GLOBAL_EMAILER, so 93 to 109 form one unbroken run split across three places in the
     * class.
     */
    public static final int NAS         =   94;

    //Days

    public static final int Day_Sat = 637;
    /**
     * Day_Sat through Day_Fri are seven consecutive values, 637 to 643, in the order Saturday,
     * Sunday, Monday and on to Friday; Day_Sat is 637 and Day_Fri is 637 + 6 = 643. Any code that
     * steps from one day to another by adding to these numbers depends on that order and spacing,
     * so renumber all seven together or not at all.
     */
    public static final int Day_Sun = 638;
    public static final int Day_Mon = 639;
    public static final int Day_Tue = 640;
    public static final int Day_Wed = 641;
    public static final int Day_Thu = 642;
    public static final int Day_Fri = 643;

    //client ----1---
    public static final int MENU_CLIENT                                      =  1;
    /**
     * The client section starts at 1 with MENU_CLIENT and climbs mostly in steps of one, with
     * MENU_Manage_CLIENT at 2 and MENU_ADD_CLIENT at 3.
     */
    public static final int MENU_Manage_CLIENT                               = 2;
    public static final int MENU_ADD_CLIENT                                  = 3;
    /**
     * MENU_ADD_CLIENT_Customer_Type starts the add-client run at 5. From here to
     * MENU_ADD_CLIENT_Billing_Contact each line is one higher than the last, ending at 34.
     */
    public static final int MENU_ADD_CLIENT_Customer_Type                    = 5;
    public static final int MENU_ADD_CLIENT_Originating                      = 6;
    public static final int MENU_ADD_CLIENT_Terminating                      = 7;
    /**
     * MENU_ADD_CLIENT_Both (8) is a different number from Global_Both (13047) and from
     * MENU_Reports_General_GatewayList_Both (5464); names that end the same way do not share
     * values.
     */
    public static final int MENU_ADD_CLIENT_Both                             = 8;
    public static final int MENU_ADD_CLIENT_Reseller                         = 9;
    public static final int MENU_ADD_CLIENT_Status                           = 10;
    public static final int MENU_ADD_CLIENT_Account_Information              = 11;
    public static final int MENU_ADD_CLIENT_Payment_Type                     = 12;
    public static final int MENU_ADD_CLIENT_Prepaid                          = 13;
    public static final int MENU_ADD_CLIENT_Postpaid                         = 14;
    public static final int MENU_ADD_CLIENT_Prepaid_Balance                  = 15;
    public static final int MENU_ADD_CLIENT_Credit_Limit                     = 16;
    /**
     * PASSWORD_TEXT drops the MENU_ADD_CLIENT_ prefix but keeps the run's numbering at 17, so it
     * is still part of the 5 to 34 sequence. By value it has nothing to do with PASSWORD (5883),
     * USER_PASSWORD (5881) or PASSWORD_TEXT_USER (18020).
     */
    public static final int PASSWORD_TEXT                                    = 17;
    public static final int MENU_ADD_CLIENT_Confirm_Password                 = 18;
    public static final int MENU_ADD_CLIENT_Role                             = 19;
    public static final int MENU_ADD_CLIENT_Tech_Prefix                      = 20;
    public static final int MENU_ADD_CLIENT_Caller_ID                        = 21;
    public static final int MENU_ADD_CLIENT_Parent_Account                   = 22;
    public static final int MENU_ADD_CLIENT_Rate_Plan                        = 23;
    public static final int MENU_ADD_CLIENT_Contact_Information              = 24;
    public static final int MENU_ADD_CLIENT_Name                             = 25;
    public static final int MENU_ADD_CLIENT_Designation                      = 26;
    public static final int MENU_ADD_CLIENT_Company_Name                     = 27;
    public static final int MENU_ADD_CLIENT_Phone                            = 28;
    public static final int MENU_ADD_CLIENT_Fax                              = 29;
    public static final int MENU_ADD_CLIENT_Email                            = 30;
    public static final int MENU_ADD_CLIENT_Zip                              = 31;
    public static final int MENU_ADD_CLIENT_State                            = 32;
    public static final int MENU_ADD_CLIENT_Country                          = 33;
    public static final int MENU_ADD_CLIENT_Billing_Contact                  = 34;
    /**
     * The jump from 34 to 39 here is not free space. The numbers 35 to 38 are taken near the end
     * of the class by IVR_BALANCE_WITH_CENTS, GLOBAL_LOG, GLOBAL_IVR and IVR_WITH_SECONDS, so a
     * new client entry at 35 would share its value with one of those.
     */
    public static final int MENU_ADD_CLIENT_Msg_Tech_Prefix                  = 39;
    public static final int MENU_ADD_CLIENT_Msg_Caller                       = 40;
    public static final int MENU_ADD_CLIENT_Msg_Customer_ID                  = 41;
    public static final int MENU_ADD_CLIENT_Msg_credit_limit                 = 42;
    public static final int MENU_ADD_CLIENT_Msg_be_number                    = 43;
    public static final int MENU_ADD_CLIENT_Msg_less_than                    = 44;
    public static final int MENU_ADD_CLIENT_Msg_Password                     = 45;
    public static final int MENU_ADD_CLIENT_Msg_RePassword                   = 46;
    public static final int MENU_ADD_CLIENT_Msg_Password_Match               = 47;
    public static final int MENU_ADD_CLIENT_Registration                     = 48;
    public static final int MENU_ADD_CLIENT_Active                           = 49;
    public static final int MENU_ADD_CLIENT_Blocked                          = 50;
    /**
     * MENU_client_balance at 51 ends this low client run. The numbers 52 to 69 are all assigned
     * far below, from GLOBAL_DEBUG (52) through OTHERS (69), so the next client entries resume at
     * 70.
     */
    public static final int MENU_client_balance                             = 51;
    /**
     * MENU_DID_CHARGE_PER_MIN is 70, while its per-connection and per-month companions sit at
     * 11034 and 11037 in the DID block further down, so the three are not numerically adjacent.
     */
    public static final int MENU_DID_CHARGE_PER_MIN                         = 70;
    /**
     * SHOW_ONLY_CONNECTED_CALLS takes 71. SEND_CHALLENGE_FOR_REGUSERS, declared much later, takes
     * 72 and continues this run from another section.
     */
    public static final int SHOW_ONLY_CONNECTED_CALLS                       = 71;
    /**
     * MENU_Radius_Search_IP is declared among client entries, but its value 5025 belongs to the
     * radius search run, between MENU_Radius_Search_RecordsPerPage (5024) and
     * MENU_Radius_Search_Edit (5026). Moving this line into the radius block would change nothing
     * for callers; changing its number would.
     */
    public static final int MENU_Radius_Search_IP               = 5025;


    // client -----2----
    public static final int MENU_Edit_CLIENT                    = 91;
    /**
     * MENU_Edit_CLIENT_Add_Client is 136, far from MENU_Edit_CLIENT (91) on the line above; the
     * two are independent values.
     */
    public static final int MENU_Edit_CLIENT_Add_Client  = 136;

    //recharge card , balance --3--
    public static final int MENU_Recharge = 151;
    /**
     * The recharge run uses 151, 152, 162 and 163. The numbers between are not all free:
     * SLOTTED_RATE_NOTE (155) and TAX_NOTE (161) are declared in the notes block near the end of
     * the class.
     */
    public static final int MENU_Recharge_Account_Recharge  = 152;
    public static final int MENU_Recharge_Balance           = 162;
    public static final int MENU_Recharge_Recharge          = 163;

    // Gateway  --4--
    public static final int MENU_Gateway = 179;
    /**
     * The gateway add entries run 179 to 183 and then 189, 190 and 192. The numbers 184 to 188 are
     * taken elsewhere by STRIP_FROM_CALLER_ID, STRIP_FROM_CALLER_ID_TEXT, REALM_TEXT,
     * CALLING_CARD_FOR_REG_USER and CALLING_CARD_FOR_REG_USER_TEXT.
     */
    public static final int MENU_ADD_Gateway                        = 180;
    /**
     * MENU_ADD_Gateway2 (181) is a separate value from MENU_ADD_Gateway (180); the trailing digit
     * is only part of the name.
     */
    public static final int MENU_ADD_Gateway2                       = 181;
    public static final int MENU_ADD_Gateway_IP                     = 182;
    public static final int MENU_ADD_Gateway_Type                   = 183;
    public static final int MENU_ADD_Gateway_Msg_IP                 = 189;
    public static final int MENU_ADD_Gateway_Valid_Msg_IP           = 190;  
    public static final int MENU_ADD_Gateway_Add                    = 192;

    /**
     * Gateway search entries use 201, 203, 207 and 209. The next two numbers, 210 and 211, went to
     * PIN_LEFT_MENU and PIN_LEFT_MENU_TEXT near the top of the class.
     */
    public static final int MENU_Gateway_Search_GW                  = 201;
    public static final int MENU_Gateway_Search_ID_add              = 203;
    public static final int MENU_Gateway_Search_IP                  = 207;
    public static final int MENU_Gateway_Search_Type                = 209;

    /**
     * MENU_Edit_Gateway2 (225) and MENU_Edit_Gateway_Update (236) are the gateway edit entries in
     * this run, and they are not consecutive.
     */
    public static final int MENU_Edit_Gateway2         = 225;
    public static final int MENU_Edit_Gateway_Update        = 236;

    //gateway series --5--
    public static final int MENU_ADD_GatewaySr              = 245;
    /**
     * The gateway series run goes 245, 247, 248, then 256, 257 and 259. SEQUENCE_PIN_NOTE holds
     * 246 and MAX_PIN_PER_BACTH_NOTE holds 249 in the notes block, so the apparent gaps here
     * cannot all be reused.
     */
    public static final int MENU_ADD_GatewaySr_IP_Start = 247;
    public static final int MENU_ADD_GatewaySr_IP_End           = 248;
    public static final int MENU_ADD_GatewaySr_Valid_Msg_IP     = 256;
    /**
     * MENU_ADD_GatewaySr_InValid_Msg_Entry is 257, one above MENU_ADD_GatewaySr_Valid_Msg_IP at
     * 256; the two remain distinct numbers.
     */
    public static final int MENU_ADD_GatewaySr_InValid_Msg_Entry= 257; 
    public static final int MENU_ADD_GatewaySr_Add          = 259;

    /**
     * Gateway series search entries take 270, 271, 277 and 278, and the edit entry below takes
     * 295; MIN_PIN_LENGTH_NOTE holds 279 elsewhere.
     */
    public static final int MENU_GatewaySr_Search               = 270;
    public static final int MENU_GatewaySr_Search2              = 271;
    public static final int MENU_GatewaySr_Search_IP_Start      = 277;
    public static final int MENU_GatewaySr_Search_IP_End        = 278;
    public static final int MENU_Edit_GatewaySr2         = 295;

    //Prepaid Card -- 6--
    public static final int MENU_Pin                                   = 320;
    /**
     * MENU_Prepaid_Card has the same value as MENU_Pin, 320, so the two names are interchangeable
     * wherever the number is compared. One switch cannot carry both as separate case labels, and a
     * lookup keyed by the number finds the same entry for either name.
     */
    public static final int MENU_Prepaid_Card                          = 320;

    /**
     * MENU_Generate_prepaidcard_prefix has 324, the same value as MENU_Generate_pin_Pin_prefix a
     * few lines down, so these two names also resolve to one number and cannot be told apart after
     * compilation.
     */
    public static final int MENU_Generate_prepaidcard_prefix           = 324;
    /**
     * MENU_Generate_pin (321) and MENU_Generate_pin_add_batch (322) come right after the 320
     * shared by MENU_Pin and MENU_Prepaid_Card, so the pin generation run starts at 321.
     */
    public static final int MENU_Generate_pin                          = 321;
    /**
     * MENU_Search_pin is 7500, well outside the 320 to 426 run of the pin entries around it and
     * clear of the 7000 range used by the Rpt_ entries; its place in the file does not follow its
     * number.
     */
    public static final int MENU_Search_pin                            = 7500;
    public static final int MENU_Generate_pin_add_batch                = 322;
    public static final int MENU_Generate_pin_Batch_Name               = 323;
    public static final int MENU_Generate_pin_Pin_prefix               = 324;
    public static final int MENU_Generate_pin_dail_prefix              = 325;
    public static final int MENU_Generate_pin_tot_num                  = 326;
    public static final int MENU_Generate_pin_Digit_Length             = 327;
    public static final int MENU_Generate_pin_Initial_Balance          = 328;

    /**
     * MENU_Generate_pin_Parent_Account (329) and MENU_Generate_pin_Activation_Time (330) carry on
     * from MENU_Generate_pin_Initial_Balance (328) without a break, even though a blank line
     * separates them in the source.
     */
    public static final int MENU_Generate_pin_Parent_Account           = 329;
    public static final int MENU_Generate_pin_Activation_Time          = 330;

    /**
     * The step from 330 to 335 skips 331 to 334, which belong to REMAINING_MINUTE_IVR_NOTE,
     * IVR_NUMBER_NOTE, IVR_WITH_SECS_NOTE and IVR_WITH_CENTS_NOTE in the notes block. From 335 the
     * run is unbroken, across the blank line, up to MENU_Generate_pin_Numberof_Pin_Must at 370.
     */
    public static final int MENU_Generate_pin_Expire_Date              = 335;
    public static final int MENU_Generate_pin_First_Use                = 336;
    public static final int MENU_Generate_pin_days                     = 337;
    public static final int MENU_Generate_pin_Pin_Type                 = 338;
    public static final int MENU_Generate_pin_Rechargeable             = 339;
    public static final int MENU_Generate_pin_One_Time                 = 340;
    public static final int MENU_Generate_pin_Pin_Status               = 341;
    public static final int MENU_Generate_pin_Active                   = 342;
    public static final int MENU_Generate_pin_Disabled                 = 343;
    /**
     * MENU_Generate_pin_PIN_Identical (344) and MENU_Generate_pin_Allow_Multiple (345) differ from
     * the edit page's MENU_edit_pin_Allow_Multiple (424); each page has its own number even where
     * names partly match.
     */
    public static final int MENU_Generate_pin_PIN_Identical            = 344;
    public static final int MENU_Generate_pin_Allow_Multiple           = 345;

    public static final int MENU_Generate_pin_Destination_Rate         = 346;
    public static final int MENU_Generate_pin_GW_IP                    = 347;
    public static final int MENU_Generate_pin_Generated_Pins           = 348;
    public static final int MENU_Generate_pin_Destination              = 349; 
    public static final int MENU_Generate_pin_Give                     = 350;
    public static final int MENU_Generate_pin_Failed_Call              = 351;
    public static final int MENU_Generate_pin_Grace_Period             = 352;
    public static final int MENU_Generate_pin_First_Interval           = 353;
    public static final int MENU_Generate_pin_Inc_Interval             = 354;
    public static final int MENU_Generate_pin_Rate_minute              = 355;
    public static final int MENU_Generate_pin_Select                   = 356;
    public static final int MENU_Generate_pin_Add                      = 357;
    /**
     * MENU_Generate_pin_remove (358) is a different number from Global_remove (2004) and from
     * MENU_Radius_Remove (5012), so swapping one name for another in a caller changes the value it
     * passes.
     */
    public static final int MENU_Generate_pin_remove                   = 358;
    public static final int MENU_Generate_pin_Generate_PIN             = 359;
    public static final int MENU_Generate_pin_Please_select            = 360;
    public static final int MENU_Generate_pin_MsgFailed_Call           = 361;
    public static final int MENU_Generate_pin_Period_Must              = 362;
    public static final int MENU_Generate_pin_Interval_Must            = 363;
    public static final int MENU_Generate_pin_Inc_Interval_Must        = 364;
    public static final int MENU_Generate_pin_Rate_Per                 = 365;
    public static final int MENU_Generate_pin_enter_Batch              = 366;
    public static final int MENU_Generate_pin_enter_Pin                = 367;
    public static final int MENU_Generate_pin_Prefix_Must              = 368;
    public static final int MENU_Generate_pin_enter_Total              = 369;
    public static final int MENU_Generate_pin_Numberof_Pin_Must        = 370;

    /**
     * After 370 the run resumes at 372 and rises one per line to MENU_Generate_pin_Gateway_IPs at
     * 377.
     */
    public static final int MENU_Generate_pin_enter_the_length         = 372;
    /**
     * MENU_Generate_pinpin_Digit_length (373) differs from MENU_Generate_pin_Digit_Length (327) in
     * spelling and in value. Java resolves identifiers by their exact spelling and case, so the
     * two cannot be mixed up by the compiler, only by a person.
     */
    public static final int MENU_Generate_pinpin_Digit_length          = 373;
    public static final int MENU_Generate_pinenter_Initial_Balance     = 374;
    public static final int MENU_Generate_pin_Balance_Must_be          = 375;
    public static final int MENU_Generate_pin_selected_any             = 376;
    public static final int MENU_Generate_pin_Gateway_IPs              = 377;
    /**
     * Pin search entries use 391, 397, 398 and 407 to 411. Between them
     * MENU_Generate_pin_Generate_Support_letter_And_Digit holds 392; 393, 394 and 396 go to
     * RECHARGE_ACCESS_NUMBER_NOTE, LOSS_LESS_ROUTING_NOTE and MAX_TALK_TIME_NOTE; and 399 goes to
     * GLOBAL_RUNNING.
     */
    public static final int MENU_Search_pin_Batch                      = 391;
    public static final int MENU_Generate_pin_Generate_Support_letter_And_Digit           = 392;
    public static final int MENU_Search_pin_Prefix2                    = 397;
    public static final int MENU_Search_pin_Total                      = 398;
    /**
     * The batch detail entries take 407 to 411, but they are not in declaration order by name: the
     * plain MENU_Search_pin_Batch_detail is 410, between the detail and block entries.
     */
    public static final int MENU_Search_pin_Batch_detail_pin           = 407;
    public static final int MENU_Search_pin_Batch_detail_current       = 408;
    public static final int MENU_Search_pin_Batch_detail_detail        = 409;
    public static final int MENU_Search_pin_Batch_detail               = 410;
    public static final int MENU_Search_pin_Batch_detail_block         = 411;
    /**
     * The pin edit entries run 415 to 420 and then 423 to 426. The numbers 421 and 422 are held by
     * TER_BALANCE_UPDATE_NOTE and OTP_NOTE in the notes block.
     */
    public static final int MENU_edit_pinNo                            = 415;
    public static final int MENU_edit_pinNo_Serial                     = 416;
    public static final int MENU_edit_pinNo_current                    = 417;
    public static final int MENU_edit_pinNo_new                        = 418;
    public static final int MENU_edit_pinNo_update                     = 419;
    public static final int MENU_edit_pin                              = 420;
    public static final int MENU_edit_pin_Generated_Pins               = 423;
    public static final int MENU_edit_pin_Allow_Multiple               = 424;
    public static final int MENU_edit_pin_Delete_All                   = 425;
    public static final int MENU_edit_pin_Update_Pin                   = 426;
    /**
     * Pin history entries form an unbroken run from 1000 to 1012, one per line in declaration
     * order, so the first is 1000 and the thirteenth is 1000 + 12 = 1012. The pin report run
     * further down starts at 1020.
     */
    public static final int MENU_pin_history_call                     = 1000;
    public static final int MENU_pin_history_this                     = 1001;
    public static final int MENU_pin_history_last                     = 1002; 
    public static final int MENU_pin_history_detail                    = 1003;   
    public static final int MENU_pin_history_balance                    = 1004;
    public static final int MENU_pin_history_serial                    = 1005;
    public static final int MENU_pin_history_time                    = 1006;
    public static final int MENU_pin_history_destination             = 1007;
    public static final int MENU_pin_history_rate                    = 1008;
    public static final int MENU_pin_history_dailed                  = 1009;
    public static final int MENU_pin_history_duration              = 1010;
    public static final int MENU_pin_history_amt              = 1011;
    public static final int MENU_pin_history_tot              = 1012;
    //Client Rate  --7--
    public static final int MENU_client_rate                              = 440;
    /**
     * The client rate section opens with MENU_client_rate at 440 and goes on with 441, 442 and
     * 445. From 446 the numbers pass to entries such as INDEX_WELCOME that do not share the
     * MENU_client_rate prefix.
     */
    public static final int MENU_ADD_CLIENT_rate  = 441;
    public static final int MENU_client_rate2           = 442;
    public static final int MENU_client_rate_type   = 445;

    /**
     * INDEX_WELCOME through MENU_client_rate_Select_destination are the ten consecutive values 446
     * to 455. LAST, MONTH, CUSTOM and REPORT_PROFIT_SUMMARY continue with 456 to 459, so fourteen
     * names form one unbroken run across two headings.
     */
    public static final int INDEX_WELCOME   = 446;
    public static final int YOUR_BALANCE_IS     = 447;
    public static final int MY_RATE             = 448;
    public static final int MY_MOBILE_TOP_UP_RATE   = 449;
    public static final int RECHARGE_HISTORY    = 450;
    public static final int RECHARGE_ACCOUNT    = 451;
    public static final int MY_CALL_HISTORY     = 452;
    public static final int COST_CALCULATOR     = 453;
    public static final int RECHARGE_CLIENT     = 454;
    public static final int MENU_client_rate_Select_destination   = 455;

    //calendar

    public static final int LAST    = 456;
    /**
     * MONTH (457) has nothing in common by value with MENU_Value_Global_Month (6003) or
     * MENU_ALARM_CONFIGURATION_Month (9075); each section keeps its own number.
     */
    public static final int MONTH   = 457;
    public static final int CUSTOM  = 458;
    public static final int REPORT_PROFIT_SUMMARY    = 459;


    /**
     * MENU_client_rate_Submit_Client takes 465, and the validation entries after it use 469 to 474
     * without a break.
     */
    public static final int MENU_client_rate_Submit_Client        = 465;

    public static final int MENU_client_rate_MsgFailed_Call       = 469;
    public static final int MENU_client_rate_Period_Must      = 470;
    public static final int MENU_client_rate_Interval_Must   = 471;
    public static final int MENU_client_rate_Increment_Interval = 472;
    public static final int MENU_client_rate_Rate_Per         = 473;
    public static final int MENU_client_rate_You_havnt          = 474;

    /**
     * The search entries take 485 and 486, and MENU_client_rate_Search_Activation_Time takes 495,
     * so the client rate section spans 440 to 495 with gaps.
     */
    public static final int MENU_client_rate_Search            = 485;
    public static final int MENU_client_rate_Search_title      = 486;

    public static final int MENU_client_rate_Search_Activation_Time = 495;


    //recharge setting

    public static final int MENU_clientEdit_rate2                          = 925;



    //cost calculator setting

    public static final int CostCalculator                         = 928;
    /**
     * CostCalculator and its four companions use the unbroken run 928 to 932, just above
     * MENU_clientEdit_rate2 (925) and below the GLOBAL_TRANSLATION run that starts at 950.
     */
    public static final int CostCalculator_DestinationNumber       = 929;
    public static final int CostCalculator_RatePerMin              = 930;
    public static final int CostCalculator_MaxTalkTime             = 931;
    public static final int Calculate                               = 932;


    //Download client
    public static final int MENU_client_rate_Download             = 510;
    /**
     * The download entries use 510, 511, 512 and 514, and the upload entries below use 520, 521
     * and 523.
     */
    public static final int MENU_client_rate_Download_title       = 511;
    public static final int MENU_client_rate_Download_list        = 512;
    public static final int MENU_client_rate_Download_button      = 514;

    //upload client

    public static final int MENU_client_rate_Upload                = 520;
    /**
     * MENU_client_rate_Upload_Browse_for is 521 and MENU_client_rate_Upload_clent_des is 523; the
     * names are used as written, so callers must copy their spelling exactly.
     */
    public static final int MENU_client_rate_Upload_Browse_for     = 521;
    public static final int MENU_client_rate_Upload_clent_des      = 523;


    //Mail Server

    public static final int MENU_client_rate_Mail              = 535;
    /**
     * Mail entries take 535, 536 and 539. EMAIL_ID_NOTE and PHONE_NUMBER_NOTE near the end hold
     * 537 and 538, and GLOBAL_CONFIGURATION near the top holds 540, so every number from 535 to
     * 540 is taken, across three places.
     */
    public static final int MENU_client_rate_Mail2             = 536;
    public static final int MENU_client_rate_Mail_server       = 539;



    //CallRate --------8------------

    public static final int  MENU_Rate                  = 551;
    /**
     * The call rate section starts at 551 with MENU_Rate, then MENU_CallRate at 552 and
     * MENU_CallRate_ADD at 553. The number 554 belongs to MENU_LOW_BALANCE_ALERT, declared under a
     * cross platform heading.
     */
    public static final int  MENU_CallRate              = 552;


    public static final int  MENU_CallRate_ADD          = 553;
    /**
     * The add entries resume at 555 and 556. Then 557 and 558 go to DEBUG_LOG_NOTE and
     * LOG_KEEPING_NOTE, and this block resumes at 559.
     */
    public static final int  MENU_CallRate_ADD_Name     = 555;
    public static final int  MENU_CallRate_ADD_Failed   = 556;


    /**
     * From 559 to 570 the call rate add entries run without a break, across the blank lines
     * between them: MENU_CallRate_ADD_Inc_int is 559 and MENU_CallRate_ADD_rate is 570.
     */
    public static final int  MENU_CallRate_ADD_Inc_int  = 559;
    public static final int  MENU_CallRate_ADD_Second   = 560;
    public static final int  MENU_CallRate_ADD_Slotted  = 561;
    public static final int  MENU_CallRate_ADD_day      = 562;
    public static final int  MENU_CallRate_ADD_from     = 563;
    public static final int  MENU_CallRate_ADD_to       = 564;
    public static final int  MENU_CallRate_ADD_rate_min = 565;


    /**
     * MENU_CallRate_ADD_first_int2 (566) and MENU_CallRate_ADD_Inc_int2 (567) have values of their
     * own, different from MENU_CallRate_ADD_Inc_int (559); the suffix 2 names a separate constant.
     */
    public static final int  MENU_CallRate_ADD_first_int2= 566;
    public static final int  MENU_CallRate_ADD_Inc_int2  = 567;


    public static final int  MENU_CallRate_ADD_flatRate  = 568;
    public static final int  MENU_CallRate_ADD_rate_min2 = 569;
    public static final int  MENU_CallRate_ADD_rate      = 570;


    //validation


    public static final int  MENU_CallRate_ADD_MsgRateName      = 574;
    /**
     * The call rate validation entries use 574 to 577 and then 579.
     */
    public static final int  MENU_CallRate_ADD_MsgFirstInt      = 575;
    public static final int  MENU_CallRate_ADD_MsgIncInt        = 576;
    public static final int  MENU_CallRate_ADD_MsgValid         = 577;
    public static final int  MENU_CallRate_ADD_MsgNoSlotted     = 579;


    // call rate ---search

    public static final int  MENU_CallRate_search_Call_Rate     =  590;

    //call rate ---edit

    public static final int  MENU_CallRate_Edit_Call                =   611;

    /**
     * MENU_CallRate_Edit_rate is 627, right after the unbroken run 612 to 626 assigned elsewhere.
     * MENU_CallRoute_TimeBasedRouting and MENU_CallRoute_Stop_Retry hold 612 and 613, and the
     * notes from TAX_PLAYING_NOTE (614) to REG_EXPIRES_NOTE (626) hold the rest. The call rate
     * edit entries are therefore 611 and 627.
     */
    public static final int  MENU_CallRate_Edit_rate                =   627;


    // callDestination-----------------9-----------
    public final static int MENU_CallDes                        =  646;

    /**
     * The call destination section uses 646 for MENU_CallDes, whose modifiers are written final
     * static, which Java treats the same as static final, and 647 here. The number 648 belongs to
     * TYPE under the global options heading.
     */
    public static final int MENU_CallDes_ADD                    =  647;
    /**
     * The add entries continue from 649 to 654 without a break.
     */
    public static final int MENU_CallDes_ADD_Code               =  649;
    public static final int MENU_CallDes_ADD_Name               =  650;
    public static final int MENU_CallDes_ADD_buttonAdd          =  651;
    public static final int MENU_CallDes_ADD_ButtonReset        =  652;
    public static final int MENU_CallDes_ADD_MsgCode            =  653;
    public static final int MENU_CallDes_ADD_MsgName            =  654;
    //upload
    public static final int MENU_CallDes_Upload                 =  664;
    /**
     * The upload entries take 664, 665 and then 667 to 670. The number 666 is CSV_FILE_FORMAT near
     * the top, so with MENU_Report_Layout_Config at 671 every number from 664 to 671 is used.
     */
    public static final int MENU_CallDes_Upload_title           =  665;
    public static final int MENU_CallDes_Upload_Code            =  667;
    public static final int MENU_CallDes_Upload_Bang            =  668;
    public static final int MENU_CallDes_Upload_Ind             =  669;
    public static final int MENU_CallDes_Upload_Pak             =  670;
    //Report Layout Configuration
    public static final int MENU_Report_Layout_Config           =  671;

    //search

    public static final int MENU_CallDes_Search_title           =  691;
    /**
     * MENU_CallDes_Search_Destination_Name (697) is declared before
     * MENU_CallDes_Search_Destination_Code (696), so declaration order is not numeric order here;
     * sorting these entries by value puts the code entry first.
     */
    public static final int MENU_CallDes_Search_Destination_Name =  697;
    public static final int MENU_CallDes_Search_Destination_Code =  696;
    //Edit
    public static final int MENU_CallDes_Edit_title             =  710;
    /**
     * The call destination edit entries match the add entries one for one, each exactly 62 higher:
     * MENU_CallDes_ADD_Code is 649 and MENU_CallDes_Edit_Code is 649 + 62 = 711, up to MsgName at
     * 654 and 716. An add entry and its edit counterpart are never interchangeable.
     */
    public static final int MENU_CallDes_Edit_Code             =  711;
    public static final int MENU_CallDes_Edit_Name             =  712;
    public static final int MENU_CallDes_Edit_buttonAdd        =  713;
    public static final int MENU_CallDes_Edit_ButtonReset      =  714;
    public static final int MENU_CallDes_Edit_MsgCode          =  715;
    public static final int MENU_CallDes_Edit_MsgName          =  716;





    // 10 rate plan

    public static final int MENU_RatePlan_ADD                   = 731;
    /**
     * Rate plan add entries use 731, 733, 735 and 739. WEB_PANEL_CUSTOMIZATION holds 730 just
     * below, and the call shop post-paid pair holds 751 and 752, so the rate plan block shares its
     * range with other sections.
     */
    public static final int MENU_RatePlan_ADD_Name              = 733;
    public static final int MENU_RatePlan_ADD_Select            = 735;
    public static final int MENU_RatePlan_ADD_Msg               = 739;

    /**
     * The two search entries are 762 and 763, with a blank line between them in the source but
     * numerically adjacent.
     */
    public static final int MENU_RatePlan_Search_CreatedDate    = 762;

    public static final int MENU_RatePlan_SearchCreatedBy       = 763;

    /**
     * Edit entries take 775 and 779. The numbers 776 to 778 are FORWARD, HOT_DIAL and UNUSED under
     * the hot dialer heading, and 780 is DID_CITY, so the destination entries at 783 to 785 begin
     * after that run.
     */
    public static final int MENU_RatePlan_Edit_title            = 775;
    public static final int MENU_RatePlan_Edit_Rateplan         = 779;

    public static final int MENU_RatePlan_des_up                = 783;
    public static final int MENU_RatePlan_des_add               = 784;
    public static final int MENU_RatePlan_des_addname           = 785;

    /**
     * Rate plan detail entries run from 790 to 805, with MENU_RatePlan_Detail_Dest_Code to
     * MENU_RatePlan_Detail_Rpm taking the consecutive values 797 to 803.
     */
    public static final int MENU_RatePlan_Detail_title          = 790;
    public static final int MENU_RatePlan_Detail_addNew         = 792;
    public static final int MENU_RatePlan_Detail_UpDES          = 793;
    public static final int MENU_RatePlan_Detail_DownDES        = 794;
    public static final int MENU_RatePlan_Detail_Dest_Code      = 797;
    public static final int MENU_RatePlan_Detail_Dest_Name      = 798;
    public static final int MENU_RatePlan_Detail_FCD            = 799;
    public static final int MENU_RatePlan_Detail_GP             = 800;
    public static final int MENU_RatePlan_Detail_First_Int      = 801;
    public static final int MENU_RatePlan_Detail_Inc_Int        = 802;
    public static final int MENU_RatePlan_Detail_Rpm            = 803;
    public static final int MENU_RatePlan_Detail_Slotted        = 805;
    //Rate plan end

    //users  11

    //menu
    public static final int MENU_User                           = 815;

    /**
     * The users section starts at 815 with MENU_User. MENU_Users is a distinct constant at 816,
     * one letter and one number away from MENU_User.
     */
    public static final int MENU_Users                          = 816;

    public static final int MENU_Users_ADD                      = 817;
    /**
     * MENU_Users_Name to MENU_Users_MAil_Server are the consecutive values 819 to 824, after
     * MENU_Users_ADD at 817.
     */
    public static final int MENU_Users_Name                     = 819;
    public static final int MENU_Users_Pass                     = 820;
    public static final int MENU_Users_Con_Pass                 = 821;
    public static final int MENU_Users_Role                     = 822;
    public static final int MENU_Users_Mail_Add                 = 823;
    public static final int MENU_Users_MAil_Server              = 824;


    /**
     * Search entries take 836 and 839 and edit entries 855 and 863, so the users section ends at
     * 863 and MENU_Role starts the next section at 864.
     */
    public static final int MENU_Users_Search_title             = 836;
    public static final int MENU_Users_Search_role              = 839;

    public static final int MENU_Users_Edit_title               = 855;
    public static final int MENU_Users_Edit_Button              = 863;

    //Roles  12





    public static final int MENU_Role                           = 864;

    /**
     * Role entries continue at 865 and from 869 to 874 without a break; MENU_Roles_ADD_Column_Data
     * and MENU_Roles_ADD_Please_enter keep that run at 873 and 874 despite their different
     * spacing.
     */
    public static final int MENU_Roles_ADD                      = 865;

    public static final int MENU_Roles_ADD_menu                 = 869;
    public static final int MENU_Roles_ADD_full                 = 870;
    public static final int MENU_Roles_ADD_modify               = 871;
    public static final int MENU_Roles_ADD_ReadOnly             = 872;
    public static final int MENU_Roles_ADD_Column_Data          =873;
    public static final int MENU_Roles_ADD_Please_enter         =874;

    /**
     * Role search is 890, the role edit title 910 and the edit button 920, the last value before
     * MENU_clientEdit_rate2 at 925.
     */
    public static final int MENU_Role_Search_role_desc          = 890;

    public static final int MENU_Roles_Edit_title               = 910;

    public static final int MENU_Roles_Edit_button              = 920;


    //pin  Report   13

    public static final int MENU_pinReport_rate_list                = 1020;
    /**
     * The pin report entries form one unbroken run from MENU_pinReport_rate_list at 1020 to
     * MENU_pinReport_gen_pin at 1044, one per line. MENU_pinReport_no_pin, after its blank line,
     * is still 1032, twelve above 1020.
     */
    public static final int MENU_pinReport_pr_balance                = 1021;
    public static final int MENU_pinReport_balance_talk              = 1022;
    public static final int MENU_pinReport_code                      = 1023;
    public static final int MENU_pinReport_No_data                   = 1024;
    public static final int MENU_pinReport_Error                     = 1025;
    public static final int MENU_pinReport_Sr_Num                    = 1026;
    public static final int MENU_pinReport_Srfrom                    = 1027;
    public static final int MENU_pinReport_Srto                      = 1028;
    public static final int MENU_pinReport_block                     = 1029;
    public static final int MENU_pinReport_unblock                   = 1030;
    public static final int MENU_pinReport_block_series              = 1031;
    
    public static final int MENU_pinReport_no_pin                    = 1032;    
   
    public static final int MENU_pinReport_call_history              = 1033;    
    public static final int MENU_pinReport_select                    = 1034;    
    public static final int MENU_pinReport_from                      = 1035;        
    public static final int MENU_pinReport_to                        = 1036;        
    public static final int MENU_pinReport_balance                   = 1037;        
    public static final int MENU_pinReport_get_call                  = 1038;        
    public static final int MENU_pinReport_view_pin                  = 1039;        
    public static final int MENU_pinReport_batch_id                  = 1040;        
    public static final int MENU_pinReport_serial_num                = 1041;        
    public static final int MENU_pinReport_no_pin_found              = 1042;        
    public static final int MENU_pinReport_last_call                 = 1043;        
    public static final int MENU_pinReport_gen_pin                   = 1044;        
        

    /**
     * The MENU_Value_Global_ entries make the unbroken run 6000 to 6029 in declaration order,
     * including the last two spelled Gobal; MENU_Value_Global_Page, for example, is 6000 + 20 =
     * 6020.
     */
    public static final int MENU_Value_Global_From                = 6000;
    public static final int MENU_Value_Global_To                  = 6001;

    public static final int MENU_Value_Global_Year                = 6002;
    public static final int MENU_Value_Global_Month               = 6003;
    public static final int MENU_Value_Global_Day                 = 6004;
    public static final int MENU_Value_Global_Hour                = 6005;

    public static final int MENU_Value_Global_Min                 = 6006;
    public static final int MENU_Value_Global_Sec                 = 6007;
    public static final int MENU_Value_Global_SlNo                = 6008;
    public static final int MENU_Value_Global_RecordsPerPage      = 6009;
    public static final int MENU_Value_Global_OriginatingClient   = 6010;
    public static final int MENU_Value_Global_OriginatingIP       = 6011;
    public static final int MENU_Value_Global_OriginatingGateway  = 6012;
    public static final int MENU_Value_Global_TerminatingClient   = 6013;
    public static final int MENU_Value_Global_TerminatingIP       = 6014;
    public static final int MENU_Value_Global_TerminatingGateway  = 6015;
    public static final int MENU_Value_Global_Submit              = 6016;
    public static final int MENU_Value_Global_Reset               = 6017;
    public static final int MENU_Value_Global_GetReport           = 6018;
    public static final int MENU_Value_Global_NoDataFound         = 6019;
    /**
     * MENU_Value_Global_Page and MENU_Value_Global_Of (6020, 6021) are separate from Global_page
     * and Global_of (2008, 2009), MENU_Radius_Search_Page and MENU_Radius_Search_of (5028, 5029),
     * the business power tool pair (5145, 5146) and the bill generation pair (5207, 5208). Each
     * page-and-of pair is its own pair of numbers.
     */
    public static final int MENU_Value_Global_Page                = 6020;
    public static final int MENU_Value_Global_Of                  = 6021;
    public static final int MENU_Value_Global_NoClientSelected    = 6022;

    public static final int MENU_Value_Global_All                 = 6023;

    public static final int MENU_Value_Global_Active              = 6024;
    public static final int MENU_Value_Global_Inactive            = 6025;

    public static final int MENU_Value_Global_Org                 = 6026;


    public static final int MENU_Value_Global_ACDASRInput      = 6027;
    /**
     * MENU_Value_Gobal_Advance and MENU_Value_Gobal_Basic are spelled Gobal, so a search for
     * MENU_Value_Global_ does not find them, although their values 6028 and 6029 continue that
     * run.
     */
    public static final int MENU_Value_Gobal_Advance               = 6028;
    public static final int MENU_Value_Gobal_Basic               = 6029;

    /**
     * The radius range starts at 5000. Inside it, 5009 and 5010 are PAYPAL_RECEIVER_EMAIL and
     * PAYPAL_RECEIVER_EMAIL_TEXT, and 5064 is QOS_ALERT, all declared in other sections.
     */
    public static final int MENU_RadiusConfiguration = 5000;

        ///Manage Shared Secret
    public static final int MENU_Radius_Manage_SS = 5001;

    /**
     * Shared secret entries use 5002, 5004 to 5008 and 5011 to 5014; the numbers 5009 and 5010
     * between them belong to the PayPal receiver email pair.
     */
    public static final int MENU_Radius_Add_SharedSecret = 5002;
    public static final int MENU_Radius_IPA = 5004;
    public static final int MENU_Radius_GatewayT = 5005;
    public static final int MENU_Radius_SharedSecret = 5006;
    public static final int MENU_Radius_ConfirmSS = 5007;
    public static final int MENU_Radius_Select_Text = 5008;
    public static final int MENU_Radius_Add = 5011;
    public static final int MENU_Radius_Remove = 5012;
    public static final int MENU_Radius_Successfully = 5013;
    public static final int MENU_Radius_Successfully1 = 5014;

    /**
     * Radius search entries run from 5020, with 5025 supplied by MENU_Radius_Search_IP in the
     * client block; once that line is counted, every number from 5020 to 5026 is used.
     */
    public static final int MENU_Radius_Search = 5020;
    public static final int MENU_Radius_Search_SharedSecret = 5021;
    public static final int MENU_Radius_Search_Search = 5022;
    public static final int MENU_Radius_Search_IPAddress = 5023;
    public static final int MENU_Radius_Search_RecordsPerPage = 5024;
    public static final int MENU_Radius_Search_Edit = 5026;
    public static final int MENU_Radius_Search_Page = 5028;
    public static final int MENU_Radius_Search_of = 5029;
    public static final int MENU_Radius_Search_Go = 5032;
    public static final int MENU_Radius_Search_Delete = 5033;
    public static final int MENU_Radius_Search_EditSS = 5034;
    public static final int MENU_Radius_Search_UpdateSharedSecret = 5035;

    /**
     * Port entries use 5040, 5041, 5043 to 5046, 5048 and 5049.
     */
    public static final int MENU_Radius_ManagePorts = 5040;
    public static final int MENU_Radius_ConfigureRadiusPorts = 5041;
    public static final int MENU_Radius_CRP_BeCareful = 5043;
    public static final int MENU_Radius_CRP_ChangesMade = 5044;
    public static final int MENU_Radius_CRP_Authentication = 5045;
    public static final int MENU_Radius_CRP_Accounting = 5046;
    public static final int MENU_Radius_CRP_Update = 5048;
    public static final int MENU_Radius_CRP_RadiusPorts = 5049;

    /**
     * CDR deletion entries use 5060 to 5063, 5072 and 5074 to 5076; QOS_ALERT holds 5064.
     */
    public static final int MENU_Radius_ManageCDR = 5060;
    public static final int MENU_Radius_DeleteCDR = 5061;

    public static final int MENU_Radius_DeleteCDR_WARNING = 5062;
    public static final int MENU_Radius_DeleteCDR_Select = 5063;
    public static final int MENU_Radius_DeleteCDR_DeleteOnly = 5072;
    public static final int MENU_Radius_DeleteCDR_DeleteCall = 5074;
    public static final int MENU_Radius_DeleteCDR_TotalRecordDeleted = 5075;
    public static final int MENU_Radius_DeleteCDR_CallDetailR = 5076;

    /**
     * Reprocessing entries use 5090, 5091, 5102, 5105 and 5106.
     */
    public static final int MENU_Radius_ReprocessCDR = 5090;
    public static final int MENU_Radius_ReprocessCDR_Select = 5091;
    public static final int MENU_Radius_ReprocessCDR_Successfully = 5102;
    public static final int MENU_Radius_ReprocessCDR_TotalRecord = 5105;
    public static final int MENU_Radius_ReprocessCDR_Reprocess = 5106;

    /**
     * The business power tool range runs from 5120 to 5159. ALERT_TEXT (5132), near the end of the
     * class, falls inside it, between MENU_Business_BusinessPT_SelectDuration (5131) and
     * MENU_Business_BusinessPT_PowerReport (5142).
     */
    public static final int MENU_Business_BusinessPT = 5120;
    public static final int MENU_Business_PowerTool = 5121;

    public static final int MENU_Business_BusinessPT_RateSet1 = 5124;
    public static final int MENU_Business_BusinessPT_Internal = 5127;
    public static final int MENU_Business_BusinessPT_Customer = 5128;
    public static final int MENU_Business_BusinessPT_SelectClient = 5129;
    public static final int MENU_Business_BusinessPT_SelectDestination = 5130;
    public static final int MENU_Business_BusinessPT_SelectDuration = 5131;

    public static final int MENU_Business_BusinessPT_PowerReport = 5142;
    public static final int MENU_Business_BusinessPT_Page = 5145;
    public static final int MENU_Business_BusinessPT_of = 5146;

    public static final int MENU_Business_BusinessPT_Generation = 5147;
    public static final int MENU_Business_BusinessPT_Termination = 5148;

    public static final int MENU_Business_BusinessPT_RateSet = 5149;

    public static final int MENU_Business_BusinessPT_TotalMinutes = 5150;
    public static final int MENU_Business_BusinessPT_BilledMinutes = 5151;
    public static final int MENU_Business_BusinessPT_BilledAmount = 5152;
    public static final int MENU_Business_BusinessPT_Profit = 5153;

    /**
     * The customer rate entries 5154 to 5156 and the internal rate entries 5157 to 5159 follow
     * their trailing digits in order, so CustomerRate3 is 5154 + 2 = 5156 and InternalRate1 comes
     * right after it at 5157.
     */
    public static final int MENU_Business_BusinessPT_CustomerRate1 = 5154;
    public static final int MENU_Business_BusinessPT_CustomerRate2 = 5155;
    public static final int MENU_Business_BusinessPT_CustomerRate3 = 5156;

    public static final int MENU_Business_BusinessPT_InternalRate1 = 5157;
    public static final int MENU_Business_BusinessPT_InternalRate2 = 5158;
    public static final int MENU_Business_BusinessPT_InternalRate3 = 5159;

    /**
     * The accounts range starts at 5170 and reaches 5326 with the configuration entries. Inside
     * it, 5182 and 5183 are GLOBAL_MAIN and GLOBAL_SCHEDULE, and 5260 and 5261 are the alarm
     * management menu entries.
     */
    public static final int MENU_Accounts = 5170;
    public static final int MENU_Accounts_ManageAc = 5171;

    public static final int MENU_Accounts_BillGeneration = 5172;
    public static final int MENU_Accounts_BillGeneration_SelectBill = 5174;
    public static final int MENU_Accounts_BillGeneration_Originating = 5175;
    public static final int MENU_Accounts_BillGeneration_Terminating = 5176;
    public static final int MENU_Accounts_BillGeneration_Reseller = 5177;
    public static final int MENU_Accounts_BillGeneration_Next = 5178;

    public static final int MENU_Accounts_BillGeneration_Client = 5180;
    public static final int MENU_Accounts_BillGeneration_BillDate = 5181;

    public static final int MENU_Accounts_BillGeneration_Generate = 5191;

    /**
     * Bill entries run from 5193 to 5208, with 5195 and 5200 skipped in these lines; the page and
     * of entries close the block at 5207 and 5208.
     */
    public static final int MENU_Accounts_BillGeneration_BillNo = 5193;
    public static final int MENU_Accounts_BillGeneration_Date = 5194;
    public static final int MENU_Accounts_BillGeneration_Name = 5196;
    public static final int MENU_Accounts_BillGeneration_Email = 5197;
    public static final int MENU_Accounts_BillGeneration_Phone = 5198;
    public static final int MENU_Accounts_BillGeneration_Fax = 5199;

    public static final int MENU_Accounts_BillGeneration_Region = 5201;
    public static final int MENU_Accounts_BillGeneration_TotalMinute = 5202;
    public static final int MENU_Accounts_BillGeneration_Rate = 5203;
    public static final int MENU_Accounts_BillGeneration_Amount = 5204;
    public static final int MENU_Accounts_BillGeneration_Attn = 5205;
    public static final int MENU_Accounts_BillGeneration_Total = 5206;

    public static final int MENU_Accounts_BillGeneration_Page = 5207;
    public static final int MENU_Accounts_BillGeneration_Of = 5208;

    public static final int MENU_Accounts_AdjustmentBill = 5220;
    public static final int MENU_Accounts_AdjustmentBill_CustomerID = 5222;
    public static final int MENU_Accounts_AdjustmentBill_PaymentDate = 5224;
    public static final int MENU_Accounts_AdjustmentBill_ReferenceBill = 5226;
    public static final int MENU_Accounts_AdjustmentBill_PaymentDescription = 5227;
    public static final int MENU_Accounts_AdjustmentBill_Amount = 5228;
    public static final int MENU_Accounts_AdjustmentBill_GenerateBill = 5236;

    /**
     * Payment entries run 5250 to 5259 with 5253 skipped here, and MENU_Alarm_Management continues
     * at 5260, right after MENU_Accounts_Payment_Amount.
     */
    public static final int MENU_Accounts_Payment = 5250;
    public static final int MENU_Accounts_Payment_ReceivePayment = 5251;
    public static final int MENU_Accounts_Payment_CustomerID = 5252;
    public static final int MENU_Accounts_Payment_PaymentDate = 5254;
    public static final int MENU_Accounts_Payment_ClientID = 5255;
    public static final int MENU_Accounts_Payment_ClientName = 5256;
    public static final int MENU_Accounts_Payment_ClientAddress = 5257;
    public static final int MENU_Accounts_Payment_PaymentDescription = 5258;
    public static final int MENU_Accounts_Payment_Amount = 5259;
    /**
     * View payment, recharge history and balance transfer entries share the run 5280 to 5290
     * without a break. MENU_Accounts_ViewPayment is 5280 and BalanceTransfer is 5290, even though
     * the BalanceTransfer names drop the MENU_Accounts_ prefix.
     */
    public static final int MENU_Accounts_ViewPayment = 5280;
    public static final int MENU_Accounts_RechargeHistory = 5281;
    public static final int MENU_Accounts_ViewPayment_Detail = 5282;
    public static final int MENU_Accounts_ViewPayment_Summery = 5283;
    public static final int MENU_Accounts_ViewPayment_Client = 5284;
    public static final int MENU_Accounts_RechargeAccount = 5285;
    public static final int MENU_Accounts_BalanceTransfer = 5286;
    public static final int BalanceTransfer_TargetedPin = 5287;
    public static final int BalanceTransfer_TransferAmount = 5288;
    public static final int BalanceTransfer_Transfer = 5289;
    public static final int BalanceTransfer = 5290;
    /**
     * After 5290 the view payment entries resume at 5294 and 5295 and then run from 5299 to 5304.
     */
    public static final int MENU_Accounts_ViewPayment_Generate = 5294;
    public static final int MENU_Accounts_ViewPayment_PaymentView = 5295;
    public static final int MENU_Accounts_ViewPayment_CustomerID = 5299;
    public static final int MENU_Accounts_ViewPayment_Parent = 5300;
    public static final int MENU_Accounts_ViewPayment_Date = 5301;
    public static final int MENU_Accounts_ViewPayment_Description = 5302;
    public static final int MENU_Accounts_ViewPayment_Amount = 5303;
    public static final int MENU_Accounts_ViewPayment_AddedBy = 5304;

    /**
     * Configuration entries use 5320 to 5324 and 5326. BILL_HEADER_TEXT,
     * MANAGEMENT_CONTACT_ADDRESS and BILL_FOOTER_TEXT later use 5942 to 5944, so similarly named
     * entries here and there carry different numbers.
     */
    public static final int MENU_Accounts_Configuration = 5320;
    public static final int MENU_Accounts_Configuration_EditAccounts = 5321;
    public static final int MENU_Accounts_Configuration_BillHeader = 5322;
    public static final int MENU_Accounts_Configuration_ManagementContact = 5323;
    public static final int MENU_Accounts_Configuration_BillFooter = 5324;
    public static final int MENU_Accounts_Configuration_UpdateConfiguration = 5326;

    /**
     * The reports range starts at 5340. Within the client list entries, 5345 to 5347 are Data,
     * BackUp and Service from the data backup heading, so ClientStatus at 5344 and CustomerID at
     * 5350 are not neighbours in the run.
     */
    public static final int MENU_Reports = 5340;
    public static final int MENU_Reports_GeneralReports = 5341;

    public static final int MENU_Reports_General_ClientList = 5342;
    public static final int MENU_Reports_General_ClientList_ClientStatus = 5344;
    public static final int MENU_Reports_General_ClientList_CustomerID = 5350;
    public static final int MENU_Reports_General_ClientList_Name = 5351;
    public static final int MENU_Reports_General_ClientList_Company = 5352;
    public static final int MENU_Reports_General_ClientList_Phone = 5353;
    public static final int MENU_Reports_General_ClientList_Fax = 5354;
    public static final int MENU_Reports_General_ClientList_Email = 5355;
    public static final int MENU_Reports_General_ClientList_ActInact = 5357;

    /**
     * Client IP and tech prefix entries use 5370, 5371, 5373 and 5375 to 5379.
     */
    public static final int MENU_Reports_General_ClientIPTech = 5370;
    public static final int MENU_Reports_General_ClientIPTech_Prefix = 5371;
    public static final int MENU_Reports_General_ClientIPTech_ClientName = 5373;
    public static final int MENU_Reports_General_ClientIPTech_Balance = 5375;
    public static final int MENU_Reports_General_ClientIPTech_GatewayIP = 5376;
    public static final int MENU_Reports_General_ClientIPTech_TechPrefix = 5377;
    public static final int MENU_Reports_General_ClientIPTech_CallerID = 5378;
    public static final int MENU_Reports_General_ClientIPTech_PIN = 5379;

    /**
     * Client rate report entries use 5390 to 5392 and then 5395, 5397 and 5398 to 5402.
     */
    public static final int MENU_Reports_General_ClientRate = 5390;
    public static final int MENU_Reports_General_ClientRate_ClientList = 5391;
    public static final int MENU_Reports_General_ClientRate_SelectClient = 5392;
    public static final int MENU_Reports_General_ClientRate_RateList = 5395;
    public static final int MENU_Reports_General_ClientRate_Destination = 5397;
    public static final int MENU_Reports_General_ClientRate_RateMin = 5398;
    public static final int MENU_Reports_General_ClientRate_BillingBlock = 5399;
    public static final int MENU_Reports_General_ClientRate_Code = 5400;
    public static final int MENU_Reports_General_ClientRate_Name = 5401;
    public static final int MENU_Reports_General_ClientRate_SRate = 5402;

    /**
     * Rate compare entries use 5420, 5421, 5423 to 5426, 5429 and 5431 to 5437.
     */
    public static final int MENU_Reports_General_ClientRateCompare = 5420;
    public static final int MENU_Reports_General_ClientRateCompare_ClientList = 5421;
    public static final int MENU_Reports_General_ClientRateCompare_SelectedClient = 5423;
    public static final int MENU_Reports_General_ClientRateCompare_RecordsPerPage = 5424;

    public static final int MENU_Reports_General_ClientRateCompare_Add = 5425;
    public static final int MENU_Reports_General_ClientRateCompare_Remove = 5426;

    public static final int MENU_Reports_General_ClientRateCompare_DestinationClient = 5429;
    public static final int MENU_Reports_General_ClientRateCompare_Destination = 5431;
    public static final int MENU_Reports_General_ClientRateCompare_Name = 5432;
    public static final int MENU_Reports_General_ClientRateCompare_Code = 5433;
    public static final int MENU_Reports_General_ClientRateCompare_Rate = 5434;
    public static final int MENU_Reports_General_ClientRateCompare_Rank = 5435;
    public static final int MENU_Reports_General_ClientRateCompare_Client = 5436;
    public static final int MENU_Reports_General_ClientRateCompare_Slotted = 5437;

    /**
     * Gateway list entries start at 5450. GLOBAL_IS holds 5451, and RANDOM and LENGTH hold 5453
     * and 5454, all declared far below, so this block has 5450, 5452 and 5458 onward.
     */
    public static final int MENU_Reports_General_GatewayList = 5450;
    public static final int MENU_Reports_General_GatewayList_GatewayType = 5452;
    public static final int MENU_Reports_General_GatewayList_GatewayIP = 5458;
    public static final int MENU_Reports_General_GatewayList_Assigned = 5459;
    public static final int MENU_Reports_General_GatewayList_Description = 5460;
    public static final int MENU_Reports_General_GatewayList_Originating = 5462;
    public static final int MENU_Reports_General_GatewayList_Terminating = 5463;
    public static final int MENU_Reports_General_GatewayList_Both = 5464;
    public static final int MENU_Reports_General_GatewayList_OrgTer = 5465;

    /**
     * User list entries take 5480, 5482, 5487 and 5490. MAIN_DB_TEXT and CDR_DB_TEXT hold 5488 and
     * 5489, and DATABACK_ARCHIEVING holds 5491.
     */
    public static final int MENU_Reports_General_UserList = 5480;
    public static final int MENU_Reports_General_UserList_UserRole = 5482;
    public static final int MENU_Reports_General_UserList_Username = 5487;
    public static final int MENU_Reports_General_UserList_Admin = 5490;

    /**
     * Monitoring report entries spread from 5500 to 5546 with gaps; the NER and Ter_ASR entries
     * for the same report are declared much later at 17452 and 17453.
     */
    public static final int MENU_Reports_MonitoringReports = 5500;
    public static final int MENU_Reports_Monitoring_MonitoringReport = 5501;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Destination = 5513;
    public static final int MENU_Reports_Monitoring_MonitoringReport_General = 5514;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Org = 5515;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Ter = 5516;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Detailed = 5517;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Summery = 5518;
    public static final int MENU_Reports_Monitoring_MonitoringReport_GrandS = 5519;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Customer = 5520;
    public static final int MENU_Reports_Monitoring_MonitoringReport_IP = 5521;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Region = 5522;
    public static final int MENU_Reports_Monitoring_MonitoringReport_ShowDurations = 5523;

    public static final int MENU_Reports_Monitoring_MonitoringReport_MonitoringReport = 5525;
    public static final int MENU_Reports_Monitoring_MonitoringReport_sl = 5528;
    public static final int MENU_Reports_Monitoring_MonitoringReport_OrgRegion = 5531;
    public static final int MENU_Reports_Monitoring_MonitoringReport_TotalCalls = 5533;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Org_ASR = 5534;
    public static final int MENU_Reports_Monitoring_MonitoringReport_ACD = 5535;
    public static final int MENU_Reports_Monitoring_MonitoringReport_OrgDur = 5536;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Dur = 5537;
    public static final int MENU_Reports_Monitoring_MonitoringReport_FailedOnly = 5539;
    public static final int MENU_Reports_Monitoring_MonitoringReport_SuccessfulOnly = 5540;

    public static final int MENU_Reports_Monitoring_MonitoringReport_CallDurations = 5542;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Prefix = 5543;
    public static final int MENU_Reports_Monitoring_MonitoringReport_DialedNumber = 5544;
    public static final int MENU_Reports_Monitoring_MonitoringReport_ConnectTime = 5545;
    public static final int MENU_Reports_Monitoring_MonitoringReport_TerDur = 5546;

    /**
     * Monitoring graph entries take 5550, 5551, 5560 and 5563 to 5565.
     */
    public static final int MENU_Reports_Monitoring_MonitoringGraph = 5550;
    public static final int MENU_Reports_Monitoring_MonitoringGraph_MonitoringR = 5551;
    public static final int MENU_Reports_Monitoring_MonitoringGraph_Destination = 5560;
    public static final int MENU_Reports_Monitoring_MonitoringGraph_TotalCalls = 5563;
    public static final int MENU_Reports_Monitoring_MonitoringGraph_TotalMinutes = 5564;
    public static final int MENU_Reports_Monitoring_MonitoringGraph_Average = 5565;

    /**
     * ACD and ASR report entries use 5580, 5581, 5593, 5600 to 5602 and 5604.
     */
    public static final int MENU_Reports_Monitoring_ACDASR = 5580;
    public static final int MENU_Reports_Monitoring_ACDASR_Report = 5581;
    public static final int MENU_Reports_Monitoring_ACDASR_ACDASRReport = 5593;
    public static final int MENU_Reports_Monitoring_ACDASR_TotalCalls = 5600;
    public static final int MENU_Reports_Monitoring_ACDASR_CompletedCalls = 5601;
    public static final int MENU_Reports_Monitoring_ACDASR_TotalDuration = 5602;
    public static final int MENU_Reports_Monitoring_ACDASR_ASR = 5604;

    /**
     * Profit and loss entries run from 5620 to 5646 with gaps, starting at
     * MENU_Reports_Monitoring_ProfitLoss.
     */
    public static final int MENU_Reports_Monitoring_ProfitLoss = 5620;
    public static final int MENU_Reports_Monitoring_ProfitLoss_Report = 5621;
    public static final int MENU_Reports_Monitoring_ProfitLoss_ProfitLoss = 5633;
    public static final int MENU_Reports_Monitoring_ProfitLoss_OrgRegion = 5637;
    public static final int MENU_Reports_Monitoring_ProfitLoss_TotalCalls = 5638;
    public static final int MENU_Reports_Monitoring_ProfitLoss_TotalDuration = 5640;
    public static final int MENU_Reports_Monitoring_ProfitLoss_OrgCost = 5641;
    public static final int MENU_Reports_Monitoring_ProfitLoss_TerCost = 5642;
    public static final int MENU_Reports_Monitoring_ProfitLoss_Profit = 5643;
    public static final int MENU_Reports_Monitoring_ProfitLoss_TerRegion = 5646;

    /**
     * Port based entries use 5660, 5661, 5675, 5678 and 5681 to 5686.
     */
    public static final int MENU_Reports_Monitoring_PortBased = 5660;
    public static final int MENU_Reports_Monitoring_PortBased_Report = 5661;
    public static final int MENU_Reports_Monitoring_PortBased_PortBased = 5675;
    public static final int MENU_Reports_Monitoring_PortBased_Sl = 5678;
    public static final int MENU_Reports_Monitoring_PortBased_Port = 5681;
    public static final int MENU_Reports_Monitoring_PortBased_TotalCalls = 5682;
    public static final int MENU_Reports_Monitoring_PortBased_CompCalls = 5683;
    public static final int MENU_Reports_Monitoring_PortBased_TotalDuration = 5684;
    public static final int MENU_Reports_Monitoring_PortBased_ACD = 5685;
    public static final int MENU_Reports_Monitoring_PortBased_ASR = 5686;

    /**
     * MENU_Reports_Monitoring_ActiveCalls, MENU_Reports_Monitoring_ActiveRegistrations and
     * MENU_Financial_AND_ACCOUNTING_Reports are 5700 to 5702. Then 5703 and 5704 go to
     * MAXIMUM_CLIENT_LIMIT and MAXIMUM_ALLOWED_BALANCE, declared under the language heading,
     * before the active call entries resume at 5706.
     */
    public static final int MENU_Reports_Monitoring_ActiveCalls = 5700;
    public static final int MENU_Reports_Monitoring_ActiveRegistrations = 5701;

    public static final int MENU_Financial_AND_ACCOUNTING_Reports = 5702;

    public static final int MENU_Reports_Monitoring_ActiveCalls_OrgRegion = 5706;

    public static final int MENU_Reports_Monitoring_ActiveCalls_DialedNumber = 5708;
    public static final int MENU_Reports_Monitoring_ActiveCalls_ConnectTime = 5709;
    public static final int MENU_Reports_Monitoring_ActiveCalls_Dur = 5710;

    /**
     * Disconnect cause entries run from 5730 to 5752; RECORD_PER_PAGE_TEXT (5739) lies inside that
     * range.
     */
    public static final int MENU_Reports_Monitoring_DisconnectCause = 5730;
    public static final int MENU_Reports_Monitoring_DisconnectCause_Gateway = 5741;
    public static final int MENU_Reports_Monitoring_DisconnectCause_DisconnectCause = 5744;
    public static final int MENU_Reports_Monitoring_DisconnectCause_Sl = 5747;
    public static final int MENU_Reports_Monitoring_DisconnectCause_TotalCalls = 5749;
    public static final int MENU_Reports_Monitoring_DisconnectCause_DCCode = 5751;
    public static final int MENU_Reports_Monitoring_DisconnectCause_Description = 5752;

    public static final int MENU_Reports_FinanceReports = 5770;

    /**
     * The finance range starts at 5770. The live status and payment details entries take 5773 to
     * 5783, so the bill information entries resume at 5784.
     */
    public static final int MENU_Reports_Finance_BillInformation = 5771;
    public static final int MENU_Reports_Finance_BillInformation_Report = 5772;
    public static final int MENU_Reports_Finance_BillInformation_Summery = 5784;
    public static final int MENU_Reports_Finance_BillInformation_GrandSummery = 5785;
    public static final int MENU_Reports_Finance_BillInformation_Customer = 5786;
    public static final int MENU_Reports_Finance_BillInformation_IP = 5787;
    public static final int MENU_Reports_Finance_BillInformation_AreaCode = 5788;
    public static final int MENU_Reports_Finance_BillInformation_DialedNo = 5789;
    /**
     * MENU_Reports_Finance_BillInformation_BillInformation is 5792. The numbers 5793 to 5799 are
     * the notes from MULTIRATE_NOTE to FLOOR_CEIL_NOTE, and MENU_NON_PROXY_IP_LIST holds 5790.
     */
    public static final int MENU_Reports_Finance_BillInformation_BillInformation = 5792;
    public static final int MENU_Reports_Finance_BillInformation_TotalCall = 5801;
    public static final int MENU_Reports_Finance_BillInformation_GrossProfit = 5804;
    public static final int MENU_Reports_Finance_BillInformation_BilledDuration = 5805;
    public static final int MENU_Reports_Finance_BillInformation_BilledAmount = 5806;

    /**
     * Unbilled CDR entries take 5820, 5821 and 5832 onward. The password change and profile
     * entries just below take 5822 to 5827. ANI_AUTO_REGISTRATION and PIN_DEST_IVR take 5836 and
     * 5837, between the Sl entry (5835) and DialedNumber (5838).
     */
    public static final int MENU_Reports_Finance_UnbilledCDR = 5820;
    public static final int MENU_Reports_Finance_UnbilledCDR_Information = 5821;
    public static final int MENU_Reports_Finance_UnbilledCDR_UnbilledCDRInfo = 5832;
    public static final int MENU_Reports_Finance_UnbilledCDR_Sl = 5835;
    public static final int MENU_Reports_Finance_UnbilledCDR_DialedNumber = 5838;
    public static final int MENU_Reports_Finance_UnbilledCDR_PortNo = 5839;
    public static final int MENU_Reports_Finance_UnbilledCDR_ConnectTime = 5840;
    public static final int MENU_Reports_Finance_UnbilledCDR_DisconnectTime = 5841;
    public static final int MENU_Reports_Finance_UnbilledCDR_DiscCauseCode = 5842;


    /**
     * The password change options are 5822 to 5825 and 5827, with PROFILE at 5826 between them, so
     * the options do not form a run that can be walked by adding one.
     */
    public static final int PASSWORD_CHANGE_OPTION = 5822;
    public static final int PASSWORD_CHANGE_OPTION_AT_FIRST_LOGIN = 5823;
    public static final int PASSWORD_CHANGE_OPTION_AFTER_30_DAYS = 5824;
    public static final int PASSWORD_CHANGE_OPTION_NEVER_EXPIRES = 5825;
    public static final int PROFILE = 5826;
    public static final int PASSWORD_CHANGE_OPTION_AFTER_90_DAYS = 5827;


    //DID And Extension
    public static final int MENU_DID_AND_EXTENSION = 5843;
    /**
     * From 5843 the numbers climb almost one per line through the DID, routing, activity log,
     * language and many later headings up to LOGIN_URL at 5965. This long stretch is one shared
     * run, not a range per heading.
     */
    public static final int MENU_DID_AND_EXTENSION_ADD = 5844;
    //Route Management
    public static final int MENU_ROUTE_MANAGEMENT = 5845;
    /**
     * MENU_ROUTING to MENU_ROUTING_DOWNLOAD are 5846 to 5850 in order, after MENU_ROUTE_MANAGEMENT
     * at 5845.
     */
    public static final int MENU_ROUTING = 5846;
    public static final int MENU_ROUTING_ADD = 5847;
    public static final int MENU_ROUTING_SEARCH = 5848;
    public static final int MENU_ROUTING_UPLOAD = 5849;
    public static final int MENU_ROUTING_DOWNLOAD = 5850;
    //Activity Log
    public static final int MENU_ACTIVITY_LOG = 5851;
    /**
     * Activity log entries take 5852 to 5855, after MENU_ACTIVITY_LOG at 5851; LOGIN_IP, under a
     * later activity log heading, is 5941.
     */
    public static final int MENU_ACTIVITY_LOG_LOG = 5852;
    public static final int MENU_ACTIVITY_LOG_GENERAL = 5853;
    public static final int MENU_ACTIVITY_LOG_LIVE_CALL = 5854;
    public static final int MENU_ACTIVITY_LOG_INVOICE_LOG = 5855;
    //Language
    public static final int MENU_MANAGE_LANGUAGE = 5856;
    public static final int MENU_LANGUAGE_ADD = 5857;
    /**
     * MAXIMUM_ALLOWED_CALLS continues the run at 5858, while the two lines below jump back to 5703
     * and 5704 inside the monitoring report range.
     */
    public static final int MAXIMUM_ALLOWED_CALLS = 5858;
    
    public static final int MAXIMUM_CLIENT_LIMIT = 5703;
    public static final int MAXIMUM_ALLOWED_BALANCE = 5704;
    
    /**
     * MINUS_ONE_FOR_UNLIMITED holds 5859 like its neighbours, not -1; its name does not set its
     * number. CREDIT_LIMIT and the entries after it carry on one per line to REFERENCE at 5866.
     */
    public static final int MINUS_ONE_FOR_UNLIMITED = 5859;
    public static final int CREDIT_LIMIT = 5860;
    public static final int ENABLE_CHILD_IVR = 5861;
    public static final int OPTION_ENABLE = 5862;
    public static final int OPTION_DISABLE = 5863;
    public static final int IVR_LANGUAGE = 5864;
    public static final int IVR_CURRENCY = 5865;
    /**
     * REFERENCE is a single constant, 5866, so changing it changes the number seen at every site
     * that names it, once those sites are recompiled.
     */
    public static final int REFERENCE = 5866; // common for client ,user ,gateway
    //Activate Subscriber START
    public static final int BTRC_FORM_NO = 5867;
    //End Activate Subscriber
    public static final int MOBILE_NUMBER = 5868;
    /**
     * ADDRESS and VAT_REGISTRATION_NO continue at 5869 and 5870 after MOBILE_NUMBER (5868).
     */
    public static final int ADDRESS = 5869;
    public static final int VAT_REGISTRATION_NO = 5870;
    //Calling card counters
    public static final int TOTAL_LIMIT = 5871;
    //end

    public static final int AUTHENTICATION_TYPE = 5872;

    //Global Options
    public static final int GLOBAL_SELECT = 5873;
    /**
     * GLOBAL_BLOCK and GLOBAL_ACTIVATE follow GLOBAL_SELECT at 5874 and 5875; GLOBAL_DEACTIVATE is
     * not adjacent, at 11009 in the POS block.
     */
    public static final int GLOBAL_BLOCK = 5874;
    public static final int GLOBAL_ACTIVATE = 5875;
    

    /**
     * ADD_TERMINATING_CLIENT_IP and ADD_ORIGINATING_CLIENT_IP are 5876 and 5877, the terminating
     * one first, and CREDIT follows at 5878.
     */
    public static final int ADD_TERMINATING_CLIENT_IP = 5876;
    public static final int ADD_ORIGINATING_CLIENT_IP = 5877;
    public static final int CREDIT= 5878;
    /**
     * VIEW_RATE and MODIFY_BY jump ahead to 5952 and 5953 while the lines around them use 5878 and
     * 5879. Their values continue the run that ends with GLOBAL_MODULE at 5951, and that run goes
     * on at 5954 with STRIP_DIGITS_NOTE.
     */
    public static final int VIEW_RATE= 5952;
    /**
     * MODIFY_BY (5953) and MODIFIED_BY (16073) are different constants with different values.
     */
    public static final int MODIFY_BY = 5953;
    public static final int ADVANCED_CONFIGURATION = 5879;
    //activity log
    public static final int USER_NAME = 5880;
    public static final int USER_PASSWORD = 5881;        
    //manage gateway
    public static final int GATEWAY_CATEGORY = 5882;
    public static final int PASSWORD = 5883;

    //for video
    public static final int VIDEO = 5884;
    //recharge card
    public static final int RECHARGE_CARD = 5885;
    /**
     * The recharge card entries run 5885 to 5894 without a break, split by a blank line after
     * CARD_BALANCE at 5891.
     */
    public static final int RECHARGE_CARD_GENERATE = 5886;
    public static final int GENERATE_RECHARGE_CARD = 5887;
    public static final int CARD_PREFIX = 5888;
    public static final int TOTAL_CARDS = 5889;
    public static final int CARD_DIGIT_LENGTH = 5890;
    public static final int CARD_BALANCE = 5891;

    public static final int CARD_STATUS = 5892;
    public static final int EXPIRATION_TIME = 5893;
    public static final int CARD = 5894;
    //default
    public static final int DATE = 5895;
    
    //cross platform
    public static final int TAX = 5896;
    /**
     * PERCENTAGE and CONNECTION_FEE follow TAX at 5897 and 5898.
     */
    public static final int PERCENTAGE = 5897;
    public static final int CONNECTION_FEE = 5898;
    //update
    public static final int GLOBAL_UPDATE  = 5899;
//did and extension
    public static final int DID_EXTENSION = 5900;
    /**
     * GLOBAL_TYPE (5901) is a different constant from TYPE (648) under the global options heading.
     */
    public static final int GLOBAL_TYPE = 5901;
    public static final int GLOBAL_NUMBER = 5902;
    public static final int CARD_BATCH = 5903;
    //can be used anywhere
    public static final int GLOBAL_DETAILS = 5904;
    //numbering plan[can be used any where]
    public static final int CURRENT_CARD_NUMBER = 5905;
    /**
     * NEW_CARD_NUMBER is 5906, one above CURRENT_CARD_NUMBER at 5905.
     */
    public static final int NEW_CARD_NUMBER = 5906;
    //calling card did
    public static final int CALLING_CARD_DID = 5907;
    public static final int CALLING_CARD_DID_ADD = 5908;
    /**
     * DID_NUMBER (5909) differs from DID (5961) and from the DID charge entries at 70, 11034 and
     * 11037.
     */
    public static final int DID_NUMBER = 5909;
    //allowed ip
    public static final int ALLOWED_IP = 5910;
    public static final int GLOBAL_LIST = 5911;
    public static final int MINUTES_IVR = 5912;
    /**
     * BALANCE (5913) is separate from MENU_Recharge_Balance (162), MENU_pinReport_balance (1037)
     * and CARD_BALANCE (5891).
     */
    public static final int BALANCE = 5913;
    //cdr
    public static final int CALL_ROUTE_ADD = 5914;
    public static final int ORG_CLIENT_OR_RESELLER = 5915;

    /**
     * MY_SWITCH_IPS to ADDED_SWITCH_IPS are 5916 to 5919, and the route fields after them continue
     * one per line to DESTINATION at 5929.
     */
    public static final int MY_SWITCH_IPS = 5916;
    public static final int INCOMING = 5917;
    public static final int ADDED_IPS = 5918;
    public static final int ADDED_SWITCH_IPS = 5919;

    public static final int TERMINATING_PREFIX = 5920;
    public static final int PROTOCOL = 5921;
    public static final int CALL_SIGNAL_PORT = 5922;
    public static final int PRIORITY = 5923;
    public static final int CAPACITY = 5924;
    /**
     * PRIORITY_NOTE and CAPACITY_NOTE (5925, 5926) follow PRIORITY and CAPACITY (5923, 5924) as a
     * pair, rather than each note sitting next to its own field.
     */
    public static final int PRIORITY_NOTE =5925;
    public static final int CAPACITY_NOTE =5926 ;
    public static final int SWITCH = 5927;
    public static final int ROUTE = 5928;
    public static final int DESTINATION = 5929;
    //dial plan
    public static final int DIAL_PLAN = 5930;
    /**
     * DIAL_PLAN to CALL_ROUTE are 5930 to 5932; CALL_ROUTE_ADD is earlier at 5914 and
     * DIAL_PLAN_NOTES later at 5955.
     */
    public static final int OUTGOING_PREFIX = 5931;
    public static final int CALL_ROUTE = 5932;
    //upload download
    public static final int GLOBAL_UPLOAD = 5933;
    /**
     * The upload and download entries run 5933 to 5940 together with the contact fields FULL_NAME
     * to ADDITIONAL_INFO, so GLOBAL_DOWNLOAD (5936) sits between CSV_FILE_BROWSE and FULL_NAME.
     */
    public static final int FORMAT = 5934;
    public static final int CSV_FILE_BROWSE = 5935;
    public static final int GLOBAL_DOWNLOAD = 5936;
    /**
     * FULL_NAME and DESIGNATION (5937, 5938) differ from MENU_ADD_CLIENT_Name and
     * MENU_ADD_CLIENT_Designation (25, 26) in the client run.
     */
    public static final int FULL_NAME = 5937;
    public static final int DESIGNATION = 5938;
    public static final int PHONE_NUMBER = 5939;
    public static final int ADDITIONAL_INFO = 5940;
    //activity log
    public static final int LOGIN_IP = 5941;

    /**
     * Invoice and bill text entries run 5942 to 5951 in order, ending with GLOBAL_MODULE;
     * BILL_HEADER_TEXT (5942) is separate from MENU_Accounts_Configuration_BillHeader (5322).
     */
    public static final int BILL_HEADER_TEXT = 5942;
    public static final int MANAGEMENT_CONTACT_ADDRESS = 5943;
    public static final int BILL_FOOTER_TEXT = 5944;
    public static final int INVOICE_REPORT = 5945;
    public static final int GLOBAL_PARAMETERS = 5946;
    public static final int INVOICE_NAME = 5947;
    public static final int INVOICE_DATE = 5948;
    public static final int INVOICE_LIST = 5949;
    public static final int GLOBAL_ACTION = 5950;
    public static final int GLOBAL_MODULE = 5951;

    //phone number prefix
    public static final int STRIP_DIGITS_NOTE = 5954; 
    
    /**
     * DIAL_PLAN_NOTES, STRIP_PREFIX and GLOBAL_TRANSLATED continue at 5955 to 5957 after
     * STRIP_DIGITS_NOTE; GLOBAL_TRANSLATED is a distinct value from GLOBAL_TRANSLATION (950).
     */
    public static final int DIAL_PLAN_NOTES = 5955; 
    public static final int STRIP_PREFIX = 5956;
    
    public static final int GLOBAL_TRANSLATED = 5957; 

    //Reports new
    public static final int Rpt_AdjSal = 7000;
    public static final int Rpt_AdjPur = 7001;
    public static final int Rpt_Adj_B_f = 7001;
    public static final int Rpt_BillNo = 7003;
    

    
    
    /**
     * PIN_PREFIX_NOTE through LINE_RENT run 5958 to 5962 right after GLOBAL_TRANSLATED, and REALM
     * and MANAGEMENT continue at 5963 and 5964.
     */
    public static final int PIN_PREFIX_NOTE = 5958;
    public static final int PIN_SINGLE_ADD = 5959;
    public static final int VOICE = 5960;
    
    public static final int DID = 5961;
    public static final int LINE_RENT = 5962;

    /**
     * REALM (5963) and REALM_TEXT (186) are separate constants.
     */
    public static final int REALM= 5963;
    public static final int MANAGEMENT = 5964;
    
    //Login Link
    public static final int LOGIN_URL = 5965;
    public static final int LOGIN_LINK_AND_REALM_ACCESS = 5780;
    
    
    ////////////////////Mobile Top Up//////////////////////
    public static final int MENU_CallTopUpDes                   = 8001;
    /**
     * The mobile top-up section starts at 8001 with MENU_CallTopUpDes and rises one per line to
     * MENU_Top_UP_RatePlan_Tax at 8012.
     */
    public static final int MENU_Top_Up_ADD_Code                = 8002;
    public static final int MENU_Top_Up_ADD_Name                = 8003;
    public static final int MENU_Top_Up_Des_ADD                 = 8004;
    public static final int MENU_Top_Up_Edit_title              = 8005;
    public static final int MENU_Top_Up_Edit_buttonAdd          = 8006;
    /**
     * The three MENU_Top_UP_RatePlan_ entries here are 8007 to 8009, and
     * MENU_Dest_Top_UP_RatePlan_Upload_Currency continues at 8010 although its prefix differs.
     */
    public static final int MENU_Top_UP_RatePlan_MTU_Currency   = 8007;
    public static final int MENU_Top_UP_RatePlan_Connection_Charge = 8008;
    public static final int MENU_Top_UP_RatePlan_Conversion_Rate   = 8009;    
    public static final int MENU_Dest_Top_UP_RatePlan_Upload_Currency   = 8010;
    public static final int MENU_Top_Up_RatePlan_des_up         =8011;
    
    
    public static final int MENU_Top_UP_RatePlan_Tax = 8012;    
    
    /**
     * Recharge agent entries use 8013 to 8015, 8017 and 8019. From 8020 the numbering is unbroken
     * all the way to MENU_Rate_Calulator at 8075.
     */
    public static final int MENU_Recharge_Agent_Add_title = 8013;
    public static final int MENU_Recharge_Agent_Phone_Type = 8014;  
    public static final int MENU_Recharge_Agent_Login = 8015;
    public static final int MENU_Recharge_Agent_Top_Up_Rate_Plan = 8017;        
    public static final int MENU_Recharge_Agent_Status = 8019;
    
    public static final int MENU_Recharge_Agent_Edit_title = 8020;
    public static final int MENU_Recharge_Agent_View_title = 8021;

    public static final int MENU_Recharge_Agent_Name = 8022;
    /**
     * MENU_Recharge_Title is 8023, and MENU_Recharge_Originator, many lines below, is 8046; blank
     * lines aside, each entry in this stretch is one above the line before it.
     */
    public static final int MENU_Recharge_Title = 8023;
    public static final int MENU_Recharge_Mobile_Number = 8024;
    public static final int MENU_Recharge_Cost = 8025;
    public static final int MENU_Recharge_Request_Time = 8026;
    public static final int MENU_Recharge_Delivey_Time = 8027;
    public static final int MENU_Recharge_Add_title = 8028;
    public static final int MENU_Recharge_Add_Sub_title = 8029;
    public static final int MENU_Recharge_Country = 8030;
    public static final int MENU_Recharge_Add_Recharge_Amount = 8031;
    public static final int MENU_Recharge_Add_Account_Cost = 8032;    
    public static final int MENU_Recharge_Add_Confirmation_Number = 8033;
    public static final int MENU_Recharge_Report_title = 8034;
    public static final int MENU_Recharge_Report_Confirmation = 8035;
    public static final int MENU_Recharge_Report_Parameter_Title = 8036;
    public static final int MENU_Recharge_Report_Parameter_Sub_Title = 8037;
    public static final int MENU_Recharge_Report_Parameter_Minute = 8038;
    public static final int MENU_Recharge_Report_Parameter_To = 8039;
    public static final int MENU_Recharge_Report_Originating_Client = 8040;
    public static final int MENU_Recharge_Report_Terminating_Client = 8041;
    public static final int MENU_Mobile_Top_Up = 8042;
    
    public static final int MENU_Mobile_Manage_Phone = 8043;
    public static final int MENU_Mobile_Manage_Top_Up = 8044;
    public static final int MENU_Top_Up_View_Report = 8045;
    public static final int MENU_Recharge_Originator = 8046;
    
    
    public static final int MENU_Dest_Top_UP_Equal_Default_Currency = 8047;
    public static final int MENU_Dest_Top_UP_Dest_Currency_Name = 8048;
    public static final int MENU_Agent_Top_Up_Rate_Plan = 8049;
    public static final int MENU_Top_Up_Rate_Plan_From_top_up = 8050;
    public static final int MENU_Top_Up_Rate_Plan_Decrease = 8051;
    public static final int MENU_Top_Up_Rate_Plan_From_File = 8052;
    public static final int MENU_Top_Up_Rate_Plan_Add_Destination_Wise = 8053;
    public static final int MENU_Global_Options = 8054;
    public static final int MENU_Agent_iTel_MTU_Gateway = 8055;
    public static final int MENU_Agent_Manual = 8056;
    public static final int MENU_Agent_Other = 8057;
    public static final int MENU_Agent_Check_Balance = 8058;    
    public static final int MENU_Agent_Operator_Name = 8059;
    public static final int MENU_Agent_Operator_Code = 8060;
    public static final int MENU_Agent_Checking_Balance = 8061;
    public static final int MENU_Agent_Phone_Balance_Title = 8062; 
    
    public static final int GLOBAL_CURRENCY = 8063; 
    /**
     * The five MENU_Phone_Operator_ entries are 8064 to 8068 in declaration order, right after
     * GLOBAL_CURRENCY at 8063.
     */
    public static final int MENU_Phone_Operator_Teletalk = 8064;
    public static final int MENU_Phone_Operator_Airtel = 8065;
    public static final int MENU_Phone_Operator_Grameen = 8066;
    public static final int MENU_Phone_Operator_Robi = 8067;
    public static final int MENU_Phone_Operator_BLink = 8068;    
    public static final int MENU_Top_UP_RatePlan_Add_Title = 8069;
    public static final int MENU_Add_Destination_Rate_Plan = 8070;
    public static final int MENU_Edit_Destination_Rate_Plan = 8071;
    public static final int MENU_Rate_Plan_Name = 8072;
    public static final int MENU_Request_Top_Up = 8073;
    public static final int MENU_Search_Top_Up_Destination = 8074;
    public static final int MENU_Rate_Calulator = 8075;    
    /**
     * MENU_NON_PROXY_IP_LIST is 5790, so by number it belongs to the finance report range, not to
     * the 8000s around it.
     */
    public static final int MENU_NON_PROXY_IP_LIST = 5790;
       
       
    /**
     * MENU_Top_Up_Operator starts at 8100 and the entries run unbroken to 8112. MENU_FNF and the
     * fnf entries then continue at 8113 to 8124, so top-up and fnf share one run.
     */
    public static final int MENU_Top_Up_Operator = 8100;
    public static final int MENU_Top_Up_Route_Plan_Upload = 8101;
    public static final int MENU_Top_Up_Route_Plan_Download = 8102;    
    public static final int MENU_Top_Up_MTU_Route_ADD = 8103;
    public static final int MENU_Top_Up_MTU_Route_Search = 8104;
    public static final int MENU_Top_Up_MTU_Route_Upload = 8105;
    public static final int MENU_Top_Up_MTU_Route_Download = 8106;
    public static final int MENU_Top_Up_MTU_Route_Edit = 8107;
    public static final int MENU_Top_Up_Add_Operator = 8108;
    public static final int MENU_Top_Up_MTU_Service_Type = 8109;   
    public static final int MENU_Top_Up_Add_Denomination = 8110;
    public static final int MENU_Top_Up_Gateay_URL = 8111;
    public static final int MENU_Top_Up_Menu_MTU_Route_Plan = 8112;
    

    /**
     * Route test entries use 9001 to 9003 and 9005 to 9009, ROUTE_TEST_MANAGE last after the two
     * result entries at 9007 and 9008; the alarm management fields continue from 9014.
     */
    public static final int MENU_ROUTE_TEST = 9001;
    public static final int ROUTE_TEST_AGENT = 9002;
    public static final int ROUTE_TEST_TEST = 9003;
    public static final int ROUTE_TEST_START = 9005;
    /**
     * CLI_TEXT (9006) and CLI (57) are separate constants.
     */
    public static final int CLI_TEXT = 9006;
    //ROUTE_TEST_RESULT
    public static final int ROUTE_TEST_GRAY = 9007;
    public static final int ROUTE_TEST_FOUND = 9008;
    
    public static final int ROUTE_TEST_MANAGE = 9009;
    
    
    /**
     * The Partition entries are the unbroken run 1101 to 1127, one per line in declaration order,
     * so Partition is 1101 and Partition_Restart is 1101 + 26 = 1127; the run sits just above the
     * pin report range that ends at 1044.
     */
    public static final int Partition = 1101;
    public static final int Partition_Sip = 1102;
    public static final int Partition_Server = 1103;
    public static final int Partition_Required = 1104;
    public static final int Partition_Setting = 1105;
    public static final int Partition_For = 1106;
    public static final int Partition_Device = 1107;
    public static final int Partition_Nokia = 1108;
    public static final int Partition_Visual = 1109;
    public static final int Partition_The = 1110;
    public static final int Partition_Configure = 1111;
    public static final int Partition_Top = 1112;
    public static final int Partition_Header = 1113;
    public static final int Partition_Color = 1114;
    public static final int Partition_2nd = 1115;
    public static final int Partition_Bar = 1116;
    public static final int Partition_Footer = 1117;
    public static final int Partition_Home = 1118;
    public static final int Partition_Image = 1119;
    public static final int Partition_Logo = 1120;
    public static final int Partition_Size = 1121;
    public static final int Partition_Preview = 1122;
    public static final int Partition_Concurrent = 1123;
    public static final int Partition_Call = 1124;
    public static final int Partition_Limit = 1125;
    public static final int Partition_ID = 1126;
    public static final int Partition_Restart = 1127;
            
    
    //fnf
    
    public static final int MENU_FNF = 8113;
    
    /**
     * The fnf entries run from 8114 to 8124 after MENU_FNF at 8113, carrying on the top-up run
     * that ended at 8112.
     */
    public static final int ADD_FNF_DESTINATION = 8114;
    public static final int UPLOAD_FNF_DESTINATION = 8115;
    public static final int DOWNLOAD_FNF_DESTINATION = 8116;
    public static final int NO_OF_FNF = 8117;
    
    public static final int FNF_CHANGE_TIME = 8118;
    public static final int TOTAL_FNF_NUMBER = 8119;
    public static final int FNF_CHANGE_TIME_AFTER = 8120;
    public static final int ALLOWED_NO_OF_FNF = 8121;
    
    public static final int FREE_FNF_NUMBER = 8122;
    public static final int FNF_NUMBER = 8123;
    public static final int MY_FNF_NUMBER = 8124;
    
    /**
     * MENU_CallRoute_TimeBasedRouting and MENU_CallRoute_Stop_Retry take 612 and 613, the first
     * two numbers of the 612 to 626 run between the call rate edit entries at 611 and 627.
     */
    public static final int MENU_CallRoute_TimeBasedRouting = 612; 
    public static final int MENU_CallRoute_Stop_Retry = 613;

    /**
     * ANI_AUTO_REGISTRATION and PIN_DEST_IVR take 5836 and 5837 inside the unbilled CDR range.
     */
    public static final int ANI_AUTO_REGISTRATION = 5836;
    public static final int PIN_DEST_IVR = 5837;
    
    /**
     * LONGEST_DESTINATION_TEXT opens an unbroken run from 10000 to 10034 that goes on through
     * every GLOBAL_SYSTEM_ entry below, across the blank lines between groups;
     * GLOBAL_SYSTEM_PASSWORD_ONLY is 10000 + 34 = 10034.
     */
    public static final int LONGEST_DESTINATION_TEXT = 10000;
    
    public static final int GLOBAL_VALUES = 10001;
    public static final int GLOBAL_SYSTEM = 10002;
    public static final int GLOBAL_SYSTEM_ACTIVE_CALL_REMOVE_INTERVAL = 10003;
    public static final int GLOBAL_SYSTEM_MAX_TALK_TIME = 10004;
    public static final int GLOBAL_SYSTEM_USE_LONGEST_DEST_ONLY_FOR_ROUTING = 10005;
    public static final int GLOBAL_SYSTEM_USE_TAX_FOR_IVR_PLAYED_DURATION = 10006;
    public static final int GLOBAL_SYSTEM_FLOOR_CALL_DURATION = 10007;
    public static final int GLOBAL_SYSTEM_ALLOW_MULTI_RATE_PLAN = 10008;
    public static final int GLOBAL_SYSTEM_ALLOW_ALL_GATEWAYS = 10009;
    public static final int GLOBAL_SYSTEM_ALLOW_PIN_TO_PIN_CALL_FREE = 10010;
    public static final int GLOBAL_SYSTEM_MAKE_PIN_SEQUENTIALLY = 10011;
    public static final int GLOBAL_SYSTEM_ENABLE_SWITCH_IP_SELECTION = 10012;
    public static final int GLOBAL_SYSTEM_MAX_NO_OF_PIN_PER_BATCH = 10013;
    public static final int GLOBAL_SYSTEM_CALL_DURATION_FOR_CEIL_CALCULATION = 10014;
    public static final int GLOBAL_SYSTEM_PIN_GENERATION_MAIN_PREFIX = 10015;
    
    public static final int GLOBAL_SYSTEM_ENABLE_SLOTTED_RATE_UPLOAD_DOWNLOAD = 10016;
    public static final int GLOBAL_SYSTEM_DEFAULT_CURRENCY = 10017;    
    public static final int GLOBAL_SYSTEM_ENABLE_LOSS_LESS_ROUTING = 10018;
    public static final int GLOBAL_SYSTEM_ENABLE_CLIENT_CREATION_FOR_CHILD_RESELLER = 10019;
    public static final int GLOBAL_SYSTEM_ENABLE_TAX_ADD_AT_RATE_PLAN = 10020;
    public static final int GLOBAL_SYSTEM_ENABLE_PROXY_MEDIA_SELECTION = 10021;
    public static final int GLOBAL_SYSTEM_ENABLE_CALLBACK_CALL_CALLER_ID_SELECTION = 10022;
    public static final int GLOBAL_SYSTEM_ALLOW_TO_CALL_ALL_ACCESS_NUMBER = 10023;
    public static final int GLOBAL_SYSTEM_MIN_PIN_LENGTH = 10024;
    public static final int GLOBAL_TRASLATION_BEFORE_AFTER_AUTH = 10025;
    public static final int GLOBAL_SYSTEM_CALLING_CARD_AUTH_TYPE = 10026;
    public static final int GLOBAL_SYSTEM_ALLOWED_RESELLER_LEVEL = 10027;
    public static final int GLOBAL_SYSTEM_UPDATE_TER_CLIENT_BALANCE = 10028;
    
    public static final int GLOBAL_SYSTEM_ENABLE_OTP_TOKEN = 10029;
    /**
     * GLOBAL_SYSTEM_FLOOR and GLOBAL_SYSTEM_CEIL are 10030 and 10031, distinct from
     * GLOBAL_SYSTEM_FLOOR_CALL_DURATION (10007) and
     * GLOBAL_SYSTEM_CALL_DURATION_FOR_CEIL_CALCULATION (10014).
     */
    public static final int GLOBAL_SYSTEM_FLOOR = 10030;
    public static final int GLOBAL_SYSTEM_CEIL = 10031;
    
    /**
     * GLOBAL_SYSTEM_PIN_ONLY, GLOBAL_SYSTEM_BOTH_PIN_AND_PASSWORD and GLOBAL_SYSTEM_PASSWORD_ONLY
     * are 10032 to 10034 in that order, well after GLOBAL_SYSTEM_CALLING_CARD_AUTH_TYPE at 10026.
     */
    public static final int GLOBAL_SYSTEM_PIN_ONLY = 10032;
    public static final int GLOBAL_SYSTEM_BOTH_PIN_AND_PASSWORD = 10033;
    public static final int GLOBAL_SYSTEM_PASSWORD_ONLY = 10034;
        
    /**
     * The note constants from here on have small numbers scattered across older sections instead
     * of a range of their own. CEIL_DURATION_NOTE (615) sits among call rate entries,
     * SLOTTED_RATE_NOTE (155) among recharge entries and MAX_TALK_TIME_NOTE (396) among pin search
     * entries, each filling a hole in an earlier run.
     */
    public static final int CEIL_DURATION_NOTE = 615;
    public static final int TAX_PLAYING_NOTE = 614;
    public static final int MULTIRATE_NOTE = 5793;  
    public static final int ALLOW_ALL_GATEWAY_NOTE = 5794;
    public static final int CALL_TO_ALL_ACCESS_NUMBER_NOTE = 5795;
    public static final int PIN_MAIN_PREFIX_NOTE = 5796;
    public static final int CLIENT_CREATION_FOR_RESELLER_NOTE = 5797;
    public static final int MAX_TALK_TIME_NOTE = 396;
    public static final int TER_BALANCE_UPDATE_NOTE = 421;
    public static final int SLOTTED_RATE_NOTE = 155;
    public static final int TAX_NOTE = 161;
    public static final int PIN_TO_PIN_NOTE = 168;
     /**
      * SEQUENCE_PIN_NOTE (246) and MAX_PIN_PER_BACTH_NOTE (249) fill holes in the gateway series
      * run from 245 to 259.
      */
     public static final int SEQUENCE_PIN_NOTE = 246;
    public static final int MAX_PIN_PER_BACTH_NOTE = 249;
    public static final int MIN_PIN_LENGTH_NOTE = 279;
    /**
     * REMAINING_MINUTE_IVR_NOTE to IVR_WITH_CENTS_NOTE are 331 to 334, the four numbers between
     * MENU_Generate_pin_Activation_Time (330) and MENU_Generate_pin_Expire_Date (335).
     */
    public static final int REMAINING_MINUTE_IVR_NOTE= 331;
    public static final int IVR_NUMBER_NOTE= 332;
    public static final int IVR_WITH_SECS_NOTE= 333;
    public static final int IVR_WITH_CENTS_NOTE= 334;
    /**
     * RECHARGE_ACCESS_NUMBER_NOTE and LOSS_LESS_ROUTING_NOTE are 393 and 394, between
     * MENU_Generate_pin_Generate_Support_letter_And_Digit (392) and MENU_Search_pin_Prefix2 (397).
     */
    public static final int RECHARGE_ACCESS_NUMBER_NOTE= 393;
    public static final int LOSS_LESS_ROUTING_NOTE= 394;
    /**
     * OTP_NOTE (422) and TER_BALANCE_UPDATE_NOTE (421) together fill the gap in the pin edit run
     * between MENU_edit_pin (420) and MENU_edit_pin_Generated_Pins (423).
     */
    public static final int OTP_NOTE= 422;
    /**
     * PROXY_CONFIGURATION_NOTE and FLOOR_CEIL_NOTE are 5798 and 5799 and close the run 5793 to
     * 5799 that MULTIRATE_NOTE opens, right after the bill information entry at 5792.
     */
    public static final int PROXY_CONFIGURATION_NOTE= 5798;
    public static final int FLOOR_CEIL_NOTE= 5799 ;
    /**
     * DEBUG_LOG_NOTE and LOG_KEEPING_NOTE (557, 558) fill the call rate add run between 556 and
     * 559, and CDR_WRITE_NOTE and CDR_FILE_ROTATION_NOTE (596, 597) sit just above
     * MENU_CallRate_search_Call_Rate (590).
     */
    public static final int DEBUG_LOG_NOTE=557 ;
    public static final int LOG_KEEPING_NOTE=558 ;
    public static final int CDR_WRITE_NOTE=596 ;
    public static final int CDR_FILE_ROTATION_NOTE=597 ;
    /**
     * DTMF_TIME_OUT_NOTE through REG_EXPIRES_NOTE are the consecutive values 616 to 626, so
     * together with the entries at 612 to 615 they fill every number from 612 to 626.
     */
    public static final int DTMF_TIME_OUT_NOTE= 616;
    public static final int CALL_BACK_DELAY_TIME_NOTE= 617;
    public static final int LEASE_TIME_AT_ONECE_NOTE= 618;
    public static final int REG_USER_CHALLENGE_NOTE= 619;
    public static final int DISPLAY_NAME_AS_CALLER_ID_NOTE= 620;
    public static final int FIXED_CALLER_ID_FOR_GW_NOTE= 621;
    public static final int CALLER_ID_FROM_ASERTED_IDENTITY_NOTE= 622;
    public static final int TRANSLATION_NOTE= 623;
    public static final int BALANCE_TRANSFER_PARENT_NOTE= 624;
    public static final int SWITCH_WISE_REPORT_NOTE= 625;
    public static final int REG_EXPIRES_NOTE= 626;
    
    /**
     * GLOBAL_TRANSLATION through GLOBAL_SHARING are the unbroken run 950 to 969, one per line, so
     * GLOBAL_SHARING is 950 + 19 = 969. CLIENT_ADD_MESSAGE at 963 sits inside the run despite its
     * different prefix.
     */
    public static final int GLOBAL_TRANSLATION=950;
    public static final int GLOBAL_YES=951;
    public static final int GLOBAL_NO=952;
    public static final int GLOBAL_ENABLED=953;
    public static final int GLOBAL_ALLOW=954;
    public static final int GLOBAL_IP_NOTE=955;
    public static final int GLOBAL_NONE=956;
    public static final int GLOBAL_SPECIFIC=957;
    public static final int GLOBAL_TECH=958;
    /**
     * GLOBAL_OR (959) and OR (16043) are different constants, as are GLOBAL_ONLY (966) and ONLY
     * (16374).
     */
    public static final int GLOBAL_OR=959;
    public static final int GLOBAL_DEFAULT=960;
    public static final int GLOBAL_SAME=961;
    public static final int GLOBAL_AS=962;
    public static final int CLIENT_ADD_MESSAGE=963;
    public static final int GLOBAL_ALLOWED=964;
    public static final int GLOBAL_OWN=965;
    public static final int GLOBAL_ONLY=966;
    public static final int GLOBAL_RETRY=967;
    public static final int GLOBAL_CONFIG=968;
    public static final int GLOBAL_SHARING=969;
    
    //POS    
    public static final int OPERATOR_REMAINING_BALANCE=11001 ;
    /**
     * The POS entries run from 11001 to 11023 without a break, ending with DAILY.
     */
    public static final int OPERATOR_USAGE_TILL=11002 ;
    public static final int PRINT_SUBTOTAL=11003 ;
    public static final int GLOBAL_VIEW=11004;
    
    public static final int GLOBAL_GRID=11005;
    public static final int OPERATOR_CALLS=11006;
    public static final int OPERATOR_USAGE=11007;
    public static final int OPERATOR_DEPOSIT_AMT=11008;
    public static final int GLOBAL_DEACTIVATE=11009;
    public static final int GLOBAL_PRINT=11010;
    public static final int OPERATOR_BOOTH=11011;
    public static final int CALLSHOP=11012;
    public static final int BILL_DETAILS=11013;
    public static final int OPERATOR_CHECK_IN=11014;
    public static final int OPERATOR_CHECK_OUT=11015;
    public static final int GLOBAL_BILL=11016;
    public static final int GLOBAL_CLOSE=11017;
    public static final int GLOBAL_DATE_N_TIME=11018;
    public static final int PRINT_REF_NO=11019;
    public static final int PRINT_RETURN=11020;
    public static final int GENERAL_LOGOUT=11021;
    public static final int GENERAL_NO_OF=11022;
    
    public static final int DAILY=11023;
    /**
     * EMAIL_ID_NOTE and PHONE_NUMBER_NOTE drop back to 537 and 538 and fill the gap in the mail
     * entries between 536 and 539.
     */
    public static final int EMAIL_ID_NOTE=537;
    public static final int PHONE_NUMBER_NOTE=538;
    
    
    /**
     * MENU_Alarm_Management and its config entry are 5260 and 5261, next to the payment entries,
     * while the alarm management field entries further down use the 9000s.
     */
    public static final int MENU_Alarm_Management=5260;
    public static final int MENU_Alarm_Management_Config=5261;
    //language
    public static final int GLOBAL_IVR=37;
    public static final int IVR_WITH_SECONDS=38;
    public static final int IVR_BALANCE_WITH_CENTS=35;
    public static final int GLOBAL_LOG=36;
    /**
     * GLOBAL_DEBUG to ACCESS_NUMBER are 52 to 66 in order, and MONITORING, BILLING and OTHERS go
     * on to 67, 68 and 69, filling the client run between 51 and 70.
     */
    public static final int GLOBAL_DEBUG=52;
    public static final int LOG_KEEPING_FOR=53;
    public static final int CDR=54;
    public static final int CDR_WRITE_TO_FILE=55;
    public static final int CDR_FILE_ROTATION_TIME=56;
    public static final int CLI=57;
    public static final int DISPLAY_NAME_AS_CALLER_ID=58;
    public static final int FIXED_CID_FOR_GW=59;
    public static final int CID_FOR_ASSERTED_ID=60;
    public static final int TIMEOUT=61;
    public static final int REGISTRATION_EXPIRES=62;
    public static final int DTMF_DIGIT_TIMEOUT=63;
    public static final int CALLBACK_TIMEOUT=64;
    public static final int LEASE_TIME_AT_DUE=65;
    public static final int ACCESS_NUMBER=66;
    //language
    
    public static final int MONITORING=67;
    public static final int BILLING=68;
    public static final int OTHERS=69;
    /**
     * SEND_CHALLENGE_FOR_REGUSERS (72) follows SHOW_ONLY_CONNECTED_CALLS (71) from the client
     * block and differs from REG_USER_CHALLENGE_NOTE (619).
     */
    public static final int SEND_CHALLENGE_FOR_REGUSERS  = 72;
    
    /**
     * STRIP_FROM_CALLER_ID to CALLING_CARD_FOR_REG_USER_TEXT are 184 to 188, the numbers between
     * MENU_ADD_Gateway_Type (183) and MENU_ADD_Gateway_Msg_IP (189).
     */
    public static final int STRIP_FROM_CALLER_ID=184;
    public static final int STRIP_FROM_CALLER_ID_TEXT=185;
    public static final int REALM_TEXT=186;
    public static final int CALLING_CARD_FOR_REG_USER=187;
    public static final int CALLING_CARD_FOR_REG_USER_TEXT=188;
    /**
     * The PayPal receiver email pair is 5009 and 5010, inside the radius shared secret range,
     * while the other PayPal entries use 9150 to 9158.
     */
    public static final int PAYPAL_RECEIVER_EMAIL=5009;
    public static final int PAYPAL_RECEIVER_EMAIL_TEXT=5010;
    
    /**
     * Alarm management fields are 9014 to 9018. The configuration fields below jump to 9056 and
     * run unbroken to 9084; MENU_RECONCILE_UnmatchedReport_DiffInDuration takes 9085 and the mail
     * server entries 9086 and 9087.
     */
    public static final int MENU_ALARM_MANAGEMENT_Phone_Number=9014;
    public static final int MENU_ALARM_MANAGEMENT_Email_ID=9015;
    public static final int MENU_ALARM_MANAGEMENT_Alert_Option=9016;
    public static final int MENU_ALARM_MANAGEMENT_SMS=9017;
    public static final int MENU_ALARM_MANAGEMENT_Email=9018; 
    public static final int MENU_ALARM_CONFIGURATION_SystemAlert=9056;
    public static final int MENU_ALARM_CONFIGURATION_FreeDiskSpace=9057;
    public static final int MENU_ALARM_CONFIGURATION_MemorySpace=9058;
    public static final int MENU_ALARM_CONFIGURATION_ServerAppFailure=9059;
    public static final int MENU_ALARM_CONFIGURATION_NetPathFailure=9060;
    public static final int MENU_ALARM_CONFIGURATION_DBTableFailure=9061;
    public static final int MENU_ALARM_CONFIGURATION_FileNotReceived=9062;
    public static final int MENU_ALARM_CONFIGURATION_NoSuccessCalls=9063;
    public static final int MENU_ALARM_CONFIGURATION_NoUnsuccessCalls=9064;
    public static final int MENU_ALARM_CONFIGURATION_BelowLimit=9065;
    public static final int MENU_ALARM_CONFIGURATION_AboveLimit=9066;
    public static final int MENU_ALARM_CONFIGURATION_SecondorHigher=9067;
    public static final int MENU_ALARM_CONFIGURATION_Call =9068;
    public static final int MENU_ALARM_CONFIGURATION_In=9069 ;
    /**
     * MENU_ALARM_CONFIGURATION_Second (9070), Minute (9077) and Hours (9084) are separate from
     * MENU_Value_Global_Sec (6007), Min (6006) and Hour (6005).
     */
    public static final int MENU_ALARM_CONFIGURATION_Second=9070 ;
    public static final int MENU_ALARM_CONFIGURATION_FileProcessFailure=9071 ;
    public static final int MENU_ALARM_CONFIGURATION_RecordProcessFailure=9072 ;
    public static final int MENU_ALARM_CONFIGURATION_Below=9073 ;
    public static final int MENU_ALARM_CONFIGURATION_RevenueUsd=9074;
    public static final int MENU_ALARM_CONFIGURATION_Month=9075;
    public static final int MENU_ALARM_CONFIGURATION_Above=9076 ;
    public static final int MENU_ALARM_CONFIGURATION_Minute=9077 ;
    public static final int MENU_ALARM_CONFIGURATION_RevenueAlert=9078;
    public static final int MENU_ALARM_CONFIGURATION_PerformanceAlert=9079;
    public static final int MENU_ALARM_CONFIGURATION_ASR=9080;
    public static final int MENU_ALARM_CONFIGURATION_ACD=9081;
    public static final int MENU_ALARM_CONFIGURATION_PDD=9082;
    public static final int MENU_ALARM_CONFIGURATION_CallProcessAlert=9083;
    public static final int MENU_ALARM_CONFIGURATION_Hours=9084;

    /**
     * MENU_RECONCILE_UnmatchedReport_DiffInDuration (9085) has the reconcile prefix but carries on
     * the alarm configuration run; the other reconcile entries use 17427 onward.
     */
    public static final int MENU_RECONCILE_UnmatchedReport_DiffInDuration=9085;
    
    
//    cross platform
    
    public static final int MENU_LOW_BALANCE_ALERT = 554;
    
    public static final int MENU_MailServer_Info = 9086;
    public static final int MENU_MailServer_Config = 9087;
    
    /**
     * The alarm text entries run from 9101 to 9121 without a break, from ALARM_THERE_WILL_BE_IF to
     * IN_CALL_DUARTION.
     */
    public static final int ALARM_THERE_WILL_BE_IF = 9101;
    public static final int ALARM_GOES_ABOVE = 9102;
    public static final int ALARM_CPU_USAGE = 9103;
    public static final int GLOBAL_IN_LAST = 9104;
    public static final int ALARM_AVERAGE_PDD = 9105;
    public static final int ALARM_BEHAVIORAL = 9106;
    public static final int ALARM_CONCURRENT_CALL_FROM_SINGLE_PIN = 9107;
    public static final int ALARM_UNUSUAL = 9108;
    public static final int ALARM_TRAFFIC = 9109;
    public static final int ALARM_CLIENT_WISE = 9110;
    public static final int ALARM_DESTINATION_WISE = 9111;
    public static final int ALARM_MAXIMUM_CONC_CALL = 9112;
    public static final int ALARM_EXPENSIVE = 9113;
    public static final int ALARM_RATE_MORE_THAN = 9114;
    public static final int ALARM_TERMINATION_DURATION = 9115;
    public static final int ALARM_FOR_AN_ORG_CLIENT_RES_PIN = 9116;
    public static final int ALARM_TERMINATION_GW_DWN_MORE_THAN = 9117;
    public static final int ALARM_OPTIONS = 9118;
    public static final int ALARM_SMS = 9119;
    public static final int ALARM_EMAIL_ADDRESS = 9120;
    public static final int IN_CALL_DUARTION = 9121;
//global options
    
    public static final int TYPE = 648;
    
    //live status
    public static final int CALLBACK = 5773;
    /**
     * REGISTRATION and CALLING_CARD follow CALLBACK (5773) at 5774 and 5775, inside the finance
     * report range; REGISTRATION differs from MENU_ADD_CLIENT_Registration (48).
     */
    public static final int REGISTRATION = 5774;
    public static final int CALLING_CARD = 5775;
    //data backup
    public static final int Data = 5345;
    /**
     * Data, BackUp and Service are 5345 to 5347 inside the client list report range, while
     * BACKUP_WEEKLY uses 11070 and INSTANT 11071.
     */
    public static final int BackUp = 5346;
    public static final int Service = 5347;

    public static final int BACKUP_WEEKLY = 11070;
    //alert
    public static final int ALERT_TEXT = 5132;
    
        
    /**
     * The PayPal auto recharge entries run 9150 to 9158 in declaration order.
     */
    public static final int PAYPAL_AUTO_RECHARGE=9150;
    public static final int GLOBAL_PAYPAL=9151;
    public static final int PAYPAL_USERNAME_INFO=9152;
    public static final int PAYPAL_PASSWORD_INFO=9153;
    public static final int PAYPAL_SIGNATURE=9154;
    public static final int PAYPAL_SIGNATURE_INFO=9155;
    public static final int GLOBAL_API=9156;
    public static final int AUTO_RECHARGE_AMOUNT=9157;
    public static final int RECHARGE_AT_BALANCE=9158;
    //record per page
    public static final int RECORD_PER_PAGE_TEXT=5739;
    
    //route traffic sharing
    public static final int ROUTE_TRAFFIC_SHARING=9175;
    /**
     * Route traffic sharing entries run from 9175 to 9187 without a break.
     */
    public static final int ROUTE_QUALITY_BASED=9176;
    public static final int ROUTE_LCR=9177;
    public static final int ROUTE_PERCENTAGE_BASED=9178;
    public static final int ROUTE_WEIGHTED=9179;
    public static final int ROUTE_TABLE_LABLE_QUALITY_INDEX=9180;
    public static final int ROUTE_TABLE_LABLE_ACD_ASR=9181;
    public static final int ROUTE_QUALITY_INDEX=9182;
    public static final int ROUTE_MIN_ACD=9183;
    public static final int ROUTE_MIN_ASR=9184;
    public static final int ROUTE_LCR_ACTION_LABEL=9185;
    public static final int ROUTE_LCR_ACTION_ASSIGN_LOWEST=9186;
    public static final int ROUTE_LCR_ACTION_REMOVE_FROM_ROUTING=9187;
    
   
    //Live call simulator
    public static final int CALL_SIMULATOR_CONCLUSION=9191;
    /**
     * Call simulator entries run from 9191 to 9201, through ACTIVE_CALL_ON_PROCESSING and
     * ACTIVE_CALL_CONNECTED; CALL_SIMULATOR itself is 16075.
     */
    public static final int LOSS_ROUTE=9192;
    public static final int GLOBAL_CAUSE=9193;
    public static final int OUTGOING_NUMBER=9194;
    public static final int GLOBAL_OK=9195;
    public static final int HIERARCHY=9196;
    public static final int TOTAL_AVAILABLE_ROUTE=9197;
    public static final int FAILURE_REASON=9198;
    public static final int AVAILABLE_ROUTE_DETAILS=9199;
    
    public static final int ACTIVE_CALL_ON_PROCESSING=9200;
    public static final int ACTIVE_CALL_CONNECTED=9201;
    
    
    /**
     * API_KEY to PAYMENT_CONFIGURE_TEXT run 11024 to 11033, right after DAILY (11023) in the POS
     * block.
     */
    public static final int API_KEY=11024;
    public static final int TRANSACTION_KEY=11025;
    public static final int MD5_KEY=11026;
    public static final int API_KEY_TEXT=11027;
    public static final int TRANSACTION_KEY_TEXT=11028;
    public static final int MD5_KEY_TEXT=11029;
    
    public static final int PAYMENT_GATEWAY=11030;
    public static final int EPROCESSINGACCOUNTNUMBER=11031;
    public static final int EPROCESSINGACCOUNTNUMBER_TEXT=11032;
    public static final int PAYMENT_CONFIGURE_TEXT=11033;
    //payment details
    public static final int PAYMENT_DETAILS=5776;
    
    /**
     * PAYMENT_DETAILS_ADD to PAYMENT_DETAILS_SENDER are 5777 to 5783, after PAYMENT_DETAILS at
     * 5776, and the finance bill information entries resume at 5784.
     */
    public static final int PAYMENT_DETAILS_ADD=5777;
    public static final int PAYMENT_DETAILS_SEARCH=5778;
    public static final int PAYMENT_DETAILS_REMARKS=5779;
    public static final int PAYMENT_DETAILS_ACTUAL=5780;
    public static final int PAYMENT_DETAILS_RECHARGED=5781;
    public static final int PAYMENT_DETAILS_REPORTED=5782;
    public static final int PAYMENT_DETAILS_SENDER=5783;    
    
    /**
     * GLOBAL_MAIN and GLOBAL_SCHEDULE are 5182 and 5183, between
     * MENU_Accounts_BillGeneration_BillDate (5181) and MENU_Accounts_BillGeneration_Generate
     * (5191).
     */
    public static final int GLOBAL_MAIN=5182;
    public static final int GLOBAL_SCHEDULE=5183;
    
    /**
     * GLOBAL_RUNNING (399) sits in the pin search range below 407, and GLOBAL_IS (5451) sits
     * inside the gateway list report range.
     */
    public static final int GLOBAL_RUNNING = 399;
    public static final int GLOBAL_IS = 5451;
    
    public static final int INSTANT=11071;
    
    public static final int MAIN_DB_TEXT=5488;
    public static final int CDR_DB_TEXT=5489;
    public static final int DATABACK_ARCHIEVING=5491;
    
    public static final int RANDOM=5453;
    public static final int LENGTH=5454;
    
    public static final int QOS_ALERT=5064;  
    /**
     * GLOBAL_INFO to GLOBAL_TLS are 95 to 100, and GLOBAL_AUTO to GLOBAL_EMAILER continue with 101
     * to 109, so these fifteen entries plus MESSAGES and NAS make 93 to 109 one unbroken run.
     */
    public static final int GLOBAL_INFO=95;
    public static final int GLOBAL_INFORMATION=96;
    public static final int GLOBAL_ADDITIONAL=97;
    public static final int GLOBAL_NEED=98;
    public static final int GLOBAL_AUTHENTICATION=99;
    public static final int GLOBAL_TLS=100;
    public static final int FOR_RESELLER =11030;
    public static final int FOR_ORIGINATING_IP_CLIENT =11031;
    public static final int FOR_END_USER =11032;
    /**
     * WEB_PANEL_CUSTOMIZATION is 730, one below MENU_RatePlan_ADD at 731.
     */
    public static final int WEB_PANEL_CUSTOMIZATION = 730;
    //CashU
    public static final int CASHU_MERCHANT_ID =11090;
    /**
     * CashU entries are 11090 to 11093 and the Paymentwall entries below are 11094 to 11097, one
     * per line.
     */
    public static final int CASHU_ENCRYPTION_KEY =11091;
    public static final int CASHU_MERCHANT_ID_TEXT =11092;
    public static final int CASHU_ENCRYPTION_KEY_TEXT =11093;
    
    //Paymentwall
    public static final int PAYMENTWALL_APPLICATION_KEY =11094;
    public static final int PAYMENTWALL_SECRET_KEY =11095;
    public static final int PAYMENTWALL_APPLICATION_KEY_TEXT =11096;
    public static final int PAYMENTWALL_SECRET_KEY_TEXT =11097;
    
    
    /**
     * PAYMENT_TaxPay_TEXT (11080) comes just before the Ingenico entries at 11081 to 11086.
     */
    public static final int PAYMENT_TaxPay_TEXT =11080;
    //auto invoice
    public static final int GLOBAL_AUTO = 101;
    public static final int GLOBAL_INVOICE = 102;
    public static final int GLOBAL_CYCLE = 103;
    public static final int GLOBAL_MONTHLY = 104;
    public static final int AUTO_INVOICE_MESSAGE1 = 105;
    public static final int GLOBAL_DAY_OF_WEEK = 106;
    public static final int AUTO_INVOICE_MESSAGE2 = 107;
    public static final int AUTO_INVOICE_MESSAGE3 = 108;
    public static final int GLOBAL_EMAILER = 109;
    //did
    public static final int MENU_DID_CHARGE_PER_CONNECTION = 11034;
    /**
     * SELLING_COST_OF_DID and BUYING_COST_OF_DID are 11035 and 11036, between the two DID charge
     * entries at 11034 and 11037.
     */
    public static final int SELLING_COST_OF_DID  = 11035;
    public static final int BUYING_COST_OF_DID  = 11036 ;
    public static final int MENU_DID_CHARGE_PER_MONTH  = 11037 ;
    //Callback notification
    public static final int CALL_BACK_SMS_FORMAT  = 11038 ;
    /**
     * The callback notification entries and RatePlan_1st_leg_call run from 11038 to 11041.
     */
    public static final int CALL_BACK_EMAIL_BASED_FORMAT  = 11039 ;
    public static final int CALL_BACK_EMAIL_CONTENT  = 11040 ;
    public static final int RatePlan_1st_leg_call  = 11041 ;
    //DIDing
    public static final int MENU_DID_FOR_OUTGOING_CALL = 11042;
    /**
     * DIDing entries take 11042 to 11045 and 11047 to 11053; GLOBAL_CHARGE fills 11054, and
     * UPLOAD_WELCOME_MESSAGE and FREE_OF_CHARGE follow at 11055 and 11058.
     */
    public static final int DID_Client_Selection_Type = 11043;
    public static final int DID_Client_Selection_PINWISE = 11044;
    public static final int DID_Client_Selection_BATCHWISE = 11045;
    public static final int ADD_DID_FOR_OUTGOING = 11047;

    public static final int MANAGE_PIN_DID = 11048;
    public static final int MANAGE_GLOBAL_CALL_FORWARD_DID  = 11049;
    public static final int MANAGE_My_CALL_FORWARD_DID  = 11050;
    public static final int MANAGE_ASSIGNED_FORWARD_DID  = 11051;
    public static final int PIN_CALL_FORWARD = 11052;
    public static final int DID_FORWARD_GSM_NUMBER= 11053;
    
    //free of charge forward
    public static final int UPLOAD_WELCOME_MESSAGE = 11055;
    public static final int FREE_OF_CHARGE = 11058;
    
    
    /**
     * GLOBAL_OUTGOING and GLOBAL_BACK are 5968 and 5969, a few numbers above LOGIN_URL (5965),
     * while GLOBAL_CHARGE (11054) sits with the DID entries.
     */
    public static final int GLOBAL_OUTGOING  = 5968;
    public static final int GLOBAL_BACK = 5969;
    public static final int GLOBAL_CHARGE = 11054;
    //hot dialer
    public static final int FORWARD = 776;
    /**
     * FORWARD, HOT_DIAL and UNUSED are 776 to 778 in the rate plan edit range; FORWARD differs
     * from FORWARDING (16396).
     */
    public static final int HOT_DIAL = 777;
    public static final int UNUSED = 778;

    /**
     * The call shop post-paid limit pair is 751 and 752, and DID_CITY (780) comes right after the
     * hot dialer run.
     */
    public static final int CALL_SHOP_POST_PAID_CALLS_LIMIT = 751;
    public static final int CALL_SHOP_POST_PAID_CALLS_LIMIT_TEXT = 752;
    public static final int DID_CITY= 780;
    //cross platform
    
    public static final int GLOBAL_INT = 74;
    /**
     * GLOBAL_INT, GLOBAL_DOM and GLOBAL_INCOMING are 74 to 76; GLOBAL_INCOMING differs from
     * INCOMING (5917).
     */
    public static final int GLOBAL_DOM = 75;
    public static final int GLOBAL_INCOMING = 76;

    /**
     * GLOBAL_CALLEE to GLOBAL_BASED are 78 to 80, and GLOBAL_ICX takes 81 although it is declared
     * last in this group.
     */
    public static final int GLOBAL_CALLEE = 78;
    public static final int GLOBAL_CALLED = 79;
    public static final int GLOBAL_BASED = 80;


    /**
     * The three monitoring messages are 83 to 85, and GLOBAL_CATEGORY, GLOBAL_IGW and GLOBAL_ANS
     * continue at 86 to 88.
     */
    public static final int MONITORING_MESSAGE1 = 83;
    public static final int MONITORING_MESSAGE2 = 84;
    public static final int MONITORING_MESSAGE3 = 85;

    public static final int GLOBAL_CATEGORY = 86;
    public static final int GLOBAL_IGW = 87;
    public static final int GLOBAL_ANS = 88;
    public static final int GLOBAL_ICX = 81;
    //Ingenico
    public static final int INGENICO_PSPID_KEY =11081;
    /**
     * The Ingenico entries fill 11081 to 11086 but not in name order: INGENICO_PSPID_KEY is 11081
     * while INGENICO_PSPID_KEY_TEXT is 11085.
     */
    public static final int INGENICO_USERID_KEY_TEXT =11082;
    public static final int INGENICO_PASSWORD_KEY_TEXT =11083;
    public static final int INGENICO_SHA_SIGNATURE_KEY =11084; 
    public static final int INGENICO_PSPID_KEY_TEXT =11085;
    public static final int INGENICO_SHA_SIGNATURE_KEY_TEXT =11086; 
    
    //braintree

    public static final int BRAINTREE_MRCHANT_ACCOUNTID_KEY =11061;
    /**
     * BRAINTREE_PUBLIC_KEY and BRAINTREE_PRIVATE_KEY are 11062 and 11063, and their text entries
     * are 11066 and 11067, four above each.
     */
    public static final int BRAINTREE_PUBLIC_KEY =11062;
    public static final int BRAINTREE_PRIVATE_KEY =11063;
    
    public static final int BRAINTREE_MRCHANTID_TEXT =11064;
    public static final int BRAINTREE_MRCHANT_ACCOUNTID_TEXT =11065;
    public static final int BRAINTREE_PUBLIC_TEXT =11066;
    public static final int BRAINTREE_PRIVATE_TEXT =11067;
    
    //mastercardmig
    
    public static final int MASTERCARDMIG_MERCHANTID =14001;
    /**
     * The MASTERCARDMIG_ entries pair each value with its text entry one above it, from 14001 to
     * 14006, and the credit card entries continue at 14007.
     */
    public static final int MASTERCARDMIG_MERCHANTID_TEXT =14002;
    public static final int MASTERCARDMIG_ACCESS_CODE =14003;
    public static final int MASTERCARDMIG_ACCESS_CODE_TEXT =14004;
    public static final int MASTERCARDMIG_SECUREHASH_KEY =14005;
    public static final int MASTERCARDMIG_SECUREHASH_KEY_TEXT =14006;
    
    
    //CREDIT CARD
     public static final int BY_CREDIT_CARD=14007;
     /**
      * CREDIT_CARD_NUMBER, CVV, EXPIRATIONDATE and CREDIT_AMOUNT are 14008 to 14011, after
      * BY_CREDIT_CARD at 14007; the CREDIT_ name and address fields at 15012 onward are a separate
      * run.
      */
     public static final int CREDIT_CARD_NUMBER=14008;
     public static final int CVV=14009;
     public static final int EXPIRATIONDATE=14010;
     public static final int CREDIT_AMOUNT=14011;
    //promotion
    //Menu
    public static final int MENU_PROMOTION=11380;    
    /**
     * The promotion menu entries are 11380 to 11383, and the promotion type and recharge promotion
     * entries carry the run on to 11399 without a break.
     */
    public static final int MENU_MANAGE_PROMOTION=11381;
    public static final int MENU_PROMOTION_REPORTS=11382;
    public static final int MENU_PROMOTION_STATISTICS=11383;
    
//Promotion Type
    public static final int PROMOTION_TYPE=11384;
    
//1. Recharge Promotion
    
    public static final int BONUS_AMOUNT=11385;
    public static final int APPLICABLE_ON=11386;
    public static final int APPLICABLE_FOR=11387;
    public static final int MINIMUM_RECHARGE_AMOUNT=11388;
    public static final int ACTIVATION_DATE=11389;
    public static final int DEACTIVATION_DATE=11390;
    public static final int MANUAL_RECHARGE=11391;
    public static final int ONLINE_RECHARGE=11392;
    
// 2. Recharge Promotion 
    public static final int PROMOTION_NAME=11393;
    public static final int FIRST_DEPOSIT=11394;
    public static final int ALWAYS=11395;
    public static final int GROUP_BY=11396;
    public static final int COUNT=11397;
    /**
     * ZERO_MEANS_NO_LIMIT holds 11398 like its neighbours; its name does not make its own value
     * zero.
     */
    public static final int ZERO_MEANS_NO_LIMIT=11398;
    public static final int PROMOTION_OFFER_STATISTICS=11399;
    
    //refer n earn
    public static final int CAMPAIGN=12000;
    /**
     * Refer and earn entries start at 12000 with CAMPAIGN and rise one per line to REF_USER_RULE
     * at 12032, then from OVERVIEW at 12034 to NEW at 12054.
     */
    public static final int REFERRER=12001;
    public static final int MEDIA=12002;
    public static final int REFEREE=12003;
    public static final int EVENT=12004;
    public static final int NAME=12005;
    public static final int REPORT=12006;
    public static final int SUMMARY=12007;
    public static final int STATISTICS=12008;
    public static final int REF_OFFER=12009;
    public static final int START=12010;
    public static final int END=12011;
    /**
     * STATUS, ENABLED and DISABLED (12012 to 12014) differ from GLOBAL_ENABLED (953) and from
     * MENU_Generate_pin_Active and MENU_Generate_pin_Disabled (342, 343).
     */
    public static final int STATUS=12012;
    public static final int ENABLED=12013;
    public static final int DISABLED=12014;

    public static final int CONDITION=12015;
    public static final int MIN_BALANCE=12016;
    public static final int MAX_EARNING=12017;
    public static final int ON_INVITE_SHARE=12018;
    public static final int EVERY_INVITE=12019;
    public static final int NO_OF_INVITE=12020;
    public static final int BONUS=12021;
    public static final int NO_OF_TIMES_MEDIA=12022;
    public static final int ON_FRIENDS=12023;
    public static final int FRIEND=12024;
    public static final int SIGNUP=12025;
    public static final int NO_OF_TIMES=12026;
    public static final int MINIMUM=12027;
    
    public static final int CHANNELS=12028;
    public static final int RULE=12029;
    public static final int DISPLAY_MSG_USER=12030;
    public static final int REF=12031;
    public static final int REF_USER_RULE=12032;
    
    public static final int OVERVIEW=12034;
    public static final int INVITES=12035;
    public static final int SHARES=12036;
    public static final int CLICKS=12037;
    public static final int SIGNUPS=12038;
    public static final int APP=12039;
    public static final int SETTINGS=12040;
    public static final int PLAY=12041;
    public static final int WINDOWS=12042;
    public static final int ITUNES=12043;
    public static final int GET_FREE_CREDIT=12044;
    public static final int REF_NO_CAMPAIGN=12045;
    public static final int TERMS_AND_COND=12046;
    public static final int SHARE_SOCIAL=12047;
    public static final int INVITE_FRIENDS=12048;
    public static final int SEPARATE_CONTACT=12049;
    public static final int SHARE_SUCC=12050;
    public static final int SHARE_ERR=12051;
    public static final int REPORTS=12052;
    public static final int FIXED=12053;
    public static final int NEW=12054;
    
    
    //Im broadcast
    public static final int IMBROADCAST=12100;
    /**
     * IM broadcast entries run from 12100 to 12119 without a break, from IMBROADCAST to EXPIRED.
     */
    public static final int ADD_NEW_MSG=12101;
    public static final int CONTENT=12102;
    public static final int PIN_GRP_TYPE=12103;
    public static final int BY_COUNTRY=12104;
    public static final int BY_PIN_BATCH=12105;
    public static final int NUMBERS=12106;
    public static final int BROWSE=12107;
    public static final int SENDING=12108;
    public static final int SCHEDULED=12109;
    public static final int BROADCAST=12110;
    public static final int FILTER_BY=12111;
    public static final int TARGET=12112;
    public static final int SENT=12113;
    public static final int ATTACHMENT=12114;
    public static final int PREVIOUS=12115;
    public static final int IM_MANAGEMENT=12116;
    public static final int ZERO_BALANCE=12117;
    public static final int PENDING=12118;
    public static final int EXPIRED=12119;
    
    /**
     * The CREDIT_ name and address fields use 15012 to 15014, 15016 and 15017, while the LAVAPAY_
     * entries below use 15001 to 15006; both share the 15000 range though declared apart.
     */
    public static final int CREDIT_FIRST_NAME = 15012;
    public static final int CREDIT_LAST_NAME = 15013;
    public static final int CREDIT_STREET = 15014;
    public static final int CREDIT_CITY = 15016;
    public static final int CREDIT_COUNTRY_CODE =15017;
    //LAVAPAY
    public static final int LAVAPAY_MERCHANT_CODE =15001;
    /**
     * Each LAVAPAY_ value is followed by its _TEXT companion one above it: 15001 and 15002, 15003
     * and 15004, then 15005 and 15006.
     */
    public static final int LAVAPAY_MERCHANT_CODE_TEXT =15002;
    public static final int LAVAPAY_PASS_PHRASE =15003;
    public static final int LAVAPAY_PASS_PHRASE_TEXT =15004;
    public static final int LAVAPAY_API_KEY =15005;
    public static final int LAVAPAY_API_KEY_TEXT =15006;
    //Monetization start
    public static final int PROVIDER=13001;
    
    /**
     * Monetization entries start at PROVIDER (13001) and reach 13055, but not in declaration
     * order: Threshold through Manage_Ad_Settings (13026 to 13038) are declared after Sort_By
     * (13049).
     */
    public static final int Personal_Information = 13002;
    public static final int Report_Span_Last = 13003;
    public static final int Ad = 13004;
    /**
     * Thumbnail is 13006, after Ad at 13004.
     */
    public static final int Thumbnail = 13006;
    public static final int Budget = 13007;
    public static final int Per_Day_Budget_Limit = 13008;
    public static final int Min_Percent_For_Single_View = 13009;
    public static final int Cost_Per_View =13010;
    public static final int Max_View =13011;
    public static final int Costs_For_Partial_Views = 13012;
    public static final int Display_Conditions = 13013;
    public static final int Display_Location = 13014;
    public static final int Allowed_Country =13015;
    public static final int Restricted_Country =13016;
    public static final int Select_Country =13017;
    public static final int Age_Group =13018;
    public static final int Special_Cost_Plan_Settings =13019;
    public static final int Provider_Settings =13020;
    public static final int User_Settings =13021;
    
    public static final int Display_On =13022;
    public static final int Signup_Page =13023;
    public static final int Earn_Credit_Page =13024;
    
    public static final int Title = 13040;
    public static final int Keywords = 13041;
    public static final int Cost_Plan_Settings = 13042;
    public static final int My_Cost_Plan = 13043;
    /**
     * Global_gender, Global_male, Global_Female and Global_Both are 13044 to 13047, unrelated to
     * the Global_ run at 2001 to 2018 that shares their prefix.
     */
    public static final int Global_gender = 13044;
    public static final int Global_male = 13045;
    public static final int Global_Female = 13046;
    public static final int Global_Both = 13047;
    public static final int Sort_By = 13049;
    
    public static final int Threshold = 13026;
    public static final int Top_Viewed = 13027;
    public static final int Top_Valued = 13028;
    public static final int Most_Recent = 13029;
    public static final int Min_Cost_For_Signup_Page = 13030;
    public static final int Min_Cost_For_Top_Videos_Page = 13031;
    public static final int Advertisement = 13032;
    public static final int Advertisement_Reports = 13036;
    public static final int Advertisement_Statistics = 13037;
    public static final int Manage_Ad_Settings = 13038;
    /**
     * Today_Till_Now (13055) differs from TILL (16332) and TODAY (16388).
     */
    public static final int Today_Till_Now = 13055;    
    //Monetization end
    public static final int SELECT_CLIENT_TYPE =16001;
    public static final int SELECT_RATE_PLAN =16002;
    public static final int ASSIGN_RATE_PLAN_TO_MULTIPLE_CLIENT =16003;
    public static final int ASSIGN_RATE_TO_MULTIPLE_RATE_PLANS =16005;
    public static final int RATE_PLAN_LIST =16006;
    public static final int SELECTED_RATE_PLAN =16007;
    public static final int TOTAL_CLIENTS =16008;
    public static final int PIN_ACTIVATE_MESSAGE =16009;
    public static final int PIN_BLOCK_MESSAGE =16010;
    public static final int PIN_DELETE_MESSAGE =16011;
    public static final int PIN_PACKAGE =16012;
    public static final int PIN_LAST_REGISTRATION_TIME =16013;
    public static final int BATCHLESS_PIN =16014;
    public static final int PIN_RECHARGE_SUMMARY =16015;
    public static final int PIN_RECHARGE_AMOUNT =16016;
    public static final int PIN_NO =16017;
    public static final int PIN_CREDIT_AMOUNT =16018;
    public static final int EXTEND_PIN_EXPIRATION =16019;
    public static final int ALLOW_ALL_CLIENT =16020;
    public static final int EXT_PIN_EXPIRATION_MSG =16021;
    public static final int IN_DAYS =16022;
    public static final int BLOCK_UNBLOCK_CARD_SERIES =16023;
    public static final int ENTER_CARD_NUMBER =16024;
    public static final int BANK_NAME =16025;
    public static final int ACCOUNT_NAME =16026;
    public static final int CURR_NAME =16027;
    public static final int ACTUAL_AMOUNT_EMPTY_MSG =16028;
    public static final int FIRST_INC =16029;
    public static final int REMAINING_TIME =16030;
    public static final int GLOBAL_RANGE =16031;
    public static final int GLOBAL_HOURLY =16032;
    public static final int GLOBAL_WISE =16033;
    public static final int MY_SELLING_AMOUNT =16034;
    public static final int ACTIVITY =16035;
    /**
     * MY (16036) and My (16414) are two different constants, since Java identifiers are
     * case-sensitive; each spelling yields its own number.
     */
    public static final int MY =16036;
    public static final int GRAND =16037;
    public static final int REQUEST =16038;
    public static final int TER =16039;
    public static final int ORG =16040;
    public static final int TOTAL_REGISTERED_USERS =16041;
    public static final int REFRESH =16042;
    public static final int OR =16043;
    public static final int INTERVAL =16044;
    public static final int PERIOD =16045;
    public static final int VALUE =16046;
    public static final int FEE =16047;
    public static final int RENEWABLE =16048;
    public static final int SHORT =16049;
    public static final int ACTIVATION =16050;
    public static final int CODE =16051;
    public static final int CARRIER =16052;
    public static final int REGISTERED_USER =16053;
    public static final int SLOT_LIST =16054;
    public static final int HISTORY =16055;
    public static final int DAYS =16056;
    public static final int MONEY =16057;
    public static final int RECORD =16058;
    public static final int SET_PIN_AS_CALLBACK_CALLER_ID =16059;
    public static final int PLEASE_SELECT_A_DID =16060;
    public static final int ADD_SINGLE_PIN =16061;
    public static final int GSM =16062;
    public static final int WITH =16063;
    public static final int PLEASE_SELECT_A_COUNTRY =16064;
    public static final int PIN_WITH_VIDEO=16065;
    public static final int SET_MAX_CONCURRENT_CALLS=16066;
    public static final int ASSIGN_NEW=16067;
    
    public static final int SELECT_A_PIN_BATCH=16068;
    public static final int TO_BE=16069;
    public static final int DELETED=16070;
    public static final int BLOCKED=16071;
    public static final int SELECT_CLIENTS_TO_BE_ACTIVATED=16072;
    public static final int MODIFIED_BY=16073;
    /**
     * TWO is the number 16074, not 2; its value has nothing to do with its name.
     */
    public static final int TWO=16074;
    
    /**
     * CALL_SIMULATOR (16075) differs from CALL_SIMULATOR_CONCLUSION (9191), and the next value
     * here, ATTEMPTS, is 16077.
     */
    public static final int CALL_SIMULATOR    = 16075;

    public static final int ATTEMPTS    = 16077;
    
    public static final int RATE_HISTORY_PARAMETER=16078;
    public static final int RATE_HISTORY=16079;
    
    public static final int DISTRIBUTION=16080;
    public static final int GRAPH=16081;
    public static final int PIE=16082;
    public static final int CHART=16083;
    /**
     * COMMISSION starts the second stretch of this block at 16301, so the values jump from CHART
     * at 16083 straight to 16301.
     */
    public static final int COMMISSION   = 16301;
    
    public static final int FUTURE   = 16302; 
    public static final int CLIENT_MAX_ALLOWED_BALANCE_TEXT = 16303;
    public static final int CREATION   = 16304; 
    public static final int PERMISSION = 16305;
    public static final int AND        = 16306;
    public static final int ALERT      = 16307;
    public static final int ALERT_AT_BALANCE = 16308;
    public static final int DUE_DATE   = 16309;
    public static final int SPECIFIC_RATE_PLAN = 16310;
    public static final int TECH_PREFIX_OR_SWITCH_IP=16311;
    public static final int CURRENT = 16312;
    public static final int ANY     = 16313;
    public static final int MTU_AMOUNT=16314;
    public static final int UNAUTHORIZE_ACCESS_REPORT=16315;
    public static final int SECURITY=16316;
    public static final int RESTRICTED_IPS=16317;
    public static final int WHITE=16318;
    public static final int BLACK=16319;
    public static final int MASK=16320;
    public static final int RESTRICTED_IP_TEXT_1=16321;
    public static final int RESTRICTED_IP_TEXT_2=16322;
    public static final int RESTRICTED_IP_TEXT_3=16323;
    public static final int LANGUAGE=16324;
    public static final int ENGLISH_TEXT=16325;
    public static final int NEW_LANGUAGE_TEXT=16326;
    public static final int BEFORE=16327;
    public static final int AFTER=16328;
    public static final int DIALING=16329;
    public static final int MAINTENANCE=16330;
     public static final int APPLICATION=16331;
     
     public static final int TILL=16332;
     public static final int CHOOSE_AN_ACTION=16333;
     public static final int GOOGLE_IN_APP_PURCHASE=16334;
     public static final int CLIENT_SECRET=16335;
     public static final int TOKEN=16336;
     
     public static final int APPLE_IN_APP_PURCHASE=16337;
     public static final int LOGIN_INFORMATION_BOX=16338;
     public static final int LEFT=16339;
     public static final int RIGHT=16340;
     public static final int BOTTOM=16341;
     public static final int ADVERTISE_SECTION=16342;
     public static final int MENU_HOVER_COLOR=16343;
     public static final int SAME_AS_HEADER_LOGO=16344;
     public static final int BILL_GENERATION_LOGO=16345;
     public static final int TRIANGLE_BULLET=16346;
     public static final int CIRCLE_BULLET=16347;
     
     /**
      * ANI_AS_CALLBACK_CALLER_ID (16348) is separate from SET_PIN_AS_CALLBACK_CALLER_ID (16059).
      */
     public static final int ANI_AS_CALLBACK_CALLER_ID=16348;
     
     //ivr rate plan upload
     public static final int INSERT_NEW_RATES_ONLY=16349;
     /**
      * INSERT_NEW_RATES_ONLY and the three entries after it are 16349 to 16352 in declaration
      * order, so OVERWRITE_RATES is 16349 + 1 = 16350.
      */
     public static final int OVERWRITE_RATES=16350;
     public static final int FULL_REPLACE=16351;
     public static final int APPEND_REPLACE=16352;
     
    public static final int TOTAL_SUBSCRIPTION=16353;
    public static final int STOP_FAIL_OVER_CODES_TEXT=16354;
    public static final int AUTH_FAILED_CALLS=16355;
    public static final int TOTAL_SUCCESSFUL_CALLS=16356;
    public static final int TOTAL_FAILED_CALLS=16357;
    public static final int PDD=16358; 
    public static final int IN_MS=16359; 
    
     public static final int DISCONNECT_CAUSE      =16360;
    public static final int GLOBAL_PLAY      =16361;
    
    public static final int GLOBAL_NEW      =16362;
    public static final int GLOBAL_LANGUAGE      =16363;
    public static final int GLOBAL_TOPUP_CARD      =16364;
    public static final int SHOWING      =16365;
    public static final int IM_STATUS      =16366;
    public static final int FILE_SHARING      =16367;
    public static final int ON_NET_WITH_ON_NET_CHARGE      =16368;
    //GSM
    public static final int FREE     =16369;
    /**
     * FREE is 16369 and the four entries after it take 16370 to 16374, ending with ONLY, so
     * ALWAYS_PAID_CALL is 16369 + 1 = 16370.
     */
    public static final int ALWAYS_PAID_CALL     =16370;
    public static final int TRY_FREE_THEN_ASK_FOR_PAID_CALL     =16371;
    public static final int TRY_FREE_THEN_PAID_CALL     =16372;
    public static final int CALL_THOURGH_CALL_ROUTING     =16373;
    public static final int ONLY     =16374;
    //IM Status
    public static final int DELIVERED     =16375;
    /**
     * The IM status entries go from DELIVERED at 16375 to MAKE_A_CALL at 16392 and resume at
     * TOPUP_HISTORY, 16394.
     */
    public static final int READ     =16376;
    public static final int FAILED     =16377;
    public static final int AVG_DELAY_MILLIS     =16378;
    public static final int SOURCE     =16379;
    public static final int RECEIVE_TIME     =16380;
    public static final int TIME_TO_DELIVER_MILLIS     =16381;
    public static final int IM     =16382;
    public static final int RECEIVER     =16383;
    public static final int TOP_5_CUSTOMERS_SALES_PER_MIN     =16384;
    public static final int SALES     =16385;
    public static final int TOP_5_DESTINATION_WISE_ACD_ASR     =16386;
    public static final int YESTERDAY     =16387;
    public static final int TODAY     =16388;
    public static final int TOP_5_CUSTOMERS_BY_LOWEST_BALANCE     =16389;
    public static final int SHOW_DELETED     =16390;
    public static final int BUY_CREDIT     =16391;
    public static final int MAKE_A_CALL     =16392;
    public static final int TOPUP_HISTORY     =16394;
    public static final int DIAL     =16395;
    public static final int FORWARDING     =16396;
    public static final int SHARE     =16397;
    public static final int RECHARGECARD_TYPE     =16398;
    public static final int GROUP     =16399;
    public static final int SUBTITLE     =16400;
    public static final int ALLOWED_NO_OF_PHONE     =16401;
    public static final int SHARE_TO_COUNTRY     =16402;
    public static final int SERIES     =16403;
    public static final int SHARER     =16404;
    public static final int SHARED_WITH     =16405;
    public static final int SL_NO     =16406;
    public static final int OPTION     =16407;
    public static final int BY     =16408;
    public static final int ONLINE     =16409;
    public static final int BUYING     =16410;
    public static final int DASHBOARD     =16411;
    public static final int CONFIGURATION     =16412;
    public static final int SPEED     =16413;
    public static final int My     =16414;
    public static final int SELLING     =16415;
    public static final int MTU_RATE     =16416;
    public static final int MT_RATE     =16417;
    public static final int PACKAGES     =16418;
    public static final int AVAILABLE     =16419;
    public static final int CHOOSE     =16420;
    public static final int OTP     =16421;
    public static final int PICK_A_DATE     =16422;
    public static final int PURPOSE     =16423;
    public static final int VERIFIED     =16424;
    public static final int MORE     =16425;
    public static final int LATITUDE     =16426;
    public static final int LONGITUDE     =16427;
    public static final int CASH     =16428;
    public static final int OUT     =16429;
    public static final int B2B     =16430;
    /**
     * CDR_BILLED and CDR_UNBILLED start a small run at 16500 that ends with DEDUCTED at 16505,
     * followed by SMS_SUCCESS at 17404.
     */
    public static final int CDR_BILLED     =16500;
    public static final int CDR_UNBILLED     =16501;
    public static final int SEEN     =16502;
    public static final int ALARM     =16503;
    public static final int FORFEITED     =16504;
    public static final int DEDUCTED     =16505;
    /**
     * SMS_SUCCESS, WEBSITE, BUY and INVITE are 17404 to 17407, one per line.
     */
    public static final int SMS_SUCCESS     =17404;
    public static final int WEBSITE     =17405;
    public static final int BUY     =17406;
    public static final int INVITE     =17407;
    public static final int PROMO     =17408;

    //cdr format
    public static final int MENU_CDRFORMAT_ADD_CDRFormatInfo = 17408;
    /**
     * The CDR format entries run from 17409 to 17426 one per line, from
     * MENU_CDRFORMAT_ADD_CDRFormatDesc to MENU_CDRFORMAT_EDIT_Title, and the reconcile entries
     * continue the run at 17427.
     */
    public static final int MENU_CDRFORMAT_ADD_CDRFormatDesc = 17409;
    public static final int MENU_CDRFORMAT_ADD_ConfigurationFields = 17410;
    public static final int MENU_CDRFORMAT_ADD_FieldNameHeader = 17411;
    public static final int MENU_CDRFORMAT_ADD_FieldNamevalue = 17412;
    public static final int MENU_CDRFORMAT_ADD_CalledNumber = 17413;
    public static final int MENU_CDRFORMAT_ADD_CallerNumber = 17414;
    public static final int MENU_CDRFORMAT_ADD_Duration = 17415;
    public static final int MENU_CDRFORMAT_ADD_ConnectDateTime = 17416;
    public static final int MENU_CDRFORMAT_ADD_ConnectTime = 17417;
    public static final int MENU_CDRFORMAT_ADD_DateTimeFormat = 17418;
    public static final int MENU_CDRFORMAT_ADD_StripChar = 17419;
    public static final int MENU_CDRFORMAT_ADD_AddPrefix = 17420;
    public static final int MENU_CDRFORMAT_ADD_HasQuote = 17421;
    public static final int MENU_CDRFORMAT_ADD_HasHeader = 17422;
    public static final int MENU_CDRFORMAT_ADD_FieldSeparator = 17423;
    public static final int MENU_CDRFORMAT_ADD_Title = 17424;
    public static final int MENU_CDRFORMAT_SEARCH_Title = 17425;
    public static final int MENU_CDRFORMAT_EDIT_Title = 17426;
    //reconcile
    public static final int MENU_RECONCILE_TimeZone = 17427;
    /**
     * MENU_RECONCILE_ToleranceDuration and MENU_RECONCILE_UploadFile are 17428 and 17429, after
     * MENU_RECONCILE_TimeZone (17427), and the run carries on without a break to
     * MENU_Reports_Monitoring_MonitoringReport_Ter_ASR at 17453, whatever the prefix of each
     * entry.
     */
    public static final int MENU_RECONCILE_ToleranceDuration = 17428;
    public static final int MENU_RECONCILE_UploadFile = 17429;
    public static final int FORBIDDEN = 17430;
    /**
     * MENU_CDRFORMAT_ADD_CDRFormatName is 17431, after FORBIDDEN, not beside the other
     * MENU_CDRFORMAT_ADD_ entries at 17409 to 17423.
     */
    public static final int MENU_CDRFORMAT_ADD_CDRFormatName = 17431;
    public static final int DATE_OF_BIRTH = 17432;
    /**
     * ExtInfo1 to ExtInfo3 are 17433 to 17435, numbered in the order of their digits.
     */
    public static final int ExtInfo1 = 17433;
    public static final int ExtInfo2 = 17434;
    public static final int ExtInfo3 = 17435;
    public static final int MENU_RECONCILE_SummaryReport_Title = 17436;
    public static final int MENU_RECONCILE_SummaryReport_MyCDR = 17437;
    public static final int MENU_RECONCILE_SummaryReport_CarrierCDR = 17438;
    public static final int MENU_RECONCILE_SummaryReport_DiffInMinute = 17439;
    public static final int MENU_RECONCILE_SummaryReport_Percentage = 17440;
    public static final int MENU_RECONCILE_SummaryReport_ShowReport = 17441;
    public static final int MENU_RECONCILE_SummaryReport_Download = 17442;
    public static final int MENU_RECONCILE_SummaryReport_TotalBillableCall = 17443;
    public static final int MENU_RECONCILE_SummaryReport_TotalDuration = 17444;
    public static final int MENU_RECONCILE_MatchedReport_ConnectTime = 17445;
    public static final int ACCOUNT_MANAGER = 17446;
    public static final int BASE = 17447;
    public static final int QUERY = 17448;
    public static final int UNICODE_ENCODING = 17449;
    public static final int PAID = 17450;
    public static final int IP = 17451;
    /**
     * MENU_Reports_Monitoring_MonitoringReport_NER and Ter_ASR are 17452 and 17453, far from the
     * other monitoring report entries at 5500 to 5546, such as the Org_ASR entry at 5534.
     */
    public static final int MENU_Reports_Monitoring_MonitoringReport_NER = 17452;
    public static final int MENU_Reports_Monitoring_MonitoringReport_Ter_ASR = 17453;
    /**
     * MNC and MCC are 18001 and 18002, MNC first, and ASSOCIATED to CONTACT continue to 18006.
     */
    public static final int MNC = 18001;
    public static final int MCC = 18002;
    public static final int ASSOCIATED = 18003;
    public static final int KEY = 18004;
    public static final int SECRET = 18005;
    public static final int CONTACT = 18006;
    /**
     * PASSWORD_TEXT_USER jumps to 18020, the largest value in this class, while the four notes
     * after it drop to 1830 to 1833.
     */
    public static final int PASSWORD_TEXT_USER = 18020;
    /**
     * MODIFY_RATE_NOTE to THRESHOLD_NOTE are 1830 to 1833, between the Partition run ending at
     * 1127 and the Global_ run starting at 2001; THRESHOLD_NOTE differs from Threshold (13026) and
     * from ALERT_THRESHOLD_NOTE (1831).
     */
    public static final int MODIFY_RATE_NOTE = 1830;
    public static final int ALERT_THRESHOLD_NOTE = 1831;
    public static final int ALERT_USAGE_NOTE = 1832;
    public static final int THRESHOLD_NOTE = 1833;
}
