/*
 * Maps call-detail rows from JDBC result sets onto a mutable, Lombok-generated bean and builds the
 * SQL fragments and grouping keys used to summarise them. A caller selects rows with
 * getSuccessfulDetailsSelectQuery or getFailedDetailsSelectQuery and fills one DTO per row through
 * the matching set...ToCdrDataDto method. It then turns the DTO into a semicolon-joined key with
 * getKeyForMonitoringDTO or getKeyForASRACD and writes totals with the INSERT column lists. Rows
 * already in summary tables are read back through the set...SelectKeyToCdrDataDto methods so that
 * they yield the same keys. A caller-supplied Calendar and StringBuilder are reused across calls,
 * and reset clears most fields so one object can serve many rows.
 */
package ixdeLio;

import com.zenratix.utils.IPConvert;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import lombok.Data;

import report.monitoring.DisconnectCodeRepository;

import util.TimeConverter;

@Data
public class CdrDataDTO {
    private String acctSessionID;
    private long nasIP;
    private long orgIP;
    private long terIP;
    private int orgPort;
    private int terPort;
    private long orgClientAccountID;
    private long terClientAccountID;
    private String callerID;
    private String dialedNumber;
    private String terDestCode;
    private String orgDestCode;
    private int orgServiceId;
    private int terServiceId;
    private long connectTime;
    /**
     * Hour of day of the connect time, set only on the successful path; hour below comes from the
     * disconnect time instead.
     */
    private int connectTimeHour;
    private long disconnectTime;
    private int hour;
    private int dayInMonth;
    private long duration;
    private long orgBilledDuration;
    private double orgBilledAmount;
    private long terBilledDuration;
    private double terBilledAmount;
    private String incomingPrefix;
    private String outgoingPrefix;
    /**
     * Per-row counters such as totalCall, completedCall, totalProxyCall and totalNer hold 0 or 1
     * for a single CDR, so summing DTOs that share a key yields the group totals.
     */
    private long totalCall;
    private long completedCall;
    private boolean isNERCall;
    private int totalShortCalls;
    /**
     * A value of 1 marks a proxy call; setCommonData copies that into totalProxyCall.
     */
    private int isProxyCall;
    private long totalProxyCall;
    private int totalNer;
    private long pdd;
    /**
     * fromTime and toTime bound the two-hour window that contains the disconnect time, as computed
     * by setFromTimeAndToTime.
     */
    private long fromTime;
    private long toTime;
    private long billDurationAdjustment;
    private double billAmountAdjustment;
    private long orgRateID;
    private long terRateID;

    /**
     * Fills the DTO from a row of the successful-details query. setCommonData must run first: it
     * points the shared calendar at the disconnect time and derives hour, day and the window from
     * it, and only afterwards is the calendar moved to the connect time for connectTimeHour. The
     * adjustment is added in milliseconds before the truncating division by 1000. For example,
     * totalDuration 65400 plus adjustment 600 gives 66000, which becomes 66 seconds.
     */
    public static void setSuccessFulDataToCdrDataDto (long adjustmentCeilFloor,
                                                      CdrDataDTO dto,
                                                      ResultSet resultSet,
                                                      int shortCallDuration,
                                                      Calendar calendar)
            throws SQLException {
        setCommonData(dto, resultSet, calendar);
        dto.setConnectTime(resultSet.getLong("connectTime"));
        calendar.setTimeInMillis(dto.getConnectTime());
        dto.setConnectTimeHour(calendar.get(Calendar.HOUR_OF_DAY));
        dto.setDuration((resultSet.getLong("totalDuration") + (adjustmentCeilFloor)) / 1000);
        dto.setOrgBilledDuration(resultSet.getLong("orgBilledDuration"));
        dto.setOrgBilledAmount(resultSet.getDouble("orgBilledAmount"));
        dto.setTerBilledDuration(resultSet.getLong("terBilledDuration"));
        dto.setTerBilledAmount(resultSet.getDouble("terBilledAmount"));
        // Every row on this path is answered, so the completed, total and NER counters are all
        // fixed at 1 without looking at a cause code.
        dto.setCompletedCall(1);
        dto.setTotalCall(1);
        dto.setPdd(resultSet.getInt("delayTime"));
        dto.setNERCall(true);
        dto.setTotalNer(1);
        // The comparison uses the seconds value, so shortCallDuration must be in seconds. With a
        // limit of 10, a 10-second call counts as short and an 11-second call does not.
        dto.setTotalShortCalls(dto.getDuration() <= shortCallDuration ? 1 : 0);
        dto.setOrgRateID(resultSet.getLong("orgRateID"));
        dto.setTerRateID(resultSet.getLong("terRateID"));
    }

    /**
     * Copies the columns that both the successful and the failed queries select, so both queries
     * must keep these column names. The calendar is left at the disconnect time when this returns.
     */
    public static void setCommonData (CdrDataDTO dto, ResultSet resultSet, Calendar calendar) throws SQLException {
        dto.setNasIP(resultSet.getLong("nasIPAddress"));
        dto.setOrgIP(resultSet.getLong("orgIPAddress"));
        dto.setTerIP(resultSet.getLong("terIPAddress"));
        dto.setOrgPort(resultSet.getInt("orgPort"));
        dto.setTerPort(resultSet.getInt("terPort"));
        dto.setOrgClientAccountID(resultSet.getLong("orgClientAccountID"));
        dto.setTerClientAccountID(resultSet.getLong("terClientAccountID"));
        dto.setOrgServiceId(resultSet.getInt("orgServiceID"));
        dto.setTerServiceId(resultSet.getInt("terServiceID"));
        dto.setOrgDestCode(resultSet.getString("orgDestCode"));
        dto.setTerDestCode(resultSet.getString("terDestCode"));
        dto.setIncomingPrefix(resultSet.getString("incomingCallingID"));
        // Both a SQL NULL and the literal text "null" in any letter case become an empty prefix,
        // so keys built later never carry a null prefix here.
        if (dto.getIncomingPrefix() == null || dto.getIncomingPrefix().equalsIgnoreCase("null")) {
            dto.setIncomingPrefix("");
        }
        dto.setOutgoingPrefix(resultSet.getString("outgoingCallingID"));
        if (dto.getOutgoingPrefix() == null || dto.getOutgoingPrefix().equalsIgnoreCase("null")) {
            dto.setOutgoingPrefix("");
        }
        dto.setCallerID(resultSet.getString("callingStationID"));
        dto.setDialedNumber(resultSet.getString("calledStationID"));
        dto.setIsProxyCall(resultSet.getInt("isProxyCall"));
        // totalProxyCall is only ever set to 1 here and otherwise left untouched, so a reused DTO
        // needs reset between rows.
        if (dto.getIsProxyCall() == 1) {
            dto.setTotalProxyCall(1);
        }
        dto.setDisconnectTime(resultSet.getLong("disconnectTime"));
        calendar.setTimeInMillis(dto.getDisconnectTime());
        dto.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        dto.setDayInMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setFromTimeAndToTime(calendar, dto);
        dto.setAcctSessionID(resultSet.getString("acctSessionID"));
    }

    /**
     * Fills the DTO from a row of the failed-details query. totalCall is 1, but completedCall is
     * not set, so it stays at whatever reset left. The post-dial delay comes from the pdd column
     * here, whereas the successful path reads delayTime.
     */
    public static void setFailedDataToCdrDataDto (CdrDataDTO dto,
                                                  ResultSet resultSet,
                                                  Calendar calendar)
            throws SQLException {
        setCommonData(dto, resultSet, calendar);
        dto.setTotalCall(1);
        dto.setPdd(resultSet.getInt("pdd"));
        int disconnectCauseCode = resultSet.getInt("disconnectCauseCode");
        // Whether the failed call counts toward NER is decided by the cause code, looked up in the
        // shared DisconnectCodeRepository instance.
        dto.setNERCall(DisconnectCodeRepository.getInstance().isNERCode(disconnectCauseCode));
        dto.setTotalNer(dto.isNERCall() ? 1 : 0);
    }

    /**
     * Returns only the column list with a trailing space, so the caller appends FROM and WHERE.
     * totalDuration is computed in SQL as disconnectTime minus connectTime, in the same unit as
     * those columns.
     */
    public static String getSuccessfulDetailsSelectQuery(){
        return "select acctSessionID, nasIPAddress, orgIPAddress, "
                + " terIPAddress, "
                + " callingStationID, "
                + "orgDestCode, terDestCode, "
                + "orgClientAccountID, terClientAccountID, "
                + "orgServiceID, terServiceID, orgRateID, terRateID, "
                + "(disconnectTime - connectTime) as totalDuration, "
                + "delayTime, orgPort, terPort, isProxyCall, "
                + "incomingCallingID, outgoingCallingID, "
                + "calledStationID, connectTime, disconnectTime, orgBilledAmount,"
                + "orgBilledDuration,terBilledDuration, terBilledAmount ";
    }

    /**
     * Selects no connect, duration or billing columns, matching what setFailedDataToCdrDataDto
     * reads.
     */
    public static String getFailedDetailsSelectQuery(){
        return "select orgIPAddress, nasIPAddress, terIPAddress, orgClientAccountID, terClientAccountID,"
                + "orgServiceID, terServiceID,callingStationID,"
                + "isProxyCall, orgDestCode, terDestCode,"
                + "calledStationID, incomingCallingID,"
                + "outgoingCallingID, orgPort,"
                + "terPort, acctSessionID, disconnectCauseCode,"
                + "disconnectTime, pdd ";
    }

    /**
     * Clears the fields back to their Java defaults so a single instance can be refilled per row.
     */
    public void reset () {
        this.acctSessionID = null;
        this.nasIP = 0l;
        this.orgIP = 0l;
        this.terIP = 0l;
        this.orgPort = 0;
        this.terPort = 0;
        this.orgClientAccountID = 0l;
        this.terClientAccountID = 0l;
        this.callerID = null;
        this.dialedNumber = null;
        this.terDestCode = null;
        this.orgDestCode = null;
        this.orgServiceId = 0;
        this.terServiceId = 0;
        this.connectTime = 0l;
        this.connectTimeHour = 0;
        this.disconnectTime = 0l;
        this.hour = 0;
        this.duration = 0l;
        this.orgBilledDuration = 0l;
        this.orgBilledAmount = 0d;
        this.terBilledDuration = 0l;
        this.terBilledAmount = 0d;
        this.incomingPrefix = null;
        this.outgoingPrefix = null;
        this.totalCall = 0l;
        this.completedCall = 0l;
        this.isNERCall = false;
        this.totalShortCalls = 0;
        this.isProxyCall = 0;
        this.totalProxyCall = 0l;
        this.totalNer = 0;
        this.pdd = 0l;
        this.fromTime = 0l;
        this.toTime = 0l;
        this.billDurationAdjustment = 0l;
        this.billAmountAdjustment = 0d;
        this.orgRateID = 0l;
        this.terRateID = 0l;
    }

    /**
     * Joins 15 fields in a fixed order with semicolons: the NAS, originating and terminating
     * endpoints, prefixes, service IDs, ports, hour and day of month. The builder is cleared
     * first, so one builder can be reused; the returned String is a separate copy.
     */
    public static String getKeyForMonitoringDTO (CdrDataDTO dto, StringBuilder key) {
        key.setLength(0);
        key.append(dto.getNasIP());
        key.append(";");
        key.append(dto.getOrgIP());
        key.append(";");
        key.append(dto.getOrgClientAccountID());
        key.append(";");
        // A null originating destination code leaves its field empty between the separators, which
        // keeps the field count fixed.
        if (dto.getOrgDestCode() != null) {
            key.append(dto.getOrgDestCode());
        }
        key.append(";");
        key.append(dto.getTerIP());
        key.append(";");
        key.append(dto.getTerDestCode());
        key.append(";");
        key.append(dto.getTerClientAccountID());
        key.append(";");
        if (dto.getIncomingPrefix() != null) {
            key.append(dto.getIncomingPrefix());
        }
        key.append(";");
        if (dto.getOutgoingPrefix() != null) {
            key.append(dto.getOutgoingPrefix());
        }
        key.append(";");
        key.append(dto.getOrgServiceId());
        key.append(";");
        key.append(dto.getTerServiceId());
        key.append(";");
        key.append(dto.getOrgPort());
        key.append(";");
        key.append(dto.getTerPort());
        key.append(";");
        key.append(dto.getHour());
        key.append(";");
        key.append(dto.getDayInMonth());
        return key.toString();
    }

    /**
     * Dispatches to the originating-side or the terminating-side key. Each side uses only its own
     * endpoint, account, service, destination code and prefix.
     */
    public static String getKeyForASRACD (CdrDataDTO dto, boolean isOriginating, StringBuilder globalKey) {
        if (isOriginating) {
            return getKeyForOrgASRACD(dto, globalKey);
        }
        return getKeyForTerASRACD(dto, globalKey);
    }

    /**
     * Key layout is orgIP;account;service;destCode;incomingPrefix;fromTime;toTime;hour.
     * setAcdAsrSelectKeyToCdrDataDto with isOriginating true fills every field read here.
     */
    public static String getKeyForOrgASRACD (CdrDataDTO dto, StringBuilder globalKey) {
        globalKey.setLength(0);
        globalKey.append(dto.getOrgIP()).append(";")
                .append(dto.getOrgClientAccountID()).append(";")
                .append(dto.getOrgServiceId()).append(";");
        globalKey.append(dto.getOrgDestCode()).append(";")
                .append(dto.getIncomingPrefix()).append(";")
                .append(dto.getFromTime()).append(";");
        globalKey.append(dto.getToTime()).append(";")
                .append(dto.getHour());
        return globalKey.toString();
    }

    /**
     * Builds the terminating-side key from the terminating IP, account, service, destination code,
     * outgoing prefix, time window and hour, in the order appended.
     */
    public static String getKeyForTerASRACD (CdrDataDTO dto, StringBuilder globalKey) {
        globalKey.setLength(0);
        globalKey.append(dto.getTerIP()).append(";")
                .append(dto.getTerClientAccountID()).append(";")
                .append(dto.getTerServiceId()).append(";");
        globalKey.append(dto.getTerDestCode()).append(";")
                .append(dto.getOutgoingPrefix()).append(";")
                .append(dto.getFromTime()).append(";");
        globalKey.append(dto.getFromTime()).append(";")
                .append(dto.getHour());
        return globalKey.toString();
    }

    /**
     * The table name is the fixed prefix plus the caller's extension. The list ends with ") " so
     * the caller appends VALUES with the 26 values in exactly this column order.
     */
    public static String getSuccessfulSummaryCdrInsertColumns (String extension) {
        return "INSERT INTO vbSuccessfulSummaryCDR_" + extension
                + " (" + "summaryID, nasIPAddress, orgIPAddress, orgClientAccountID, "
                + "orgDestCode, terIPAddress, "
                + "terClientAccountID, terDestCode, "
                + "orgBilledDuration, orgBilledAmount, "
                + "terBilledDuration, terBilledAmount, totalCall, totalCompletedCall, "
                + "incomingCallingID, "
                + " outgoingCallingID, "
                + "totalDuration, dayInMonth, hourInDay, "
                + "delayTime, orgPort, terPort, orgServiceID, terServiceID, "
                + "totalProxyCall, ner) ";
    }


    /**
     * Lists 18 columns, ending with ") ". The values the caller supplies must follow this order.
     */
    public static String getOrgAsrAcdInsertColumns (String extension) {
        return "INSERT INTO vbOrgASRACD_" + extension + "(" +
                "orgClientAccountID, orgIPAddress, nasIPAddress, orgDestCode, " +
                "orgBilledDuration, orgBilledAmount, orgServiceID," +
                "incomingCallingID, fromTime, toTime, totalSuccessfulCalls, totalUniqueCalls, totalCalls, " +
                "totalShortCall, totalNerCall, duration, totalPdd, hour) ";
    }


    /**
     * Mirrors the originating list with terminating columns: the same 18 positions, with
     * outgoingCallingID in place of incomingCallingID.
     */
    public static String getTerAsrAcdInsertColumns (String extension) {
        return "INSERT INTO vbTerASRACD_" + extension + "(" +
                "terClientAccountID, terIPAddress, nasIPAddress, " +
                "terDestCode, " +
                "terBilledDuration, terBilledAmount, terServiceID," +
                "outgoingCallingID, fromTime, " +
                "toTime, totalSuccessfulCalls, totalUniqueCalls, totalCalls, " +
                "totalShortCall, totalNerCall, " +
                "duration, totalPdd,hour) ";
    }

    /**
     * Rebuilds, from a successful-summary row, exactly the fields that getKeyForMonitoringDTO
     * reads, so stored rows and fresh CDRs produce matching keys. IP columns are read as strings
     * and converted with IPConvert.stringToLong, while setCommonData reads them as longs.
     */
    public static void setSuccessfulSummarySelectKeyToCdrDataDto (CdrDataDTO dto, ResultSet resultSet) throws SQLException {
        dto.setNasIP(IPConvert.stringToLong(resultSet.getString("nasIPAddress")));
        dto.setOrgIP(IPConvert.stringToLong(resultSet.getString("orgIPAddress")));
        dto.setTerIP(IPConvert.stringToLong(resultSet.getString("terIPAddress")));
        dto.setOrgClientAccountID(resultSet.getLong("orgClientAccountID"));
        dto.setTerClientAccountID(resultSet.getLong("terClientAccountID"));
        dto.setOrgServiceId(resultSet.getInt("orgServiceID"));
        dto.setTerServiceId(resultSet.getInt("terServiceID"));
        dto.setTerDestCode(resultSet.getString("terDestCode"));
        dto.setOrgDestCode(resultSet.getString("orgDestCode"));
        dto.setIncomingPrefix(resultSet.getString("incomingCallingID"));
        if (dto.getIncomingPrefix() == null || dto.getIncomingPrefix().equalsIgnoreCase("null")) {
            dto.setIncomingPrefix("");
        }
        dto.setOutgoingPrefix(resultSet.getString("outgoingCallingID"));
        if (dto.getOutgoingPrefix() == null || dto.getOutgoingPrefix().equalsIgnoreCase("null")) {
            dto.setOutgoingPrefix("");
        }
        dto.setOrgPort(resultSet.getInt("orgPort"));
        dto.setTerPort(resultSet.getInt("terPort"));
        // The summary table stores the hour and day directly, so no calendar is needed here,
        // unlike setCommonData.
        dto.setHour(resultSet.getInt("hourInDay"));
        dto.setDayInMonth(resultSet.getInt("dayInMonth"));
    }

    /**
     * Fills only the side selected by isOriginating, plus the NAS IP, window and hour, covering
     * the fields that the corresponding getKeyFor...ASRACD method reads. The other side's fields
     * keep their previous values.
     */
    public static void setAcdAsrSelectKeyToCdrDataDto (CdrDataDTO dto, ResultSet resultSet,
                                                       boolean isOriginating) throws SQLException {
        dto.setNasIP(IPConvert.stringToLong(resultSet.getString("nasIPAddress")));
        if (isOriginating) {
            dto.setOrgIP(IPConvert.stringToLong(resultSet.getString("orgIPAddress")));
            dto.setOrgClientAccountID(resultSet.getLong("orgClientAccountID"));
            dto.setOrgServiceId(resultSet.getInt("orgServiceID"));
            dto.setOrgDestCode(resultSet.getString("orgDestCode"));
            dto.setIncomingPrefix(resultSet.getString("incomingCallingID"));
            if (dto.getIncomingPrefix() == null || dto.getIncomingPrefix().equalsIgnoreCase("null")) {
                dto.setIncomingPrefix("");
            }
        } else {
            dto.setTerIP(IPConvert.stringToLong(resultSet.getString("terIPAddress")));
            dto.setTerClientAccountID(resultSet.getLong("terClientAccountID"));
            dto.setTerServiceId(resultSet.getInt("terServiceID"));
            dto.setTerDestCode(resultSet.getString("terDestCode"));
            dto.setOutgoingPrefix(resultSet.getString("outgoingCallingID"));
            if (dto.getOutgoingPrefix() == null || dto.getOutgoingPrefix().equalsIgnoreCase("null")) {
                dto.setOutgoingPrefix("");
            }
        }
        // The window and hour come straight from stored columns, not from setFromTimeAndToTime, so
        // they match the values written when the row was inserted.
        dto.setFromTime(resultSet.getLong("fromTime"));
        dto.setToTime(resultSet.getLong("toTime"));
        dto.setHour(resultSet.getInt("hour"));
    }


    /**
     * Rounds the calendar's hour down to an even hour to start a two-hour bucket. For example,
     * 15:40 gives startHour 14 and endHour 15, while 14:05 gives the same 14 and 15. It works on
     * clones, so the caller's calendar keeps its time, and the TimeConverter helpers set the two
     * bounds within those hours.
     */
    public static void setFromTimeAndToTime (Calendar calendar, CdrDataDTO cdrDataDTO) {
        int startHour = calendar.get(Calendar.HOUR_OF_DAY) % 2 == 0 ? calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR_OF_DAY) - 1;
        int endHour = startHour + 1;
        Calendar startTimeCal = (Calendar) calendar.clone();
        Calendar endTimeCal = (Calendar) calendar.clone();
        startTimeCal.set(Calendar.HOUR_OF_DAY, startHour);
        TimeConverter.setStartingMillisOfOfHour(startTimeCal);
        endTimeCal.set(Calendar.HOUR_OF_DAY, endHour);
        TimeConverter.setEndMillisOfHour(endTimeCal);
        cdrDataDTO.setFromTime(startTimeCal.getTimeInMillis());
        cdrDataDTO.setToTime(endTimeCal.getTimeInMillis());
    }
}
