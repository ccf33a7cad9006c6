/*
 * Runs GenericQueryUtil's query helpers on systemSettings rows 4301 and 4302, checking the
 * DAOResult they fill: success or failure, code and message. A successful write is expected to
 * stamp the listed tables in vbSequencer with the time given, and the rollback variant to undo the
 * write when the result reader throws. Table write locks are taken and released on a connection
 * the caller owns. Setup removes leftover rows and resets the systemSettings sequencer time to 0,
 * so a new stamp is visible.
 */
package util.queryUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import util.DAOResult;

class GenericQueryUtilTest {

    /**
     * Two parameters, the row ID and its value.
     */
    private static final String INSERT = "insert into systemSettings(id, settingsName, settingsValue) values(?, 'query test', ?)";

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith("delete from systemSettings where id in (4301, 4302)",
                "replace into vbSequencer(table_name, next_ID, table_LastModificationTime) values('systemSettings', 1, 0)");
    }

    /**
     * A Consumer cannot throw checked exceptions, so an SQLException from binding is rethrown
     * wrapped in a RuntimeException.
     */
    private static Consumer<PreparedStatement> params(int id, String value) {
        return ps -> {
            try {
                PreparedStatementUtil.set(ps, 1, id);
                PreparedStatementUtil.set(ps, 2, value);
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        };
    }

    @Test
    void queryRunsAndStampsTheSequencer() throws Exception {
        DAOResult result = new DAOResult();
        // Arguments: result, SQL, parameter binder, no result reader for an insert, success and
        // failure messages, tables to stamp, and the time written for them, here 4242.
        GenericQueryUtil.executeGenericQuery(result, INSERT, params(4301, "on"), null, "saved", "not saved",
                List.of("systemSettings"), 4242L);
        assertTrue(result.isSuccessful());
        assertEquals("saved", result.getMessage());
        assertEquals(4242L, ((Number) TestDatabase.queryValue(
                "select table_LastModificationTime from vbSequencer where table_name = 'systemSettings'")).longValue());

        // A one-element array lets the reader lambda hand the value out, since locals it captures
        // must be effectively final.
        String[] read = new String[1];
        GenericQueryUtil.executeGenericQuery(result, "select settingsValue from systemSettings where id = ?",
                ps -> params(4301, null).accept(ps), rs -> {
                    if (ResultSetUtil.hasNext(rs)) {
                        read[0] = ResultSetUtil.get(rs, "settingsValue");
                    }
                }, "read", "not read");
        assertEquals("on", read[0]);
    }

    @Test
    void failedQueryReportsCodeTwoAndRollsBack() throws Exception {
        DAOResult result = new DAOResult();
        // A failing statement is expected to leave the result unsuccessful with code 2 and the
        // failure message.
        GenericQueryUtil.executeGenericQuery(result, "insert into noSuchTable4301 values(1)", ps -> { }, null,
                "saved", "not saved");
        assertFalse(result.isSuccessful());
        assertEquals(2, result.getCode());
        assertEquals("not saved", result.getMessage());

        DAOResult rolledBack = new DAOResult();
        // The insert runs before the reader throws, so the null read of row 4302 below shows the
        // rollback undid it.
        GenericQueryUtil.executeGenericQueryWithRollback(rolledBack, INSERT + " returning id", params(4302, "off"), rs -> {
            throw new IllegalStateException("reader failed after the insert");
        }, "saved", "not saved", List.of("systemSettings"), 4343L);
        assertFalse(rolledBack.isSuccessful());
        assertNull(TestDatabase.queryValue("select settingsValue from systemSettings where id = 4302"));
    }

    @Test
    void tableLocksAndUnlocksOnTheCallersConnection() throws Exception {
        Connection cn = DatabaseManager.getInstance().getConnection();
        try (Statement st = cn.createStatement()) {
            // A table that does not exist gives false instead of an exception.
            assertFalse(GenericQueryUtil.lockTableWrite(cn, "noSuchTable4301"));
            assertTrue(GenericQueryUtil.lockTableWrite(cn, "systemSettings"));
            // A connection holding a table lock may use no other table until it unlocks.
            assertThrows(SQLException.class, () -> st.executeQuery("select count(*) from vbSequencer"));
            // After the unlock the same connection can read other tables again.
            assertTrue(GenericQueryUtil.unlockTableWrite(cn));
            st.executeQuery("select count(*) from vbSequencer").close();
        } finally {
            // The connection came straight from the manager, so it is handed back in finally even
            // if an assertion fails.
            DatabaseManager.getInstance().freeConnection(cn);
        }
    }
}
