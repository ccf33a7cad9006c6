/*
 * Holds one allowed-country row; Lombok's @Data generates accessors, equals and hashCode.
 */
package sms.smsAllowedCountry;

import lombok.Data;

@Data
public class SMSAllowedCountryDTO {
	private int ID;
	private String countryName;
	private String countryCode;
	private String countryISO2;
	private String countryISO3;
	private long	lastModificationTime;

}
