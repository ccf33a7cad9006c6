/*
 * Checks the followup configuration repository for the DID buyer profile pending module. A row is
 * inserted, loaded, found by module and entity, updated and listed when due. A followup that is
 * already at its fourth count is expected to complete on the next update and drop out of the
 * active list.
 */
package pellelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import pellelin.enums.FollowupModule;
import pellelin.enums.FollowupStatus;
import testsupport.TestDatabase;

class FollowupConfigRepositoryTest {

    /**
     * The module's numeric value, used both in raw SQL and in repository calls.
     */
    private static final int MODULE = FollowupModule.DID_BUYER_PROFILE_PENDING.value;

    @BeforeAll
    static void start() throws Exception {
        // Row 7602 is active with four followups already done, so one more update takes it to the
        // fifth.
        TestDatabase.execute("replace into pelleLinConfig(pfcID, pfcModuleID, pfcEntityID, pfcStatus, pfcFollowupCount,"
                + " pfcNextFollowupTime) values(7602, ?, 7602, 1, 4, 4102444800000)", MODULE);
        GeographyFixture.start();
    }

    @Test
    void insertedFollowupIsScheduledUpdatedAndListedWhenDue() {
        FollowupConfigRepository repository = FollowupConfigRepository.getInstance();
        long before = System.currentTimeMillis();
        long entity = before; // new on every run: the rows of earlier runs stay cached
        // The insert goes to the table; the full load is what makes the row visible to the cached
        // lookups below.
        repository.insertIntoTable(MODULE, entity);
        RepositoryManager.getInstance().loadAll();

        FollowupConfigDTO dto = repository.getConfigByModuleIdAndEntityId(MODULE, entity);
        assertEquals(FollowupStatus.ACTIVE, dto.getFollowupStatus());
        // A new followup is first due no earlier than one period after its insert.
        assertTrue(dto.getNextFollowupTime() >= before + FollowupConfigDTO.PERIODIC_FOLLOWUP_TIME);
        assertTrue(repository.getConfigByModuleIdAndActiveStatus(MODULE).contains(dto));

        // The update counts a first followup and pushes the next followup time later. The due list
        // below finds the row with count 1 by a cut-off two periods after the start.
        repository.updateConfig(FollowupModule.DID_BUYER_PROFILE_PENDING, entity, FollowupStatus.ACTIVE);
        List<FollowupConfigDTO> due = FollowupConfigRepository.getFollowupList(MODULE, FollowupStatus.ACTIVE.value,
                before + 2 * FollowupConfigDTO.PERIODIC_FOLLOWUP_TIME);
        assertEquals(1, due.stream().filter(row -> row.getEntityID() == entity && row.getFollowupCount() == 1).count());
        // At the start time itself the new row is not yet due, so it must be missing from that
        // list.
        assertTrue(FollowupConfigRepository.getFollowupList(MODULE, FollowupStatus.ACTIVE.value, before).stream()
                .noneMatch(row -> row.getEntityID() == entity));
    }

    @Test
    void fifthFollowupCompletes() throws Exception {
        // This update is the fifth followup for row 7602, so its stored status turns to completed
        // and it leaves the active list.
        FollowupConfigRepository.getInstance().updateConfig(FollowupModule.DID_BUYER_PROFILE_PENDING, 7602, FollowupStatus.ACTIVE);
        assertEquals(FollowupStatus.COMPLETED.value, ((Number) TestDatabase.queryValue(
                "select pfcStatus from pelleLinConfig where pfcEntityID = 7602")).intValue());
        assertTrue(FollowupConfigRepository.getInstance().getConfigByModuleIdAndActiveStatus(MODULE).stream()
                .noneMatch(dto -> dto.getEntityID() == 7602));
    }
}
