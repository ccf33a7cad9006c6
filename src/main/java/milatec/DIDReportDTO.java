/*
 * Holds one row of a DID call report, either a single call or an aggregated group, with buyer and
 * supplier billing, trunk, timing and counter fields. Lombok generates plain accessors, and
 * Jackson drops unknown JSON properties when reading. The hand-written getters derive ASR, ACD,
 * failed calls and average response time from the counters, writing each result back into its
 * field, so the counters must be set before those getters are read. Oracle IDs are looked up from
 * the client repository singleton on every read instead of being taken from the stored fields.
 */
package milatec;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import dorvoRa.enums.DIDFeature;

import java.math.BigDecimal;

import lombok.Data;

import util.DisplayFormat;

/**
 * Lombok skips any accessor or toString already written below, so those hand-written versions
 * replace the generated ones.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDReportDTO {

    public static final int CALL_STATUS_ALL         =  -1;
    public static final int CALL_STATUS_SUCCESS     =   1;
    public static final int CALL_STATUS_FAILED      =   2;

    public static final int CALL_INBOUND            =   0;
    public static final int CALL_OUTBOUND           =   4;

    public static final int CALL_TYPE_ALL  = -1;

    public static final int DETAILED_REPORT         =   1;
    public static final int SUMMARY_REPORT          =   2;

    /**
     * Used as a string so the BigDecimal fields start at scale six (0.000000) rather than null.
     */
    public static final String ZERO = "0.000000";

    private long id ;
    private String callDetailedID ;
    private long sourceIPNumber ;
    private String sourceIP ;
    private int sourcePort ;
    private long destIPNumber ;
    private String destIP ;
    private int destPort ;
    private String callerID ;
    private String jalleLix ;
    private String irnNumber ;
    private long braleToID ;
    private long countryID;
    private String countryName ;
    private String buyerCompany ;
    private long buyerAccountID ;
    private String buyerOracleID ;
    private int buyerCurrencyID;
    private String buyerCurrencyName ;
    private long buyerBilledDuration ;
    private long buyerRateID;
    private int buyerFirstInterval ;
    private int buyerIncInterval ;
    private double buyerRate ;
    private double buyerCost ;
    /**
     * Non-null from construction, so code reading the USD cost never sees null unless a setter or
     * JSON assigns it.
     */
    private BigDecimal buyerCostUSD = new BigDecimal(ZERO);
    private double buyerPSTNCost ;
    private double totalBuyerCost ;
    private String supplierCompany ;
    private long supplierAccountID ;
    private String supplierOracleID ;
    private int supplierCurrencyID ;
    private String supplierCurrencyName ;
    private long supplierBilledDuration ;
    private long supplierRateID ;
    private int supplierFirstInterval ;
    private int supplierIncInterval ;
    private double supplierRate ;
    private double supplierCost ;
    private BigDecimal supplierCostUSD = new BigDecimal(ZERO);
    private int numberType ;
    private String numberTypeName ;
    /**
     * Bit mask that getFeatureNames decodes through DIDFeature; there is no stored names field.
     */
    private int featureMask ;
    private int trunkType;
    private String trunkTypeName ;
    private long trunkID ;
    private String trunkName;
    private long callSetUpTime ;
    private long connectTime ;
    private String connectTimeStr ;
    private String connectTimeDate;
    private String connectTime24hStr;
    private long disconnectTime ;
    private String disconnectTimeStr ;
    private String disconnectTimeDate;
    private String disconnectTime24hStr;
    private long actualDuration ;
    private int callType ;
    private int status ;
    private int secondLegStatus ;
    private int totalCalls ;
    private int totalSuccessfulCalls ;
    private int totalFailedCalls;
    private String inboundPrefix;
    private String outboundPrefix;
    private String outDialedNumber;
    private int incomingSourceType;
    private String incomingSourceName;
    private double asr;
    private double acd;
    private long queuedDuration;
    private long responseDuration;
    private double avgResponseTime;
    private long totalResponseTime;
    private String date;
    private int disconnectCauseCode;
    private String disconnectCauseCodeText;


    public DIDReportDTO() {
    }

    /**
     * Percentage of successful calls, e.g. 37 of 50 gives 74.0; zero totalCalls gives 0 instead of
     * dividing by zero. The value is trimmed to two decimals by DisplayFormat and stored in asr,
     * so any asr set earlier is replaced on read.
     */
    public double getAsr() {
        double asrVal = 0;
        if(totalCalls != 0){
            asrVal = (totalSuccessfulCalls * 100.0) / (totalCalls * 1.0);
        }
        asr = DisplayFormat.getCutOffDecimalDouble(asrVal, 2);
        return asr;
    }

    /**
     * Treats actualDuration as the group's summed duration and divides by successful calls, e.g.
     * 600 over 4 gives 150.0; zero successes gives 0.
     */
    public double getAcd() {
        double acdVal = 0;
        if (totalSuccessfulCalls != 0) {
            acdVal = (actualDuration * 1.0) / (totalSuccessfulCalls * 1.0);
        }
        acd = DisplayFormat.getCutOffDecimalDouble(acdVal, 2);
        return acd;
    }
    /**
     * Recomputed on every read, e.g. 50 total minus 37 successful gives 13, overwriting any value
     * set through the setter.
     */
    public int getTotalFailedCalls() {
        totalFailedCalls = totalCalls - totalSuccessfulCalls;
        return totalFailedCalls;
    }

    /**
     * Sums queued and response durations, then divides by all calls rather than successful ones,
     * e.g. (120 + 80) over 8 gives 25.0; it also refreshes totalResponseTime as a side effect.
     */
    public double getAvgResponseTime(){
        totalResponseTime = queuedDuration + responseDuration;
        double responseTime = 0;
        if(totalCalls != 0)
            responseTime = (totalResponseTime * 1.0) / (totalCalls);
        avgResponseTime = DisplayFormat.getCutOffDecimalDouble(responseTime, 2);
        return avgResponseTime;
    }

    /**
     * Derived from buyerAccountID on each call, so the buyerOracleID field set by Lombok's setter
     * is never returned here.
     */
    public String getBuyerOracleID() {
        return getOracleID(buyerAccountID);
    }

    public String getSupplierOracleID() {
        return getOracleID(supplierAccountID);
    }

    /**
     * Account IDs of zero or below and accounts the repository does not know both give an empty
     * string, so callers get "" rather than an exception for those cases.
     */
    private String getOracleID(long accountID){
        if (accountID <= 0)
            return "";

        ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(accountID);
        if (clientInfoDTO == null)
            return "";

        return clientInfoDTO.getDidOracleID();
    }

    /**
     * Jackson also serializes this as a featureNames property; on reading it back, ignoreUnknown
     * drops it.
     */
    public String getFeatureNames() {
        return DIDFeature.getFeatureNamesFromMask(featureMask);
    }

    /**
     * Prints only a subset of fields, reading them directly rather than through the derived
     * getters, and labels countryID as didCountryID and supplier fields as provider.
     */
    @Override
    public String toString() {
        return "DIDReportDTO{" +
                "id=" + id +
                ", callDetailedID='" + callDetailedID + '\'' +
                ", callerID='" + callerID + '\'' +
                ", didCountryID=" + countryID +
                ", buyerAccountID=" + buyerAccountID +
                ", buyerBilledDuration=" + buyerBilledDuration +
                ", buyerRateID=" + buyerRateID +
                ", buyerRate=" + buyerRate +
                ", buyerCost=" + buyerCost +
                ", providerAccountID=" + supplierAccountID +
                ", providerBilledDuration=" + supplierBilledDuration +
                ", providerRateID=" + supplierRateID +
                ", providerRate=" + supplierRate +
                ", providerCost=" + supplierCost +
                ", numberType=" + numberType +
                ", numberTypeName='" + numberTypeName + '\'' +
                ", trunkType=" + trunkType +
                ", trunkTypeName='" + trunkTypeName + '\'' +
                ", trunkID=" + trunkID +
                ", callSetUpTime=" + callSetUpTime +
                ", connectTime=" + connectTime +
                ", connectTimeStr='" + connectTimeStr + '\'' +
                ", disconnectTime=" + disconnectTime +
                ", disconnectTimeStr='" + disconnectTimeStr + '\'' +
                ", actualDuration=" + actualDuration +
                ", callType=" + callType +
                ", status=" + status +
                ", totalCalls=" + totalCalls +
                ", totalSuccessfulCalls=" + totalSuccessfulCalls +
                '}';
    }
}
