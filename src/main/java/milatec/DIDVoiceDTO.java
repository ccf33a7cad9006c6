/*
 * Carries one voice call record with its originating (org) and terminating (ter) sides, connect
 * and disconnect times, duration and status. Lombok generates the accessors, and unknown JSON
 * properties are ignored when reading. The two Oracle ID getters replace the generated ones, so
 * they never return the stored orgOracleID and terOracleID fields.
 */
package milatec;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class DIDVoiceDTO {

    private String orgIP;
    private long orgClientAccountID;
    private String orgOracleID;
    private String orgCompany;
    private double orgRatePerMin;
    private long orgBilledDuration;
    private double orgBilledAmount;
    private String orgDestNameWithCode;
    private String incomingPrefix;
    private String outgoingPrefix;
    private String dialedNumber;
    private String terIP;
    private long terClientAccountID;
    private String terOracleID;
    private String terCompany;
    private double terRatePerMin;
    private long terBilledDuration;
    private double terBilledAmount;
    private String terDestNameWithCode;
    private long connectTime;
    private String connectTimeStr;
    private String connectTimeDate;
    private String connectTime24hStr;
    private long disconnectTime;
    private String disconnectTimeStr;
    private String disconnectTimeDate;
    private String disconnectTime24hStr;
    private long actualDuration;
    private int status;
    private String recordedFileName;

    // Oracle IDs are always looked up from the client repository by account ID
    public String getOrgOracleID() {
        return getOracleID(orgClientAccountID);
    }

    public String getTerOracleID() {
        return getOracleID(terClientAccountID);
    }

    private String getOracleID(long accountID) {
        // A zero or negative account ID, such as an unset default of 0, skips the repository
        // lookup and yields an empty string.
        if (accountID <= 0) {
            return "";
        }

        ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(accountID);

        // An account ID with no client entry also yields an empty string rather than null.
        if (clientInfoDTO == null) {
            return "";
        }

        return clientInfoDTO.getDidOracleID();
    }
}
