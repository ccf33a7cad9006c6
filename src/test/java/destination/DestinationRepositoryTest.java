/*
 * Checks DestinationRepository indexes over VoiceFixture rows after change-driven reloads.
 * Destinations are looked up by ID, by code and by prefix, along with the operator list of a
 * country code. The second test moves a destination to a new code and expects it listed once under
 * its prefix and gone from its old country's operators.
 */
package destination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.reve.db.repo.RepositoryManager;

import testsupport.TestDatabase;
import util.DatabaseUtil;

class DestinationRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void lookupsFindTheLoadedDestinations() throws Exception {
        // Only the two operator rows get the new modification time, and the vbDestination
        // sequencer is set to the same value before reloadChanged.
        long now = System.currentTimeMillis();
        TestDatabase.execute("update vbDestination set dtLastModificationTime = ? where dtDestID in (66002, 66003)", now);
        DatabaseUtil.updateSequencer("vbDestination", now, null);
        RepositoryManager.getInstance().reloadChanged();
        DestinationRepository repository = DestinationRepository.getInstance();
        DestinationDTO mobile = repository.getDestination(66002L);
        assertEquals("Testvoice-Mobile", mobile.getDestinationName());
        assertEquals("6601", mobile.getCountryCode());
        // A string argument looks a destination up by its code, so 66017 returns the same DTO as
        // ID 66002, and prefix 6 lists it too.
        assertEquals(mobile, repository.getDestination("66017"));
        assertTrue(repository.getDestinationByPrefix("6").contains(mobile));
        // Read again by the reload: each operator is listed once.
        assertEquals(List.of(66001L, 66002L, 66003L),
                repository.getOperatorListByCountryCode("6601").stream().map(DestinationDTO::getDestinationID).toList());
    }

    @Test
    void aChangedCodeIsListedOnceUnderItsPrefixAndLeavesItsOldCountry() throws Exception {
        // 66005 is written and fully loaded under code 66031 before its code changes.
        TestDatabase.execute("replace into vbDestination(dtDestID, dtDestCode, dtDestName, dtOperatorCode, dtOperatorName) values (66005, '66031', 'Movedland', '1', 'Net')");
        RepositoryManager.getInstance().loadAll();
        long now = System.currentTimeMillis();
        // Only 66005 gets the new time, so reloadChanged re-reads just that row with code 66041.
        TestDatabase.execute("update vbDestination set dtDestCode = '66041', dtLastModificationTime = ? where dtDestID = 66005", now);
        DatabaseUtil.updateSequencer("vbDestination", now, null);
        RepositoryManager.getInstance().reloadChanged();
        DestinationRepository repository = DestinationRepository.getInstance();
        DestinationDTO moved = repository.getDestination(66005L);
        assertEquals(1, repository.getDestinationByPrefix("6").stream().filter(d -> d == moved).count());
        assertFalse(repository.getOperatorListByCountryCode("6603").contains(moved));
    }
}
