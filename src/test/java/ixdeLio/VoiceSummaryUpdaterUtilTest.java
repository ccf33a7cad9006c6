/*
 * Runs the voice summary steps once over a two-hour window of seeded CDRs for one account. It
 * deletes earlier summary rows for the window, reads successful and then failed CDRs into the
 * updater's maps, merges sessions that failed again within the window, and writes the originating
 * and terminating ASR/ACD tables and the successful and failed summary tables. The tests then read
 * the day's tables back and compare counts, durations, amounts and delays with values worked out
 * from the seed rows.
 */
package ixdeLio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import java.util.Calendar;

/**
 * Feeds account 66201's CDRs of 5 March 2024, 10:00 to 11:59, through the summary steps: two
 * successful calls (s66-1, and s66-2, short), a failed retry of s66-2, and session s66-3 failing
 * twice (cause 34, then the NER cause 17).
 */
class VoiceSummaryUpdaterUtilTest {

    /**
     * The window opens at 10:00:00.000 local time on 5 March 2024.
     */
    static final long FROM = time(10, 0, 0);
    /**
     * The window closes at 11:59:59.999, the last millisecond of hour 11, so the window spans
     * exactly two hours.
     */
    static final long TO = time(11, 59, 59) + 999;
    /**
     * Suffix of the day's tables that the summary steps write to, read back as for example
     * vbOrgASRACD_20240305.
     */
    static final String EXTENSION = "20240305";

    /**
     * Converts a local time on 5 March 2024 to epoch milliseconds in the system zone, the same
     * zone the updater's Calendar uses, so the CDR hours come out as 10.
     */
    static long time(int hour, int minute, int second) {
        return LocalDateTime.of(2024, 3, 5, hour, minute, second).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The steps run in the order an updater runs them, deleting the window's rows first. */
    static class Updater extends VoiceSummaryUpdaterUtil {

        void run(Statement stmt) throws Exception {
            // Appended to each delete as an extra condition, so only this account's rows in the
            // window are removed.
            String account = " and orgClientAccountID = 66201";
            deleteRowFromAsrAcdTable("vbOrgASRACD", stmt, FROM, TO, account);
            deleteRowFromAsrAcdTable("vbTerASRACD", stmt, FROM, TO, " and terClientAccountID = 66202");
            deleteRowFromSummaryCdrTable("vbSuccessfulSummaryCDR", stmt, FROM, TO, account);
            deleteRowFromSummaryCdrTable("vbFailedSummaryCDR", stmt, FROM, TO, account);
            // Successful CDRs are read in disconnect order through the DTO's own select column
            // list, so the column reading in setSuccessFulDataToCdrDataDto lines up.
            try (ResultSet rs = stmt.getConnection().createStatement().executeQuery(
                    CdrDataDTO.getSuccessfulDetailsSelectQuery() + " from vbSuccessfulCDR where orgClientAccountID = 66201 order by disconnectTime")) {
                while (rs.next()) {
                    CdrDataDTO dto = new CdrDataDTO();
                    CdrDataDTO.setSuccessFulDataToCdrDataDto(500, dto, rs, 10, calendar);
                    // Each successful call goes into the originating, terminating, result and
                    // session maps, with the window's end passed in.
                    prepareOrgTerContentMapResultMapSessionIdMapForSuccessfulSummary(TO, dto);
                }
            }
            try (ResultSet rs = stmt.getConnection().createStatement().executeQuery(
                    CdrDataDTO.getFailedDetailsSelectQuery() + " from vbFailedCDR where orgClientAccountID = 66201 order by disconnectTime")) {
                while (rs.next()) {
                    CdrDataDTO dto = new CdrDataDTO();
                    CdrDataDTO.setFailedDataToCdrDataDto(dto, rs, calendar);
                    // Failed attempts are handled after all successful calls, with the window's
                    // start passed in so that session retries can be related to it.
                    prepareMapsForFailedSummary(FROM, dto, calendar);
                }
            }
            // Must run after both readers and before the inserts: it folds failed sessions
            // disconnected at or after the window start into the originating counts that the
            // ASR/ACD insert then writes.
            updateOrgContentMapFromFailedAcctSessionIdMapForDisconnectTimeGreaterEqualActualFromTime(FROM);
            insertOrgAsrAcdDataIntoTable();
            insertTerAsrAcdDataIntoTable();
            insertResultMapDataIntoSuccessfulSummaryCdrTable(stmt);
            insertResultMapDataIntoFailedSummaryCdrTable(stmt);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        String common = "nasIPAddress, orgIPAddress, terIPAddress, orgClientAccountID, terClientAccountID, orgDestCode, terDestCode,"
                + " callingStationID, calledStationID, incomingCallingID, outgoingCallingID, orgPort, terPort, ";
        String values = "2130706433, 2130706434, 2130706435, 66201, 66202, '6601', '66017', '555', '6601712345', '11', '22', 5060, 5060, ";
        // The CDR tables are filled with plain inserts, so this account's old rows are removed
        // first to keep reruns from doubling every count.
        TestDatabase.execute("delete from vbSuccessfulCDR where orgClientAccountID = 66201");
        TestDatabase.execute("delete from vbFailedCDR where orgClientAccountID = 66201");
        // Cause 17 is marked NER and 34 is not. s66-1 lasts 59.6 s (10:05:00 to 10:05:59.600) and
        // s66-2 lasts 4.6 s. Rounded half up each, these give 60 + 5 = 65 seconds. The amounts
        // 0.1234567 + 0.01 = 0.1334567 round to 0.133457.
        TestDatabase.startWith(
                "replace into vbDisconnectCode(dcCode, dcIsNER) values (17, 1), (34, 0)",
                "insert into vbSuccessfulCDR(" + common + "acctSessionID, connectTime, disconnectTime, delayTime,"
                        + " orgBilledDuration, orgBilledAmount, terBilledDuration, terBilledAmount) values"
                        + " (" + values + "'s66-1', " + time(10, 5, 0) + ", " + (time(10, 6, 0) - 400) + ", 2, 60, 0.1234567, 60, 0.05),"
                        + " (" + values + "'s66-2', " + time(10, 7, 0) + ", " + (time(10, 7, 4) + 600) + ", 3, 6, 0.01, 6, 0.005)",
                "insert into vbFailedCDR(" + common + "acctSessionID, disconnectCauseCode, disconnectTime, pdd) values"
                        + " (" + values + "'s66-2', 17, " + time(10, 6, 30) + ", 4),"
                        + " (" + values + "'s66-3', 34, " + time(10, 20, 0) + ", 5),"
                        + " (" + values + "'s66-3', 17, " + time(10, 21, 0) + ", 6)");
        // The connection comes from the shared DatabaseManager and is handed back in finally, even
        // if the updater throws.
        Connection connection = DatabaseManager.getInstance().getConnection();
        try (Statement stmt = connection.createStatement()) {
            new Updater().run(stmt);
        } finally {
            DatabaseManager.getInstance().freeConnection(connection);
        }
    }

    /**
     * Returns the query's single value as text, so a concat_ws row can be compared as one string.
     */
    static String row(String sql) throws Exception {
        return String.valueOf(TestDatabase.queryValue(sql));
    }

    @Test
    void asrAcdRowsCountUniqueSessionsOnTheOriginatingSide() throws Exception {
        // calls, unique calls (s66-1, s66-2, s66-3), successful, short, NER, seconds rounded half up (59.6 + 4.6), pdd
        assertEquals("5,3,2,1,4,65,20,10", row("select concat_ws(',', totalCalls, totalUniqueCalls, totalSuccessfulCalls,"
                + " totalShortCall, totalNerCall, duration, totalPdd, hour) from vbOrgASRACD_" + EXTENSION
                + " where orgClientAccountID = 66201"));
        // The terminating side counts every attempt.
        assertEquals("5,5,2,4,65", row("select concat_ws(',', totalCalls, totalUniqueCalls, totalSuccessfulCalls, totalNerCall,"
                + " duration) from vbTerASRACD_" + EXTENSION + " where terClientAccountID = 66202"));
    }

    @Test
    void summaryRowsMergeCallsOfOneKey() throws Exception {
        // calls, completed, duration, amount rounded to 6 decimals, NER, pdd, hour, day
        assertEquals("2,2,65,0.133457,2,5,10,5", row("select concat_ws(',', totalCall, totalCompletedCall, totalDuration,"
                + " orgBilledAmount, ner, delayTime, hourInDay, dayInMonth) from vbSuccessfulSummaryCDR_" + EXTENSION
                + " where orgClientAccountID = 66201"));
        // The failed summary holds the three failed attempts, two of them with the NER cause 17,
        // all in hour 10.
        assertEquals("3,2,10", row("select concat_ws(',', totalCall, ner, hourInDay) from vbFailedSummaryCDR_" + EXTENSION
                + " where orgClientAccountID = 66201"));
    }

    /**
     * Worked case: session s66-4 fails at 10:50, before an 11:00 window start, and again at 11:10
     * inside it. After the merge, the originating map has one entry counting both attempts.
     */
    @Test
    void aSessionFirstFailingBeforeTheWindowIsCountedWhenRetriedInIt() {
        VoiceSummaryUpdaterUtil updater = new VoiceSummaryUpdaterUtil();
        Calendar calendar = Calendar.getInstance();
        for (long disconnect : new long[] {time(10, 50, 0), time(11, 10, 0)}) {
            CdrDataDTO dto = new CdrDataDTO();
            dto.setAcctSessionID("s66-4");
            dto.setDisconnectTime(disconnect);
            // The hour and the from and to times are set from the calendar as the CDR readers set
            // them, since the maps are keyed on them.
            calendar.setTimeInMillis(disconnect);
            dto.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            CdrDataDTO.setFromTimeAndToTime(calendar, dto);
            updater.prepareMapsForFailedSummary(time(11, 0, 0), dto, calendar);
        }
        updater.updateOrgContentMapFromFailedAcctSessionIdMapForDisconnectTimeGreaterEqualActualFromTime(time(11, 0, 0));
        assertEquals(1, updater.orgContentMap.size());
        assertEquals(2, updater.orgContentMap.values().iterator().next().getTotalCalls());
    }
}
