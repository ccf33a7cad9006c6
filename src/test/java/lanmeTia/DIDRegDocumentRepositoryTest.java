/*
 * Seeds two registration document rules for Bangladesh on top of the coverage fixture: one for
 * coverage 7001 and one country-wide rule with coverage 0. It checks the lookup by number type,
 * country and coverage, the coverage name and the parsed business proof types. It also checks that
 * a partial reload picks up changed rows, keeps the unchanged ones and drops the old key of a row
 * whose number type changed.
 */
package lanmeTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.reve.db.repo.RepositoryManager;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import braleTo.CoverageFixture;
import pelnozo.enums.DocumentType;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class DIDRegDocumentRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        String insert = "replace into didRegDocument(drdID, drdNumberType, drdCountryID, drdCoverageID, drdBusinessProofTypes,"
                + " drdRegistrationMessage) values";
        // Each insert string is run by the fixture. The second rule has coverage 0 and no proof
        // types.
        CoverageFixture.start(
                insert + "(7501, 6, 880, 7001, '44, 67', 'coverage rule')",
                insert + "(7502, 5, 880, 0, null, 'country rule')");
    }

    @Test
    void requirementIsFoundByNumberTypeCountryAndCoverage() {
        DIDRegDocumentDTO rule = DIDRegDocumentRepository.getInstance().getDIDRegDocumentByNumberTypeCountryIDCoverageID(6, 880, 7001);
        assertEquals("coverage rule", rule.getRegistrationMessage());
        assertEquals("Bangladesh - Dhaka Division - Dhaka(8802)", rule.getCoverageCountyStateAreaName());
        // The stored list '44, 67', space included, parses into a set of two document types.
        assertEquals(Set.of(DocumentType.SIREN, DocumentType.CALL_SCRIPT), rule.getBusinessProofTypesSet());
    }

    @Test
    void changedRowsReloadWithoutLosingTheOthers() throws Exception {
        // A partial reload picks up a row only with a new modification time and a newer sequencer
        // entry for the table, so both are set before reloadChanged.
        TestDatabase.execute("update didRegDocument set drdRegistrationMessage = 'changed', drdLastModificationTime = ? where drdID = 7502",
                System.currentTimeMillis());
        DatabaseUtil.updateSequencer("didRegDocument", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();

        DIDRegDocumentRepository repository = DIDRegDocumentRepository.getInstance();
        assertEquals("changed", repository.getDIDRegDocumentByNumberTypeCountryIDCoverageID(5, 880, 0).getRegistrationMessage());
        // The untouched coverage rule must still be found after the partial reload.
        assertNotNull(repository.getDIDRegDocumentByNumberTypeCountryIDCoverageID(6, 880, 7001));
    }

    @Test
    void aRowWhoseNumberTypeChangesLeavesItsOldKey() throws Exception {
        TestDatabase.execute("replace into didRegDocument(drdID, drdNumberType, drdCountryID, drdCoverageID) values(7503, 7, 880, 0)");
        // A full load caches 7503 under number type 7 before the change, so the later reload has
        // an old key to leave.
        RepositoryManager.getInstance().loadAll();
        long now = System.currentTimeMillis();
        TestDatabase.execute("update didRegDocument set drdNumberType = 8, drdLastModificationTime = ? where drdID = 7503", now);
        DatabaseUtil.updateSequencer("didRegDocument", now, null);
        RepositoryManager.getInstance().reloadChanged();
        // After the reload, 7503 lives under number type 8. Its old key under type 7 must no
        // longer return it.
        assertNull(DIDRegDocumentRepository.getInstance().getDIDRegDocumentByNumberTypeCountryIDCoverageID(7, 880, 0));
    }
}
