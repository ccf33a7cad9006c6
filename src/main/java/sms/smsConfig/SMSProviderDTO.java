/*
 * Plain holder for one SMS provider's settings and credentials, filled field by field by
 * SMSProviderRepository.reload and handed out by its lookups; Lombok @Data generates accessors,
 * equals and hashCode, while toString is written by hand.
 */
package sms.smsConfig;

import lombok.Data;

@Data
public class SMSProviderDTO {
    public long providerID;
    public String providerName;
    public long associatedAccountID;
    /**
     * Compared against PROVIDER_TYPE_ORIGINATING (1) and PROVIDER_TYPE_TERMINATING (2) to choose
     * which system-ID map indexes this provider; any other value puts it in neither map.
     */
    public int providerType;
    public String userName;
    public String password;
    public String apikey, secretkey;
    public String ipAddress;
    public String deliveryURLOrg;
    public String deliveryURL;
    public String requestURL;
    public String queryURL;
    public int portNumber;
    public int originatorTON;
    public int originatorNPI;
    public int destinationTON;
    public int destinationNPI;
    public long smsProviderRatePlanID;
    /**
     * Loaded from the spcIsUnicodeEncoding column.
     */
    public boolean encodingType;
    public boolean activationStatus;
    public String httpResponseText;

    public static final int PROVIDER_TYPE_ORIGINATING = 1;
    public static final int PROVIDER_TYPE_TERMINATING = 2;


    @Override
    public String toString() {
        // Leaves out the name, user name, password, keys, IP address and URLs.
        return "SMSProviderDTO{" +
                "providerID=" + providerID +
                ", associatedAccountID=" + associatedAccountID +
                ", providerType=" + providerType +
                ", portNumber=" + portNumber +
                ", originatorTON=" + originatorTON +
                ", originatorNPI=" + originatorNPI +
                ", destinationTON=" + destinationTON +
                ", destinationNPI=" + destinationNPI +
                ", smsProviderRatePlanID=" + smsProviderRatePlanID +
                ", encodingType=" + encodingType +
                ", activationStatus=" + activationStatus +
                ", httpResponseText='" + httpResponseText + '\'' +
                '}';
    }
}
