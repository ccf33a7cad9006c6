/*
 * Checks that the switch IP inventory repository indexes each row both by its own ID and by its
 * interconnection ID. It also checks that when the interconnection ID changes, the same cached
 * object moves to the new key. Class setup writes an obtaLio row and a telroRio row that points at
 * it, then starts GeographyFixture. The first test picks up its edit through the sequencer and
 * reloadChanged, and the second reloads the repository directly.
 */
package telrorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.reve.db.repo.RepositoryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class SwitchIPInventoryRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Interconnection 7095 is the key that the inventory row below refers to through
        // siInterconnectionID.
        TestDatabase.execute("replace into obtaLio(viID, viClientAccountID, viSetupType, viStatus) values(7095, 7052, 1, 5)");
        TestDatabase.execute("replace into telroRio(siID, siTGNo, siSetupType, siInterconnectionID) values(7091, 'TG7091', 1, 7095)");
        GeographyFixture.start();
    }

    @Test
    void inventoryIsFoundByIDAndInterconnectionAfterItChanges() throws Exception {
        SwitchIPInventoryRepository repository = SwitchIPInventoryRepository.getInstance();
        SwitchIPInventoryDTO row = repository.getSwitchIPInventoryDTO(7091);
        // Setup type 1 in the row is expected to show as Buyer.
        assertEquals("Buyer", row.getSetupTypeStr());
        // assertSame needs the interconnection lookup to return the very object stored under the
        // ID, not an equal copy.
        assertSame(row, repository.getSwitchIPInventoryDTOByIntConnID(7095));

        // The test updates both siLastModificationTime and the telroRio sequencer before calling
        // reloadChanged, and then expects the existing object, not a new one, under key 7096.
        TestDatabase.execute("update telroRio set siInterconnectionID = 7096, siLastModificationTime = ? where siID = 7091",
                System.currentTimeMillis());
        DatabaseUtil.updateSequencer("telroRio", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        assertSame(row, repository.getSwitchIPInventoryDTOByIntConnID(7096));
        // The old key must stop resolving, so the 7095 entry has to be dropped, not just joined by
        // a new one.
        assertNull(repository.getSwitchIPInventoryDTOByIntConnID(7095));
    }

    @Test
    void inventoryWithoutInterconnectionIsFoundOnceItGetsOne() throws Exception {
        TestDatabase.execute("replace into telroRio(siID, siTGNo, siSetupType, siInterconnectionID) values(7092, 'TG7092', 1, 0)");
        SwitchIPInventoryRepository repository = SwitchIPInventoryRepository.getInstance();
        // The first load sees siInterconnectionID 0, so the row has no interconnection key yet;
        // the second reload must add key 7097 for the already known row.
        repository.reload(true);
        TestDatabase.execute("update telroRio set siInterconnectionID = 7097 where siID = 7092");
        repository.reload(true);
        assertSame(repository.getSwitchIPInventoryDTO(7092), repository.getSwitchIPInventoryDTOByIntConnID(7097));
    }
}
