/*
 * Holds one user's account, contact, password-policy and one-time-password settings as a mutable
 * bean, filled row by row from the user table and looked up through the repository's maps. Login
 * IPs accumulate in a map keyed by the address itself, and the IP array is rebuilt from that map
 * whenever it is read. One-time-password channels are bit flags combined in a single int, read
 * back through per-channel getters that return 0 for a set channel and 1 for an unset one.
 */
package user;

import java.util.HashMap;

public class UserDTO {
	public static final int STATUS_ACTIVE = 0;
	public static final int STATUS_BLOCKED = 1;

	public static final int PASSWORD_CHANGE_NEXT_LOGIN = 1;
	public static final int PASSWORD_CHANGE_AFTER_30_DAYS = 2;
	public static final int PASSWORD_CHANGE_AFTER_90_DAYS = 3;
	public static final int PASSWORD_CHANGE_NEVER = -1;

	public static final int USER_TYPE_ADMIN = 0;
	public static final int USER_TYPE_ACCOUNT_MANAGER = 1;

	public static final int EMAIL_RATE_PROCESSOR = Integer.MAX_VALUE;
	public static final int INTERCONNECTION_API = Integer.MAX_VALUE-1;

	/**
	 * Each channel flag sets its own distinct bit, so several can be OR-ed into one generation
	 * type; email plus SMS, for example, gives 0x10100.
	 */
	public static final int OTP_VIA_OTP_DEVICE = 0x01;
	public static final int OTP_VIA_EMAIL= 0x100;
	public static final int OTP_VIA_SMS= 0x10000;
	public static final int OTP_VIA_SOFTWARE= 0x1000000;

	/**
	 * Public and assigned directly by the repository from the usMaxRetryTime column rather than
	 * through a setter.
	 */
	public int retryTimeLeft;

	private String m_userID;
	private String m_username;
	private String m_password;
	private int m_roleID;
	private String m_role;
	private String m_mailAddress;
	private String m_mailServer;
	private String[] m_loginIPs;
	private String m_fullName;
	private String m_phoneNo;
	private String m_designation;
	private String m_address;
	private String m_additional;
	private String reveSecureUserID;
	private String reveSecureDescription;


	/**
	 * A new object starts active and never requires a password change until a loader overrides
	 * these.
	 */
	private int m_status = STATUS_ACTIVE;
	/**
	 * The repository puts a user into its account manager map when this value is 1, the same
	 * number as USER_TYPE_ACCOUNT_MANAGER.
	 */
	private int m_accManager = 0;
	private int m_passwordChangeOption = PASSWORD_CHANGE_NEVER;
	private long m_usPasswordExpirationTime;
	private HashMap<String, String> m_loginIpMap;
	private int m_otpGenerationType;
	private String m_otpSerial;

	public UserDTO(){
	}
	public int getOtpGenerationType() {
		return m_otpGenerationType;
	}

	public void setOtpGenerationType(int m_otpGenerationType) {
		this.m_otpGenerationType = m_otpGenerationType;
	}
	/**
	 * Returns 0 when the device bit is set and 1 otherwise, so type 0x101 gives 0. The -1 test
	 * comes first because -1 has every bit set and would otherwise read as all channels set;
	 * instead every channel reports 1.
	 */
	public int getOtpByDevice(){
		if(m_otpGenerationType == -1){
			return 1;
		}
		else if((m_otpGenerationType & OTP_VIA_OTP_DEVICE) == OTP_VIA_OTP_DEVICE){
			return 0;
		}
		else return 1;
	}
	/**
	 * Same inverted result as getOtpByDevice, testing the email bit: 0x100 gives 0 and 0x01 gives
	 * 1.
	 */
	public int getOtpByEmail(){
		if(m_otpGenerationType == -1){
			return 1;
		}
		else if((m_otpGenerationType & OTP_VIA_EMAIL) == OTP_VIA_EMAIL){
			return 0;
		}
		else return 1;
	}
	/**
	 * Same pattern for the SMS bit.
	 */
	public int getOtpBySMS(){
		if(m_otpGenerationType == -1){
			return 1;
		}
		else if((m_otpGenerationType & OTP_VIA_SMS) == OTP_VIA_SMS){
			return 0;
		}
		else return 1;
	}
	/**
	 * Same pattern for the software bit; with type 0 all four getters return 1.
	 */
	public int getOtpBySoftware(){
		if(m_otpGenerationType == -1){
			return 1;
		}
		else if((m_otpGenerationType & OTP_VIA_SOFTWARE) == OTP_VIA_SOFTWARE){
			return 0;
		}
		else return 1;
	}

	public String getOtpSerial() {
		return m_otpSerial;
	}
	public void setOtpSerial(String p_serial) {
		this.m_otpSerial = p_serial;
	}

	public long getUsPasswordExpirationTime() {
		return m_usPasswordExpirationTime;
	}

	public void setUsPasswordExpirationTime(long p_usPasswordExpirationTime) {
		this.m_usPasswordExpirationTime = p_usPasswordExpirationTime;
	}


	public int getPasswordChangeOption() {
		return m_passwordChangeOption;
	}

	public void setPasswordChangeOption(int p_passwordChangeOption) {
		this.m_passwordChangeOption = p_passwordChangeOption;
	}

	public int getStatus() {
		return m_status;
	}
	public void setStatus( int p_status) {
		this.m_status = p_status;
	}
	
	public int getAccManager() {
		return m_accManager;
	}
	public void setAccManager( int p_accManager) {
		this.m_accManager = p_accManager;
	}

	public String getAddress() { return m_address; }
	public void setAddress( String p_address) {
		this.m_address = p_address;
	}

	public String getAdditionalInfo() { return m_additional; }
	public void setAdditionalInfo( String p_additional) {
		this.m_additional = p_additional;
	}

	public String getDesignation() { return m_designation; }
	public void setDesignation( String p_designation) {
		this.m_designation = p_designation;
	}

	public String getPhoneNo() { return m_phoneNo; }
	public void setPhoneNo( String p_phoneNo) {
		this.m_phoneNo = p_phoneNo;
	}

	public String getFullName() { return m_fullName; }
	public void setFullName( String p_fullName) {
		this.m_fullName = p_fullName;
	}

	/**
	 * Each call with a non-null map overwrites the array with the map's values, in hash order
	 * rather than insertion order, and prints the count to standard output. Before any IP is added
	 * the map is null and the array was never filled, so null is returned.
	 */
	public String[] getLoginIPs() { 
		if(m_loginIpMap!=null){
			m_loginIPs = m_loginIpMap.values().toArray(new String[0]);
			System.out.println("sizeofIpArray: "+m_loginIpMap.size());
		}
		return m_loginIPs; 
	}
	/**
	 * Adds one address and keeps the earlier ones; adding the same address twice leaves a single
	 * entry because the address is its own key.
	 */
	public void setLoginIPs(String ip) {
		if(m_loginIpMap==null){
			m_loginIpMap = new HashMap<>();
		}
		m_loginIpMap.put(ip,ip);
	}
	/**
	 * Merges into the existing set rather than replacing it; a null array changes nothing, and
	 * ["a","a"] adds one entry.
	 */
	public void setLoginIPs(String[] p_loginIPs) {
		if(p_loginIPs != null){
			if(m_loginIpMap==null){
				m_loginIpMap = new HashMap<>();
			}
			for(int i=0; i<p_loginIPs.length; i++){
				m_loginIpMap.put(p_loginIPs[i],p_loginIPs[i]);
			}
		}
	}

	/**
	 * Returns the live map, or null when no IP has been added.
	 */
	public HashMap<String, String> getLoginIPMap() {
		return m_loginIpMap;
	}

	public String getMailAddress() {
		return m_mailAddress;
	}
	public void setMailAddress(String p_mailAddress) {
		this.m_mailAddress = p_mailAddress;
	}

	public String getMailServer() {
		return m_mailServer;
	}
	public void setMailServer(String p_mailServer) {
		this.m_mailServer = p_mailServer;
	}

	public String getUserID() {
		return m_userID;
	}
	public void setUserID( String p_userId) {
		this.m_userID = p_userId;
	}

	public String getUsername() {
		return m_username;
	}
	public void setUsername( String p_username) {
		this.m_username = p_username;
	}

	public String getPassword() {
		return m_password;
	}
	public void setPassword( String p_password) {
		this.m_password = p_password;
	}

	public int getRoleID() {
		return m_roleID;
	}
	public void setRoleID( int p_roleID) {
		this.m_roleID = p_roleID;
	}
	
	public String getRole() {
		return m_role;
	}
	public void setRole( String p_role) {
		this.m_role = p_role;
	}

	public String getReveSecureUserID() {
		return reveSecureUserID;
	}

	public void setReveSecureUserID(String reveSecureUserID) {
		this.reveSecureUserID = reveSecureUserID;
	}

	public String getReveSecureDescription() {
		return reveSecureDescription;
	}

	public void setReveSecureDescription(String reveSecureDescription) {
		this.reveSecureDescription = reveSecureDescription;
	}

	/**
	 * Prints only ids, role, status and policy fields; username, password and contact details are
	 * left out.
	 */
	@Override
	public String toString() {
		return "UserDTO{" +
				"retryTimeLeft=" + retryTimeLeft +
				", m_userID='" + m_userID + '\'' +
				", m_roleID=" + m_roleID +
				", m_role='" + m_role + '\'' +
				", m_additional='" + m_additional + '\'' +
				", m_status=" + m_status +
				", m_accManager=" + m_accManager +
				", m_passwordChangeOption=" + m_passwordChangeOption +
				", m_usPasswordExpirationTime=" + m_usPasswordExpirationTime +
				", m_otpGenerationType=" + m_otpGenerationType +
				'}';
	}
}
