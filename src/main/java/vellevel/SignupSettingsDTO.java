/*
 * Plain data carrier for signup settings: a currency and balances, voice, SMS and DID rate-plan
 * IDs with their limits, and agreement and modification-time values.
 */
package vellevel;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; equals and hashCode compare
 * the array fields by content.
 */
@Data
public class SignupSettingsDTO {
    private long signupID;
    private int currencyID;
    private String currencyName;
    private double signupBalance,additionalBalance;

    private String voiceServiceInfo;
    private long[] voiceServiceID;
    private String[] voicePrefixOrSwitchIP;

    private long []voiceRatePlanID;

    private long voiceTestRatePlanID,voiceTerTestRatePlanID;

    private int voiceOrgIntConnLimit, voiceTerIntConnLimit, voiceTestCallLimit, voiceCDRValidationCount;

    private String smsServiceInfo;
    private long[] smsServiceID;
    private long []smsRatePlanID;

    private long smsTestRatePlanID;

    private int smsOrgIntConnLimit, smsTerIntConnLimit, smsTestMessageLimit, smsCDRValidationCount;

    private long didInboundRatePlanID,callTerRatePlanID,outBoundRatePlanID;

    private int didTestCallLimit, didCDRValidationCount;

    private long agreementID,lastModificationTime;

    /**
     * Nothing here keeps this text in step with lastModificationTime.
     */
    private String lastModificationTimeStr;

}
