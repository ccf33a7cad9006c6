/*
 * Holds one client account's settings as a mutable bean, with a plain getter and setter for each
 * field: contact, billing, technical and settlement details, rate plan ids, authentication flags,
 * limits and invoicing options. Some accessors do more than read a field. Rate plan names and the
 * account manager's username are looked up in repositories on every call, and customer type text
 * comes from LanguageManager. Credit limit and balance are cached: their getters reload the
 * vbClientBalance row through DatabaseManager once the last load or set is a minute old, and their
 * setters restamp that time. A static helper packs two authentication flags into one long.
 */
package client;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import language.LanguageManager;

import login.LoginDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rateplan.RatePlanRepository;

import user.UserDTO;
import user.UserRepository;

public class ClientDTO {
    /**
     * Values for m_customerTypeID; getCustomerType switches on exactly these three and returns
     * null for anything else. The constructor starts every client as CUSTOMER_TYPE_ORIGINATING.
     */
    public static final int CUSTOMER_TYPE_ORIGINATING = 1;
    public static final int CUSTOMER_TYPE_TERMINATING = 2;
    public static final int CUSTOMER_TYPE_BOTH = 3;

    /**
     * Values for m_statusID; the constructor starts at STATUS_ACTIVE, and getClientStatus reports
     * true only for that value, so blocked, expired and any unknown id all read as false.
     */
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_BLOCKED = 2;
    public static final int STATUS_EXPIRED = 3;

    /**
     * Values for m_VideoStatus; the constructor defaults to DISABLE_VIDEO, so a fresh object's
     * getVideoStatusStr gives "Disabled".
     */
    public static final int ENABLE_VIDEO = 1;
    public static final int DISABLE_VIDEO = 2;

    public static final int PASSWORD_CHANGE_NEXT_LOGIN = 1;
    public static final int PASSWORD_CHANGE_AFTER_30_DAYS = 2;
    public static final int PASSWORD_CHANGE_NEVER = -1;

    public static final int PREFIX_TYPE_ORIGINATING = 1;
    public static final int PREFIX_TYPE_TERMINATING = 2;
    public static final String EMPTY_STRING = "";
    public static final int PAYMENT_PREPAID = 1;
    public static final int PAYMENT_POSTPAID= 2;

    public static final short DAILY = 1;
    public static final short WEEKLY = 0;
    public static final short MONTHLY = 3;
    public static final short CUSTOM = 4;

    public static final short AUTO_INVOICE_ACTIVE = 1;
    public static final short AUTO_INVOICE_DISABLED = 0;
    /**
     * One logger shared by every instance and used by both balance queries; setLogger swaps it for
     * all instances at once, not just one object.
     */
    static Logger logger = LoggerFactory.getLogger(ClientDTO.class);
    public long signUpVerificationRequestTime;

    /**
     * Returns the object built in the constructor unless setRateEmailDTO has replaced it, possibly
     * with null.
     */
    public ClientRateEmailDTO getRateEmailDTO() {
        return rateEmailDTO;
    }

    public void setRateEmailDTO(ClientRateEmailDTO rateEmailDTO) {
        this.rateEmailDTO = rateEmailDTO;
    }

    /**
     * Initialised again in the constructor, which runs after this declaration, so a new instance
     * never sees this null.
     */
    private ClientRateEmailDTO rateEmailDTO = null;
    public int passwordExpirationType;
    public String m_newOrgRatePlanName;
    public String m_newTerRatePlanName;
    public int m_ANIAsCallBackCallerID;
    public long packageID;
    public double packageBalance;
    public boolean otpBySMS;
    public boolean otpByEmail;
    /**
     * Milliseconds since the epoch of the last balance load or balance/credit-limit set, shared by
     * all four cached balance fields. Starting at 0 makes the first getCreditLimit or getBalance
     * always query the database; writing 0 here later forces the next such call to reload.
     */
    public long lastBalanceLoadTime = 0;
    private  long m_accountID;
    private  String m_customerID;
    private long birthDate;
    private String routePlan;
    private  String m_designation;
    private  String m_companyName;
    private  int m_roleID;
    private  String m_phone;
    private  String m_fax;
    private  String m_email;
    private  String m_zip;
    private  String m_city;
    private  String m_state;
    private  int m_countryID;
    private  int m_customerTypeID;
    /**
     * Cached credit limit, filled from column 2 of the vbClientBalance query by loadBalance or
     * directly by setCreditLimit.
     */
    private  double m_creditLimit;
    /**
     * Cached sum of the two balance columns from loadBalance, or whatever setBalance stored; it is
     * not the same figure getCurrentBalance returns.
     */
    private  double m_balance;
    /**
     * Total credit and threshold are refreshed only as a side effect of loadBalance; their own
     * getters and setters neither trigger a load nor touch lastBalanceLoadTime.
     */
    private  double m_totalCredit;
    private  double m_thresholdAmount;
    private  String m_billingPassword;
    private  String m_confirmBillingPassword;
    private  String []m_callingIDs;
    private  String []m_callerIDs;
    private  List<String> m_gatewayIPs;
    private  List<Long> m_gatewayIDs;
    private  String []m_deleteIDs;
    private  String m_pageno;
    private String m_ExtInfo1;
    private String m_ExtInfo2;
    private String m_ExtInfo3;
    private String m_billingName;
    private String m_billingDesignation;
    private String m_billingEmail;
    private String m_billingPhone;
    private String m_billingFax;
    private int m_statusID;
    private int m_paymentTypeID;
    private String m_paymentType;
    private int m_defaultRateID;
    /**
     * Reached through getRatePlanID/setRatePlanID rather than an accessor with Org in its name; -1
     * from the constructor until set.
     */
    private long m_orgRatePlanID;
    private long m_terRatePlanID;
    private double m_terRatePlanModificationFactor;
    private long m_maxCalls;
    private String []multiRateMatchingString;
    private Long []multiRatePlanID;
    private Long []systemAlertID;
    private double m_ratePlanModificationFactor;
    private int m_VideoStatus;
    private int callRecordStatus;
    private boolean m_authByIP;
    private boolean m_authByCallerID;
    private boolean m_authByPrefix;
    private boolean m_authByPIN;
    private long authenticationType;

    private boolean m_isDeleted;

    private String m_address;
    private int m_accManager;
    private String m_billingAddress;
    private String m_reference;
    private String m_referenceFormNo;
    private String m_vatRegNo;
    private long m_maxClientCreationLimit;
    private String m_mobileNo;
    private double m_maxAllowedBalance;
    private int m_proxyMedia;
    private  String []m_terCallingIDs;
    private int m_disableRatePlanCreationPermission;
    private String m_otpSerial;
    private long m_resellerPartitionID;
    private long[] m_terActivationRatePlan;
    private long[] m_terDateOfActivation;
    private long[] m_orgActivationRatePlan;
    private long[] m_orgDateOfActivation;
    private String m_AlertAtBalance;
    private long pinExpirationTime;
    //autoInvoice
    private int m_autoInvoiceActive;
    private int m_invoiceCycle;
    private int m_emailerActive;
    private int m_smsActive;
    private int m_invoicePeriod;
    private int m_clientCategory;
    private int m_otpGenerationType;
    private int m_rateEmailStatus;
    /**
     * These defaults run as field initialisers before the constructor body, so imStatus and
     * fileSharing start at 0, maxCPS and routeGroupID at -1, even though the constructor does not
     * mention them.
     */
    private int imStatus=0;
    private int fileSharing=0;
    private int maxCPS=-1;
    private String ivrCurrency;
    private int [] m_clientCodecs;
    private long routeGroupID=-1;
    private int m_balanceAlert;
    private Integer [] prefixRateType;
    private String[] m_serviceType;
    private String reveSecureDescription;
    private boolean autoRateChangeEmail;
    private int m_invoiceDueDate;
    private int orgInterconnLimit;
    private int terInterconnLimit;
    private String mergedNOPID;
    private String oracleID;

    private Integer[] serviceByPrefixOrIP;
    private String techFirstName;
    private String techLastName;
    private String techDesignation;
    private String techPhoneNo;
    private String techEmail;

    private String settleFirstName;
    private String settleLastName;
    private String settleDesignation;
    private String settlePhoneNo;
    private String settleEmail;

    private String strCustomerType;
    private long lastModificationTime;

    /**
     * Sets starting values for a new client. Rate plan ids, max calls, client creation limit,
     * reseller partition and package start at -1. Most contact and billing strings start as "" so
     * they are non-null, but fields not listed here keep Java defaults: m_city, m_designation and
     * m_customerID stay null, numbers 0, booleans false.
     */
    public ClientDTO() {
        m_roleID = -1;
        m_countryID = 1;
        m_customerTypeID = CUSTOMER_TYPE_ORIGINATING;
        m_statusID = STATUS_ACTIVE;
        m_paymentTypeID = 1;
        m_orgRatePlanID = -1;
        m_terRatePlanID = -1;
        m_maxCalls = -1;
        m_maxClientCreationLimit = -1;
        m_VideoStatus = DISABLE_VIDEO;
        m_isDeleted = false;
        m_ANIAsCallBackCallerID =1;
        m_otpGenerationType = -1;
        m_rateEmailStatus = 0;

        m_billingAddress = "";
        m_address = "";
        m_state = "";
        m_billingFax = "";
        m_fax = "";
        m_zip = "";
        m_mobileNo = "";
        m_phone = "";
        m_billingPhone = "";
        m_billingEmail = "";
        m_companyName = "";
        m_email = "";
        m_resellerPartitionID = -1;
        packageID = -1;

        // The balance alert threshold is kept as text, so "0" here is a string, not a number.
        m_AlertAtBalance = "0";
        rateEmailDTO = new ClientRateEmailDTO();

    }

    public Long[] getSystemAlertID() {
        return systemAlertID;
    }

    public void setSystemAlertID(Long[] systemAlertID) {
        this.systemAlertID = systemAlertID;
    }
    
    public String getStrCustomerType() {
        return strCustomerType;
    }

    public void setStrCustomerType(String strCustomerType) {
        this.strCustomerType = strCustomerType;
    }
    public String getTechFirstName() {
        return techFirstName;
    }

    public void setTechFirstName(String techFirstName) {
        this.techFirstName = techFirstName;
    }

    public String getTechLastName() {
        return techLastName;
    }

    public void setTechLastName(String techLastName) {
        this.techLastName = techLastName;
    }

    public String getTechDesignation() {
        return techDesignation;
    }

    public void setTechDesignation(String techDesignation) {
        this.techDesignation = techDesignation;
    }

    public String getTechPhoneNo() {
        return techPhoneNo;
    }

    public void setTechPhoneNo(String techPhoneNo) {
        this.techPhoneNo = techPhoneNo;
    }

    public String getTechEmail() {
        return techEmail;
    }

    public void setTechEmail(String techEmail) {
        this.techEmail = techEmail;
    }

    public String getSettleFirstName() {
        return settleFirstName;
    }

    public void setSettleFirstName(String settleFirstName) {
        this.settleFirstName = settleFirstName;
    }

    public String getSettleLastName() {
        return settleLastName;
    }

    public void setSettleLastName(String settleLastName) {
        this.settleLastName = settleLastName;
    }

    public String getSettleDesignation() {
        return settleDesignation;
    }

    public void setSettleDesignation(String settleDesignation) {
        this.settleDesignation = settleDesignation;
    }

    public String getSettlePhoneNo() {
        return settlePhoneNo;
    }

    public void setSettlePhoneNo(String settlePhoneNo) {
        this.settlePhoneNo = settlePhoneNo;
    }

    public String getSettleEmail() {
        return settleEmail;
    }

    public void setSettleEmail(String settleEmail) {
        this.settleEmail = settleEmail;
    }

    public Integer[] getServiceByPrefixOrIP() {
        return serviceByPrefixOrIP;
    }

    public void setServiceByPrefixOrIP(Integer[] serviceByPrefixOrIP) {
        this.serviceByPrefixOrIP = serviceByPrefixOrIP;
    }

    public long getSignUpVerificationRequestTime() {
        return signUpVerificationRequestTime;
    }

    public void setSignUpVerificationRequestTime(long signUpVerificationRequestTime) {
        this.signUpVerificationRequestTime = signUpVerificationRequestTime;
    }

    public String getMergedNOPID() {
        return mergedNOPID;
    }

    public void setMergedNOPID(String mergedNOPID) {
        this.mergedNOPID = mergedNOPID;
    }
    public String getOracleID() {
        return oracleID;
    }

    public void setOracleID(String oracleID) {
        this.oracleID = oracleID;
    }

    /**
     * Static accessors over the shared logger; they act on the class, not on this instance.
     */
    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        ClientDTO.logger = logger;
    }
    public int getOrgInterconnLimit() {
        return orgInterconnLimit;
    }

    public void setOrgInterconnLimit(int orgInterconnLimit) {
        this.orgInterconnLimit = orgInterconnLimit;
    }

    public int getTerInterconnLimit() {
        return terInterconnLimit;
    }

    public void setTerInterconnLimit(int terInterconnLimit) {
        this.terInterconnLimit = terInterconnLimit;
    }

    public int getImStatus() {
        return imStatus;
    }
    public void setImStatus(int imStatus) {
        this.imStatus = imStatus;
    }

    public int getFileSharing() {
        return fileSharing;
    }
    public void setFileSharing(int fileSharing) {
        this.fileSharing = fileSharing;
    }

    public int getClientCategory() {
        return m_clientCategory;
    }

    public void setClientCategory(int p_clientCategory) {
        this.m_clientCategory = p_clientCategory;
    }

    public int getAutoInvoiceActive() {
        return m_autoInvoiceActive;
    }

    public void setAutoInvoiceActive(int p_autoInvoiceActive) {
        this.m_autoInvoiceActive = p_autoInvoiceActive;
    }

    public int getInvoiceCycle() {return m_invoiceCycle;}

    public void setInvoiceCycle(int p_invoiceCycle){ this.m_invoiceCycle = p_invoiceCycle ;}

    public int getEmailerActive(){return m_emailerActive;}

    public void setEmailerActive(int p_emailerActive){
        this.m_emailerActive = p_emailerActive;}

    public int getSmsActive(){return m_smsActive;}

    public void setSmsActive(int p_smsActive){
        this.m_smsActive = p_smsActive;}

    public int getInvoicePeriod(){return this.m_invoicePeriod;}

    public void setInvoicePeriod(int p_invoicePeriod){
        this.m_invoicePeriod = p_invoicePeriod;}

    public long getPinExpirationTime() {return pinExpirationTime;}
    public void setPinExpirationTime(long p_pinExpirationTime) {this.pinExpirationTime = p_pinExpirationTime;}

    public int getInvoiceDueDate(){
        return m_invoiceDueDate;
    }

    public void setInvoiceDueDate(int p_invoiceDueDate){
        this.m_invoiceDueDate = p_invoiceDueDate;
    }

    public String getAlertAtBalance() {return m_AlertAtBalance;}

    public void setAlertAtBalance(String p_AlertAtBalance) {this.m_AlertAtBalance = p_AlertAtBalance;}

    public long getResellerPartitionID(){
        return m_resellerPartitionID;
    }

    public void setResellerPartitionID(long p_resellerPartitionID){
        this.m_resellerPartitionID = p_resellerPartitionID;
    }

    public String getOtpSerial() {
        return m_otpSerial;
    }

    public void setOtpSerial( String p_serial) {
        this.m_otpSerial = p_serial;
    }

    public String[]getTerCallingIDs() {
        return m_terCallingIDs;
    }

    public void setTerCallingIDs(  String []p_terCallingIDs) {
        this.m_terCallingIDs = p_terCallingIDs;
    }

    public double getMaxAllowedBalance() {
        return m_maxAllowedBalance;
    }

    public void setMaxAllowedBalance(double p_maxAllowedBalance) {
        this.m_maxAllowedBalance = p_maxAllowedBalance;
    }

    public String getMobileNo() {
        return m_mobileNo;
    }

    public void setMobileNo(String p_MobileNo) {
        this.m_mobileNo = p_MobileNo;
    }

    public int getOtpGenerationType() {
        return m_otpGenerationType;
    }

    public void setOtpGenerationType(int m_otpGenerationType) {
        this.m_otpGenerationType = m_otpGenerationType;
    }

    public int getRateEmailStatus() {
        return m_rateEmailStatus;
    }

    public void setRateEmailStatus(int m_rateEmailStatus) {
        this.m_rateEmailStatus = m_rateEmailStatus;
    }

    public long getMaxClientCreationLimit() {
        return m_maxClientCreationLimit;
    }

    public void setMaxClientCreationLimit(long p_maxClientCreationLimit) {
        this.m_maxClientCreationLimit = p_maxClientCreationLimit;
    }

    /**
     * Deletion is only a flag on this object, false from the constructor; nothing here removes any
     * stored record.
     */
    public boolean getIsDeleted() {
        return this.m_isDeleted;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        this.m_isDeleted= p_isDeleted;
    }

    /**
     * Each auth flag is a separate field. Setting one does not change authenticationType;
     * getAuthTypeValue builds a packed value only from the two flags its caller passes in.
     */
    public boolean getAuthByIP() {
        return m_authByIP;
    }

    public void setAuthByIP(boolean p_authByIP) {
        this.m_authByIP = p_authByIP;
    }

    public boolean getAuthByCallerID() {
        return m_authByCallerID;
    }

    public void setAuthByCallerID(boolean p_authByCallerID) {
        this.m_authByCallerID = p_authByCallerID;
    }

    public boolean getAuthByPrefix() {
        return m_authByPrefix;
    }

    public void setAuthByPrefix(boolean p_authByPrefix) {
        this.m_authByPrefix = p_authByPrefix;
    }

    public boolean getAuthByPIN() {
        return m_authByPIN;
    }

    public void setAuthByPIN(boolean p_authByPIN) {
        this.m_authByPIN = p_authByPIN;
    }

    public long getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(long authenticationType) {
        this.authenticationType = authenticationType;
    }

    /**
     * The array is stored and returned by reference, so a caller editing the returned array
     * changes this object too; it stays null until set.
     */
    public String[] getMultiRateMatchingString() {
        return multiRateMatchingString;
    }

    public void setMultiRateMatchingString(String[] p_match) {
        multiRateMatchingString = p_match;
    }

    public Long[] getMultiRatePlanID() {
        return multiRatePlanID;
    }

    public void setMultiRatePlanID(Long[] p_ratePlan) {
        multiRatePlanID = p_ratePlan;
    }

    public long getMaxCalls() {
        return m_maxCalls;
    }

    public void setMaxCalls(long p_maxCalls) {
        this.m_maxCalls = p_maxCalls;
    }

    /**
     * Despite the generic name, this reads m_orgRatePlanID, the originating-side plan; the
     * terminating plan has its own Ter accessors.
     */
    public long getRatePlanID() {
        return m_orgRatePlanID;
    }

    public void setRatePlanID(long p_ratePlanID) {
        this.m_orgRatePlanID = p_ratePlanID;
    }

    /**
     * Not cached: each call asks RatePlanRepository for the name of m_orgRatePlanID, which is
     * still -1 on a new object until setRatePlanID is called.
     */
    public String getRatePlanName() {
        return RatePlanRepository.getInstance().getRatePlanName(m_orgRatePlanID);
    }

    public long getTerRatePlanID() {
        return m_terRatePlanID;
    }

    public void setTerRatePlanID(long p_terRatePlanID) {
        this.m_terRatePlanID = p_terRatePlanID;
    }

    /**
     * Same per-call lookup as getRatePlanName, but keyed by m_terRatePlanID.
     */
    public String getTerRatePlanName() {
        return RatePlanRepository.getInstance().getRatePlanName(m_terRatePlanID);
    }

    public long getAccountID() {
        return m_accountID;
    }

    public void setAccountID(long p_accountID) {
        this.m_accountID = p_accountID;
    }

    public String getCustomerID() {
        return m_customerID;
    }

    public void setCustomerID(String p_customerID) {
        this.m_customerID = p_customerID;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long p_date) {
        System.out.println("Date to be converted:"+p_date);
        this.birthDate = p_date;
    }

    public String getRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(String routePlan) {
        this.routePlan = routePlan;
    }

    public String getDesignation() {
        return m_designation;
    }

    public void setDesignation(  String p_designation) {
        this.m_designation = p_designation;
    }

    public String getCompanyName() {
        return m_companyName;
    }

    public void setCompanyName(  String p_companyName) {
        this.m_companyName = p_companyName;
    }

    public int getRoleID() {
        return m_roleID;
    }

    public void setRoleID(int p_roleID) {
        this.m_roleID = p_roleID;
    }

    public String getPhone() {
        return m_phone;
    }

    public void setPhone(  String p_phone) {
        this.m_phone = p_phone;
    }

    public String getFax() {
        return m_fax;
    }

    public void setFax(  String p_fax) {
        this.m_fax = p_fax;
    }

    public String getEmail() {
        return m_email;
    }

    public void setEmail(  String p_email) {
        this.m_email = p_email;
    }

    public String getZip() {
        return m_zip;
    }

    public void setZip(  String p_zip) {
        this.m_zip = p_zip;
    }

    public String getCity() {
        return m_city;
    }

    public void setCity(  String p_city) {
        this.m_city = p_city;
    }

    public String getState() {
        return m_state;
    }

    public void setState(  String p_state) {
        this.m_state = p_state;
    }

    public String getExtInfo2() {
        return m_ExtInfo2;
    }

    public void setExtInfo2(String extInfo2) {
        this.m_ExtInfo2 = extInfo2;
    }

    public String getExtInfo3() {
        return m_ExtInfo3;
    }

    public void setExtInfo3(String extInfo3) {
        this.m_ExtInfo3 = extInfo3;
    }

    public String getExtInfo1() {
        return m_ExtInfo1;
    }

    public void setExtInfo1(String extInfo1) {
        this.m_ExtInfo1 = extInfo1;
    }

    public int getDisableRatePlanCreationPermission() {
        return m_disableRatePlanCreationPermission;
    }

    public void setDisableRatePlanCreationPermission(int p_disableRatePlanCreationPermission) {
        this.m_disableRatePlanCreationPermission = p_disableRatePlanCreationPermission;
    }

    public int getCountryID() {
        return m_countryID;
    }

    public void setCountryID(int p_countryID) {
        this.m_countryID = p_countryID;
    }

    /**
     * Returns localized text for the customer type, taken from LanguageManager entries 6, 7 or 8
     * for the given login. Any id outside the three type constants falls through the switch and
     * returns null, so callers must handle null.
     */
    public String getCustomerType(LoginDTO loginDTO) {
        switch(m_customerTypeID){
            case ClientDTO.CUSTOMER_TYPE_ORIGINATING:
                return LanguageManager.getInstance().getString(6, loginDTO);
            case ClientDTO.CUSTOMER_TYPE_TERMINATING:
                return LanguageManager.getInstance().getString(7, loginDTO);
            case ClientDTO.CUSTOMER_TYPE_BOTH:
                return LanguageManager.getInstance().getString(8, loginDTO);
        }
        return null;
    }

    public int getCustomerTypeID() {
        return m_customerTypeID;
    }

    public void setCustomerTypeID(int p_customerTypeID) {
        this.m_customerTypeID = p_customerTypeID;
    }

    /**
     * May touch the database: loadBalance first refreshes the cached fields if the last load or
     * set is a minute old or more. Otherwise it returns the cached value without a query.
     */
    public double getCreditLimit() {
        loadBalance();
        return m_creditLimit;
    }

    /**
     * Restamping lastBalanceLoadTime keeps this value from being overwritten at once. For example,
     * set at time t, a getCreditLimit at t+30 s returns it, and one at t+61 s reloads and may
     * replace it with the stored value.
     */
    public void setCreditLimit(double p_creditLimit) {
        this.m_creditLimit = p_creditLimit;
        lastBalanceLoadTime = System.currentTimeMillis();
    }

    /**
     * Like getCreditLimit, this may reload all four cached balance fields before returning
     * m_balance.
     */
    public double getBalance() {
        loadBalance();
        return m_balance;
    }

    /**
     * The restamp covers the shared timestamp, so setting the balance also holds back a reload of
     * credit limit, total credit and threshold for the next minute.
     */
    public void setBalance(double p_balance) {
        this.m_balance = p_balance;
        lastBalanceLoadTime = System.currentTimeMillis();
    }

    public String getBillingPassword() {
        return m_billingPassword;
    }

    public void setBillingPassword(  String p_billingPassword) {
        this.m_billingPassword = p_billingPassword;
    }

    public String getConfirmBillingPassword() {
        return m_confirmBillingPassword;
    }

    public void setConfirmBillingPassword(  String p_confirmBillingPassword) {
        this.m_confirmBillingPassword = p_confirmBillingPassword;
    }

    public int getAccManager() {
        return m_accManager;
    }

    public void setAccManager(  int p_accManager) {
        this.m_accManager = p_accManager;
    }

    /**
     * Looks up the account manager's username in UserRepository on every call, by the numeric id
     * in m_accManager, which is 0 until set. Returns null when no user has that id.
     */
    public String getAccManagerName(){
        UserDTO userDTO=UserRepository.getInstance().getUserByUserID(m_accManager);
        if(userDTO==null){
            return null;
        }
        return userDTO.getUsername();
    }

    public String[] getCallingIDs() {
        return m_callingIDs;
    }

    public void setCallingIDs( String []p_callingIDs) {
        this.m_callingIDs = p_callingIDs;
    }
    public String[] getCallerIDs() {
        return m_callerIDs;
    }

    public void setCallerIDs( String []p_callerIDs) {
        this.m_callerIDs = p_callerIDs;
    }

    /**
     * The list is never created here, so this is null until setGatewayIPs is called, and the
     * caller shares the same list instance.
     */
    public List<String> getGatewayIPs(){
        return m_gatewayIPs;
    }

    public void setGatewayIPs(List<String> p_gatewayIPs){
        this.m_gatewayIPs=p_gatewayIPs;
    }
    public List<Long> getGatewayIDs() {
        return m_gatewayIDs;
    }

    public void setGatewayIDs(List<Long> m_gatewayIDs) {
        this.m_gatewayIDs = m_gatewayIDs;
    }


    public String[] getDeleteIDs() {
        return m_deleteIDs;
    }

    public void setDeleteIDs( String []p_deleteIDs) {
        this.m_deleteIDs = p_deleteIDs;
    }
    public String getPageno() {
        return m_pageno;
    }

    public void setPageno(  String p_pageno) {
        this.m_pageno = p_pageno;
    }

    public String getBillingName() {
        return m_billingName;
    }

    public void setBillingName(  String p_billingName) {
        this.m_billingName = p_billingName;
    }

    public String getBillingDesignation() {
        return m_billingDesignation;
    }

    public void setBillingDesignation(  String p_billingDesignation) {
        this.m_billingDesignation = p_billingDesignation;
    }

    public String getBillingEmail() {
        return m_billingEmail;
    }

    public void setBillingEmail(  String p_billingEmail) {
        this.m_billingEmail = p_billingEmail;
    }

    public String getBillingPhone() {
        return m_billingPhone;
    }

    public void setBillingPhone(  String p_billingPhone) {
        this.m_billingPhone = p_billingPhone;
    }

    public String getBillingFax() {
        return m_billingFax;
    }

    public void setBillingFax(  String p_billingFax) {
        this.m_billingFax = p_billingFax;
    }

    public int getStatusID() {
        return m_statusID;
    }

    public void setStatusID(int p_statusID) {
        this.m_statusID = p_statusID;
    }

    /**
     * True only for STATUS_ACTIVE. STATUS_BLOCKED, STATUS_EXPIRED and any other id all give false,
     * so it cannot tell those states apart.
     */
    public boolean getClientStatus() {
        if(this.m_statusID == STATUS_ACTIVE){
            return true;
        }
        else if(this.m_statusID == STATUS_BLOCKED){
            return false;
        }
        return false;
    }

    public int getPaymentTypeID() {
        return m_paymentTypeID;
    }

    public void setPaymentTypeID(int p_paymentTypeID) {
        this.m_paymentTypeID = p_paymentTypeID;
    }

    public String getPaymentType() {
        return m_paymentType;
    }

    public void setPaymentType(  String p_paymentType) {
        this.m_paymentType = p_paymentType;
    }

    public int getDefaultRateID() {
        return m_defaultRateID;
    }

    public void setDefaultRateID(int p_defaultRateID) {
        this.m_defaultRateID = p_defaultRateID;
    }

    public double getRatePlanModificationFactor() {
        return m_ratePlanModificationFactor;
    }

    public void setRatePlanModificationFactor(double p_ratePlanModificationFactor) {
        this.m_ratePlanModificationFactor = p_ratePlanModificationFactor;
    }

    public double getTerRatePlanModificationFactor() {
        return m_terRatePlanModificationFactor;
    }

    public void setTerRatePlanModificationFactor(double p_ratePlanModificationFactor) {
        this.m_terRatePlanModificationFactor = p_ratePlanModificationFactor;
    }

    public int getVideoStatus() {
        return m_VideoStatus;
    }

    public void setVideoStatus(int p_VideoStatus) {
        this.m_VideoStatus = p_VideoStatus;
    }

    /**
     * Fixed English text for the two video constants, not localized like getCustomerType. Any
     * other stored value returns null.
     */
    public String getVideoStatusStr() {
        switch(m_VideoStatus){
            case ClientDTO.ENABLE_VIDEO:
                return "Enabled";
            case ClientDTO.DISABLE_VIDEO:
                return "Disabled";
        }
        return null;
    }

    public String getAddress() {
        return m_address;
    }

    public void setAddress(  String p_address) {
        this.m_address = p_address;
    }

    public String getBillingAddress() {
        return m_billingAddress;
    }

    public void setBillingAddress(  String p_billingAddress) {
        this.m_billingAddress = p_billingAddress;
    }

    public String getReference() {
        return m_reference;
    }

    public void setReference(  String p_reference) {
        this.m_reference = p_reference;
    }

    public String getReferenceFormNo() {
        return m_referenceFormNo;
    }

    public void setReferenceFormNo(  String p_referenceFormNo) {
        this.m_referenceFormNo = p_referenceFormNo;
    }

    public String getVatRegNo() {
        return m_vatRegNo;
    }

    public void setVatRegNo(  String p_VatRegNo) {
        this.m_vatRegNo = p_VatRegNo;
    }
    public int getProxyMedia(){
        return m_proxyMedia;
    }
    public void setProxyMedia(int p_proxyMedia){
        this.m_proxyMedia = p_proxyMedia;
    }

    public long[] getTerActivationRatePlan() {
        return m_terActivationRatePlan;
    }

    public void setTerActivationRatePlan(long [] p_terRatePlanActivation) {
        this.m_terActivationRatePlan = p_terRatePlanActivation;
    }
    public long[] getTerDateOfActivation() {
        return m_terDateOfActivation;
    }
    public void setTerDateOfActivation(long [] p_terDateOfActivation) {
        this.m_terDateOfActivation = p_terDateOfActivation;
    }

    public long[] getOrgActivationRatePlan() {
        return m_orgActivationRatePlan;
    }

    public void setOrgActivationRatePlan(long [] p_activationRatePlan) {
        this.m_orgActivationRatePlan = p_activationRatePlan;
    }
    public long[] getOrgDateOfActivation() {
        return m_orgDateOfActivation;
    }
    public void setOrgDateOfActivation(long [] p_dateOfActivation) {
        this.m_orgDateOfActivation = p_dateOfActivation;
    }

    /**
     * -1 from the field initialiser until set.
     */
    public long getRouteGroupID() {
        return routeGroupID;
    }

    public void setRouteGroupID(long routeGroupID) {
        this.routeGroupID = routeGroupID;
    }
    public int getCallRecordStatus() {
        return callRecordStatus;
    }

    public void setCallRecordStatus(int m_callRecordStatus) {
        callRecordStatus = m_callRecordStatus;
    }

    public int getMaxCPS() {
        return maxCPS;
    }

    public void setMaxCPS(int maxCPS) {
        this.maxCPS = maxCPS;
    }

    public String getIvrCurrency() {
        return ivrCurrency;
    }

    public void setIvrCurrency(String ivrCurrency) {
        this.ivrCurrency = ivrCurrency;
    }
    /**
     * Returns the stored int array itself, null until set; changes to it show up in this object.
     */
    public int [] getClientCodecs() {
        return m_clientCodecs;
    }

    public void setClientCodecs(int [] m_clientCodecs) {
        this.m_clientCodecs = m_clientCodecs;
    }
    public int getBalanceAlert() {
        return m_balanceAlert;
    }

    public void setBalanceAlert(int m_balanceAlert) {
        this.m_balanceAlert = m_balanceAlert;

    }
    /**
     * Unlike getBalance and getCreditLimit, this does not call loadBalance, so it returns whatever
     * the last load or set left, and 0 if neither has run.
     */
    public double getTotalCredit() {
        return m_totalCredit;
    }
    public void setTotalCredit(double m_totalCredit) {
        this.m_totalCredit = m_totalCredit;
    }

    public double getThresholdAmount() {
        return m_thresholdAmount;
    }
    public void setThresholdAmount(double m_thresholdAmount) {
        this.m_thresholdAmount = m_thresholdAmount;
    }
    public Integer[] getPrefixRateType() {
        return prefixRateType;
    }
    public void setPrefixRateType(Integer[] prefixRateType) {
        this.prefixRateType = prefixRateType;
    }
    public String[] getServiceType() {
        return m_serviceType;
    }
    public void setServiceType(String[] m_serviceType) {
        this.m_serviceType = m_serviceType;
    }
    public String getReveSecureDescription() {
        return reveSecureDescription;
    }
    public void setReveSecureDescription(String reveSecureDescription) {
        this.reveSecureDescription = reveSecureDescription;
    }
    /**
     * isAutoRateChangeEmailEnabled and setAutoRateChangeEmailStatus are the getter and setter for
     * the same boolean, false by default.
     */
    public boolean isAutoRateChangeEmailEnabled() {
        return autoRateChangeEmail;
    }
    public void setAutoRateChangeEmailStatus(boolean autoRateChangeEmail) {
        this.autoRateChangeEmail = autoRateChangeEmail;
    }
    public long getLastModificationTime() {
        return lastModificationTime;
    }
    public void setLastModificationTime(long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    /**
     * Always queries the database, bypassing the one-minute cache, and leaves every cached field
     * and lastBalanceLoadTime untouched. It is a separate path from getBalance.
     */
    public double getCurrentBalance() {
        // Reads only cbBalance. loadBalance adds cbTerBalance as well, so with cbBalance 50 and
        // cbTerBalance 20 this returns 50 while getBalance gives 70.
        String sql = " select cbBalance  from vbClientBalance where cbAccountID="+m_accountID;
        Connection cn=null;
        Statement stmt=null;
        // Stays 0 when the account has no row or the query throws, so callers cannot tell a
        // missing or failed read from a real zero balance.
        double currentBalance = 0;
        try{
            cn= DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            if(rs.next()){
                currentBalance = rs.getDouble("cbBalance");
            }
            rs.close();
        }catch(Exception ee){
            logger.error("Exception at loading Balance Repository", ee);
        }finally{
            try{
                if(stmt != null) stmt.close();
            }catch(Exception e){}
            try{
                if(cn != null) DatabaseManager.getInstance().freeConnection(cn);
            }catch(Exception e){}
        }
        return currentBalance;
    }

    // Reloads credit limit and balances from the database at most once a minute
    void loadBalance() {
        // Throttles reloads. With a load at 1,000,000 ms, a call at 1,030,000 ms sees 30,000 <
        // 60,000 and keeps the cache, while a call at 1,070,000 ms queries again. The initial
        // stamp of 0 always lets the first call through.
        if(System.currentTimeMillis() - lastBalanceLoadTime < 60000){
            return;
        }
        // Columns are read by position below, so the order of this select list matters: 2 is
        // credit limit, 3 and 4 are the two balances, 5 is total credit, 6 is threshold.
        String sql = " select cbAccountID, cbCreditLimit ,cbBalance, cbTerBalance, cbTotalCredit, cbThresholdAmount  from vbClientBalance where cbAccountID="+m_accountID;
        Connection cn=null;
        Statement stmt=null;
        try{
            cn=DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            // If the account has no row, the cached fields keep their previous values, which on a
            // new object are 0 and never set by the constructor.
            if(rs.next()){
                this.m_creditLimit = rs.getDouble(2);
                // The cached balance is the sum of both balance columns; for example, 50.0 and
                // 20.0 give 70.0.
                this.m_balance = rs.getDouble(3) + rs.getDouble(4);
                this.m_totalCredit = rs.getDouble(5);
                this.m_thresholdAmount = rs.getDouble(6);
            }
            rs.close();
            // Stamped after a query that ran without an exception, even if it found no row, which
            // delays the next reload by a minute. If an exception skips this line, the old stamp
            // stays and the next getter tries again.
            lastBalanceLoadTime = System.currentTimeMillis();
        }catch(Exception ee){
            // Failures are only logged. The getter that called loadBalance then returns the stale
            // cached value, with no sign of the error.
            logger.error("Exception at loading Balance Repository", ee);
        }finally{
            try{
                if(stmt != null) stmt.close();
            }catch(Exception e){}
            try{
                if(cn != null) DatabaseManager.getInstance().freeConnection(cn);
            }catch(Exception e){}
        }
    }

    // Packs the auth flags into bytes: IP, prefix, then two zero bytes
    public static long getAuthTypeValue( boolean authByIP, boolean authByPrefix){
        // Static and independent of any instance: it reads only its two arguments, not the
        // m_authBy fields. Worked example with both true: 1, shift to 256, OR 1 gives 257, shift
        // to 65792, shift to 16842752. With IP only the result is 16777216 (bit 24), with prefix
        // only 65536 (bit 16), and with neither 0.
        long authType = 0;
        // Each flag becomes 0 or 1 before the byte cast, and those values widen back to the same
        // long, so the cast does not change the number merged into authType.
        authType |= (byte)(authByIP==true?1:0);
        authType<<=8;
        authType |= (byte)(authByPrefix==true?1:0);
        authType<<=8;
        authType |= (byte)0;
        authType<<=8;
        authType |= (byte)0;

        return authType;
    }

    @Override
    public String toString() {
        // Reads fields directly, so it never triggers loadBalance and leaves out the cached
        // balance and credit values. It also leaves out contact, billing and password fields.
        // systemAlertID is shown element by element through Arrays.toString, and m_gatewayIDs
        // through the list's own toString, which prints "null" when unset.
        return "ClientDTO{" +
                "m_accountID=" + m_accountID +
                ", m_roleID=" + m_roleID +
                ", m_countryID=" + m_countryID +
                ", m_customerTypeID=" + m_customerTypeID +
                ", m_gatewayIDs=" + m_gatewayIDs +
                ", m_statusID=" + m_statusID +
                ", m_paymentTypeID=" + m_paymentTypeID +
                ", m_orgRatePlanID=" + m_orgRatePlanID +
                ", m_terRatePlanID=" + m_terRatePlanID +
                ", m_maxCalls=" + m_maxCalls +
                ", systemAlertID=" + Arrays.toString(systemAlertID) +
                ", m_authByIP=" + m_authByIP +
                ", m_authByCallerID=" + m_authByCallerID +
                ", m_authByPrefix=" + m_authByPrefix +
                ", m_isDeleted=" + m_isDeleted +
                ", m_accManager=" + m_accManager +
                ", m_AlertAtBalance='" + m_AlertAtBalance + '\'' +
                ", m_autoInvoiceActive=" + m_autoInvoiceActive +
                ", m_invoiceCycle=" + m_invoiceCycle +
                ", m_otpGenerationType=" + m_otpGenerationType +
                ", maxCPS=" + maxCPS +
                ", ivrCurrency='" + ivrCurrency + '\'' +
                ", routeGroupID=" + routeGroupID +
                ", m_balanceAlert=" + m_balanceAlert +
                ", autoRateChangeEmail=" + autoRateChangeEmail +
                ", m_invoiceDueDate=" + m_invoiceDueDate +
                ", orgInterconnLimit=" + orgInterconnLimit +
                ", terInterconnLimit=" + terInterconnLimit +
                ", strCustomerType='" + strCustomerType + '\'' +
                '}';
    }
}
