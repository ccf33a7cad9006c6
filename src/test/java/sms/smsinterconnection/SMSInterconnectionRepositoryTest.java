/*
 * Checks the SMS interconnection repository on several points: its lookups by ID, name, account
 * and relation type, the readable status and protocol labels, and the smppConfig row linked by the
 * same ID. It also checks that a forced reload leaves the connection pool handing out distinct
 * connections, and that a rename removes the old name from the name index.
 */
package sms.smsinterconnection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class SMSInterconnectionRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into smppConfig(spID, spSysID) values(5901, 'smpp5901')",
                "replace into smsInterconnection(siInterconnectionID, siCID, siClientID, siName, siProductType, siStatus,"
                        + " siTypeOfRel, siProtocolType, siTrafficType) values(5901, '5901', 5961, 'ic5901', 2, 2, 'S', 'M', 'A')");
    }

    @Test
    void lookupsFindTheInterconnectionWithItsSmppConfig() {
        SMSInterconnectionRepository repository = SMSInterconnectionRepository.getInstance();
        SMSInterconnectionDTO interconnection = repository.getSMSInterconnectionByID(5901);
        // The ID and name lookups return the same object, not two loaded copies.
        assertSame(interconnection, repository.getSMSInterconnectionBySiName("ic5901"));
        assertTrue(repository.getSMSInterconnectionByAccountID(5961).contains(interconnection));
        // Passing account -1 with relation 'S' returns this interconnection even though its client
        // is 5961.
        assertTrue(repository.getSMSInterconnectionByAccountIDAndTypeOfRelation(-1, "S").contains(interconnection));
        // Status 2 is shown as 'Live', and protocol type 'M' as 'SMPP'.
        assertEquals("Live", interconnection.getStatusStr());
        assertEquals("SMPP", interconnection.getProtocolTypeStr());
        assertEquals("smpp5901", interconnection.getSmppConfigDTO().getSysID());
    }

    @Test
    void reloadFreesItsConnectionOnceThoughItFreesItTwice() throws Exception {
        // After a forced reload, two connections taken in a row must be different objects; this
        // would fail if the reload's connection had entered the pool twice.
        SMSInterconnectionRepository.getInstance().reload(true);
        DatabaseManager manager = DatabaseManager.getInstance();
        Connection first = manager.getConnection();
        Connection second = manager.getConnection();
        assertNotSame(first, second);
        // Both connections are returned so that later tests find the pool as before.
        manager.freeConnection(first);
        manager.freeConnection(second);
    }

    @Test
    void renamedInterconnectionIsFoundByItsNewName() throws Exception {
        TestDatabase.execute("replace into smsInterconnection(siInterconnectionID, siCID, siClientID, siName, siProductType,"
                + " siTypeOfRel, siProtocolType, siTrafficType) values(5902, '5902', 5962, 'ic5902', 2, 'S', 'M', 'A')");
        SMSInterconnectionRepository repository = SMSInterconnectionRepository.getInstance();
        // The first forced reload indexes row 5902 under its first name before the rename.
        repository.reload(true);
        // The name changes without a modification time or sequencer stamp, so only the forced
        // reload that follows reads it.
        TestDatabase.execute("update smsInterconnection set siName = 'ic5902b' where siInterconnectionID = 5902");
        repository.reload(true);
        // After the reread, the ID and the new name give the same object, and the old name gives
        // null.
        assertSame(repository.getSMSInterconnectionByID(5902), repository.getSMSInterconnectionBySiName("ic5902b"));
        assertNull(repository.getSMSInterconnectionBySiName("ic5902"));
    }
}
