/*
 * Maps one call-detail row from a JDBC ResultSet into a per-call summary record and builds a
 * grouping key for it. setDataToDTO copies the columns, counts the row as one call, decides
 * completion and NER, and derives a duration in seconds plus the day, hour and hour window from
 * the disconnect time. It ends by calling setFromTimeAndToTime with the same Calendar it has just
 * set, so that method depends on being called after it. getKeyForMonitoringDTO then joins the
 * filled fields into a semicolon-separated key, reusing a caller-supplied StringBuilder.
 */
package velteRex;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import lombok.Data;

import report.monitoring.DisconnectCodeRepository;

import util.TimeConverter;

@Data
public class DIDCallSummaryDTO {

    private long id;
    private long nasIP;
    private String jalleLix;
    private String irnNumber;
    private int numberType;
    private int featureMask;
    private int countryID;
    private long coverageID;
    private long trunkID;
    private long sourceIP;
    private int sourcePort;
    private String callerID;
    private long buyerAccountID;
    /**
     * Boxed, but setDataToDTO fills it with rs.getLong, which gives 0 for SQL NULL, so it is not
     * null after that method runs.
     */
    private Long buyerRateID;
    private long buyerBilledDuration;
    private BigDecimal buyerCost;
    private BigDecimal buyerTotalCost;
    private long supplierAccountID;
    private Long supplierRateID;
    private long supplierBilledDuration;
    private BigDecimal supplierCost;
    private BigDecimal callTerminationCost;
    private long destinationIP;
    private int destinationPort;
    private long callSetUpTime;
    private long connectTime;
    private long disconnectTime;
    private int callType;
    private int queuedDuration;
    private int responseDuration;
    private String outDialedNumber;
    private int isCompleted;
    private int disconnectCauseCode;
    /**
     * Set to 1 per row so that records sharing a key can be added up into a call count;
     * totalCompletedCall and totalDuration follow the same pattern.
     */
    private long totalCall;
    private long totalCompletedCall;
    private long totalDuration;
    private int dayInMonth;
    private int hourInDay;
    private long fromTime;
    private long toTime;
    private int ner;

    /**
     * rs must already be on a row, and calendar is overwritten with the disconnect time, so its
     * time zone decides dayInMonth and hourInDay. adjustmentCeilFloor is in milliseconds and is
     * added before the division by 1000.
     */
    public static void setDataToDTO(DIDCallSummaryDTO DIDCallSummaryDTO, ResultSet rs, Calendar calendar, long adjustmentCeilFloor) throws SQLException {
        DIDCallSummaryDTO.setId(rs.getLong("dcdID"));
        DIDCallSummaryDTO.setNasIP(rs.getLong("dcdNasIP"));
        DIDCallSummaryDTO.setJalleLix(rs.getString("dcdJalleLix"));
        DIDCallSummaryDTO.setIrnNumber(rs.getString("dcdIRNNumber"));
        DIDCallSummaryDTO.setNumberType(rs.getInt("dcdNumberType"));
        DIDCallSummaryDTO.setFeatureMask(rs.getInt("dcdFeatureMask"));
        DIDCallSummaryDTO.setCoverageID(rs.getInt("dcdCoverageID"));
        DIDCallSummaryDTO.setCountryID(rs.getInt("dcdCountryID"));
        DIDCallSummaryDTO.setTrunkID(rs.getInt("dcdTrunkID"));
        DIDCallSummaryDTO.setSourceIP(rs.getLong("dcdSourceIP"));
        DIDCallSummaryDTO.setSourcePort(rs.getInt("dcdSourcePort"));
        DIDCallSummaryDTO.setCallerID(rs.getString("dcdCallerID"));
        DIDCallSummaryDTO.setBuyerAccountID(rs.getLong("dcdBuyerAccountID"));
        DIDCallSummaryDTO.setBuyerRateID(rs.getLong("dcdBuyerRateID"));
        DIDCallSummaryDTO.setBuyerBilledDuration(rs.getLong("dcdBuyerBilledDuration"));
        // A NULL money column becomes BigDecimal.ZERO, so later sums never get a null; the column
        // is read twice, once for the check and once for the value.
        DIDCallSummaryDTO.setBuyerCost(rs.getBigDecimal("dcdBuyerCost") != null ? rs.getBigDecimal("dcdBuyerCost") : BigDecimal.ZERO);
        DIDCallSummaryDTO.setBuyerTotalCost(rs.getBigDecimal("dcdBuyerTotalCost") != null ? rs.getBigDecimal("dcdBuyerTotalCost") : BigDecimal.ZERO);
        DIDCallSummaryDTO.setSupplierAccountID(rs.getLong("dcdSupplierAccountID"));
        DIDCallSummaryDTO.setSupplierRateID(rs.getLong("dcdSupplierRateID"));
        DIDCallSummaryDTO.setSupplierBilledDuration(rs.getLong("dcdSupplierBilledDuration"));
        DIDCallSummaryDTO.setSupplierCost(rs.getBigDecimal("dcdSupplierCost") != null ? rs.getBigDecimal("dcdSupplierCost") : BigDecimal.ZERO);
        DIDCallSummaryDTO.setCallTerminationCost(rs.getBigDecimal("dcdCallTerminationCost") != null ? rs.getBigDecimal("dcdCallTerminationCost") : BigDecimal.ZERO);
        DIDCallSummaryDTO.setDestinationIP(rs.getLong("dcdDestinationIP"));
        DIDCallSummaryDTO.setDestinationPort(rs.getInt("dcdDestinationPort"));
        DIDCallSummaryDTO.setCallSetUpTime(rs.getLong("dcdCallSetUpTime"));
        DIDCallSummaryDTO.setConnectTime(rs.getLong("dcdConnectTime"));
        DIDCallSummaryDTO.setDisconnectTime(rs.getLong("dcdDisconnectTime"));
        DIDCallSummaryDTO.setCallType(rs.getInt("dcdCallType"));
        DIDCallSummaryDTO.setQueuedDuration(rs.getInt("dcdQueuedDuration"));
        DIDCallSummaryDTO.setResponseDuration(rs.getInt("dcdResponseDuration"));
        DIDCallSummaryDTO.setOutDialedNumber(rs.getString("dcdOutDialedNumber"));
        DIDCallSummaryDTO.setIsCompleted(rs.getInt("dcdIsCompleted"));
        DIDCallSummaryDTO.setDisconnectCauseCode(rs.getInt("dcdDisconnectCauseCode"));

        DIDCallSummaryDTO.setTotalCall(1L);

        // Only completed calls get a completed count and a duration; for other calls this method
        // leaves totalCompletedCall and totalDuration as they were.
        if (DIDCallSummaryDTO.isCompleted == 1) {
            DIDCallSummaryDTO.setTotalCompletedCall(1L);
            DIDCallSummaryDTO.setNer(1);
            // Integer division truncates, so the adjustment picks the rounding: with connect 1,000
            // ms and disconnect 62,400 ms, an adjustment of 0 gives 61,400 / 1000 = 61 seconds,
            // and an adjustment of 999 gives 62,399 / 1000 = 62.
            DIDCallSummaryDTO.setTotalDuration((DIDCallSummaryDTO.getDisconnectTime() - DIDCallSummaryDTO.getConnectTime() + adjustmentCeilFloor) / 1000L);
        } else {
            // Failed calls still count towards NER when their disconnect cause is an NER code
            boolean isNER = DisconnectCodeRepository.getInstance().isNERCode(DIDCallSummaryDTO.disconnectCauseCode);

            // ner is either 1 or 0, so records can be summed into an NER count just like
            // totalCall.
            DIDCallSummaryDTO.setNer(isNER ? 1 : 0);
        }

        calendar.setTimeInMillis(DIDCallSummaryDTO.getDisconnectTime());
        DIDCallSummaryDTO.setDayInMonth(calendar.get(Calendar.DAY_OF_MONTH));
        DIDCallSummaryDTO.setHourInDay(calendar.get(Calendar.HOUR_OF_DAY));

        DIDCallSummaryDTO.setFromTimeAndToTime(calendar, DIDCallSummaryDTO);
    }

    /**
     * Works on a clone, so the caller's calendar keeps the disconnect time. fromTime is read
     * before tempCal is moved to the end of the hour. The hour is set again before each
     * TimeConverter call, so both bounds fall in the same hour as the calendar passed in.
     */
    public static void setFromTimeAndToTime(Calendar calendar, DIDCallSummaryDTO DIDCallSummaryDTO) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        Calendar tempCal = (Calendar) calendar.clone();
        tempCal.set(Calendar.HOUR_OF_DAY, hour);
        TimeConverter.setStartingMillisOfOfHour(tempCal);
        DIDCallSummaryDTO.setFromTime(tempCal.getTimeInMillis());
        tempCal.set(Calendar.HOUR_OF_DAY, hour);
        TimeConverter.setEndMillisOfHour(tempCal);
        DIDCallSummaryDTO.setToTime(tempCal.getTimeInMillis());
    }


    public static String getSuccessfulSelectQuery() {
        // Returns only the select-list prefix, with a trailing space.
        return "SELECT * ";
    }

    /**
     * Clears the builder and appends 13 fields in a fixed order, each followed by ';'. Two records
     * get the same key only when all 13 fields match, including day and hour, so grouping is per
     * hour. A null jalleLix is appended as the text "null". The result ends with ';', for example
     * "10;20;5060;30;5060;1;2;x;5;14;9;3;1;".
     */
    public static String getKeyForMonitoringDTO(DIDCallSummaryDTO DIDCallSummaryDTO, StringBuilder key) {
        key.setLength(0);
        key.append(DIDCallSummaryDTO.getNasIP()).append(";");
        key.append(DIDCallSummaryDTO.getSourceIP()).append(";");
        key.append(DIDCallSummaryDTO.getSourcePort()).append(";");
        key.append(DIDCallSummaryDTO.getDestinationIP()).append(";");
        key.append(DIDCallSummaryDTO.getDestinationPort()).append(";");
        key.append(DIDCallSummaryDTO.getBuyerAccountID()).append(";");
        key.append(DIDCallSummaryDTO.getSupplierAccountID()).append(";");
        key.append(DIDCallSummaryDTO.getJalleLix()).append(";");
        key.append(DIDCallSummaryDTO.getCoverageID()).append(";");
        key.append(DIDCallSummaryDTO.getDayInMonth()).append(";");
        key.append(DIDCallSummaryDTO.getHourInDay()).append(";");
        key.append(DIDCallSummaryDTO.getTrunkID()).append(";");
        key.append(DIDCallSummaryDTO.getCallType()).append(";");

        return key.toString();
    }
}
