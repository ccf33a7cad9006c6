/*
 * Holds one SMS country and operator row: its identifiers, country and operator codes, mobile
 * country and network codes and operator name. Two helper methods join a base code with an
 * optional suffix to form the lookup keys that the repository indexes on.
 */
package sms.smsCountry;

public class SMSCountryDTO {
	
	private long countryID;
	/**
	 * Key of the repository's ID index; a row read with a negative value is treated there as a
	 * deletion.
	 */
	private long smsCountryID;
	private String countryName;
	private String countryCode;
	private String mobileCountryCode;
	/**
	 * Set to an empty string by the repository when the stored value is "-1".
	 */
	private String mobileNetworkCode;
	private String operatorName;
	/**
	 * May hold several comma-separated codes; the repository indexes each one separately under the
	 * country code.
	 */
	private String operatorCode;
	
	public long getCountryID() {
		return countryID;
	}
	
	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}
	
	public long getSmsCountryID() {
		return smsCountryID;
	}
	
	public void setSmsCountryID(long smsCountryID) {
		this.smsCountryID = smsCountryID;
	}

	public String getCountryName() {
		return countryName;
	}
	
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}
	
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
	public String getMobileCountryCode() {
		return mobileCountryCode;
	}
	
	public void setMobileCountryCode(String mobileCountryCode) {
		this.mobileCountryCode = mobileCountryCode;
	}
	
	public String getMobileNetworkCode() {
		return mobileNetworkCode;
	}
	
	public void setMobileNetworkCode(String mobileNetworkCode) {
		this.mobileNetworkCode = mobileNetworkCode;
	}
	
	public String getOperatorName() {
		return operatorName;
	}
	
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	
	public String getOperatorCode() {
		return operatorCode;
	}
	
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
	
	/**
	 * Appends the network code to the country code when one is set, so "470" with "01" gives
	 * "47001", and a null network code gives just "470".
	 */
	public String getMCCandMNC() {
		String mccmnc = mobileCountryCode;
		if(mobileNetworkCode != null) {
			mccmnc += mobileNetworkCode;
		}
		return mccmnc;
	}
	
	/**
	 * Appends the operator code text as stored, commas included, so "880" with "17" gives "88017"
	 * and a null operator code gives "880".
	 */
	public String getCountryandOperatorCode() {
		String code = countryCode;
		if(operatorCode != null) {
			code += operatorCode;
		}
		return code;
	}
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("SMSCountryID : ").append(smsCountryID).append(",\t");
		stringBuilder.append("CountryID : ").append(countryID).append(",\t");
		stringBuilder.append("CountryName : ").append(countryName).append(",\t");
		stringBuilder.append("CountryCode : ").append(countryCode).append(",\t");
		stringBuilder.append("MobileCountryCode : ").append(mobileCountryCode).append(",\t");
		stringBuilder.append("MobileNetworkCode : ").append(mobileNetworkCode).append(",\t");
		stringBuilder.append("OperatorName : ").append(operatorName).append(",\t");
		stringBuilder.append("OperatorCode : ").append(operatorCode);
		return stringBuilder.toString();
	}

}
