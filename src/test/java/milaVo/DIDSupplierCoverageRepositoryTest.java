/*
 * Adds a national coverage beside the coverage fixture's Dhaka one, with one supplier coverage row
 * for each under account 7052. It checks lookup by account and coverage, the listing by account,
 * country and number type, and longest-prefix matching of a number. It also checks that a changed
 * row reloads without being held twice.
 */
package milaVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import braleTo.CoverageFixture;
import com.reve.db.repo.RepositoryManager;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class DIDSupplierCoverageRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        CoverageFixture.start(
                // A national coverage (prefix 880) beside the Dhaka one (prefix 8802).
                "replace into braleTo(dcID, dcCountryID, dcAreaCode, dcNumberType) values(7002, 880, '', 6)",
                "replace into milaVo(dscID, dscAccountID, dscCoverageID, dscFeatureMask, dscStatus, dscVerificationRequired)"
                        + " values(7061, 7052, 7001, 3, 1, 1), (7062, 7052, 7002, 1, 1, 0)");
    }

    @Test
    void supplierCoverageIsFoundByAccountAndCoverage() {
        DIDSupplierCoverageRepository repository = DIDSupplierCoverageRepository.getInstance();
        DIDSupplierCoverageDTO dhaka = repository.getDIDSupplierCoverageByAccountAndCoverageID(7052, 7001);
        assertEquals(7061, dhaka.getId());
        assertEquals("8802", dhaka.getCompletePrefix());
        // Feature mask 3 reads as Voice In and Voice Out.
        assertEquals("Voice In, Voice Out", dhaka.getFeatureNames());
        assertEquals("Yes", dhaka.getAddressVerificationRequiredStr());
        // Both coverages belong to country 880 with number type 6, so the Dhaka row is in that
        // set.
        assertTrue(repository.getDIDSupplierCoverage(7052, 880, 6).contains(dhaka));
    }

    @Test
    void numberMatchesTheLongestCoveragePrefix() {
        DIDSupplierCoverageRepository repository = DIDSupplierCoverageRepository.getInstance();
        // 88021234567 starts with both 880 and 8802. The longer prefix 8802 wins, giving Dhaka's
        // row 7061.
        assertEquals(7061, repository.getDIDSupplierCoverageWithBestMatching("88021234567", 7052, 6, 880).getId());
        // 88031234567 matches only the national prefix 880, so the national row 7062 is chosen.
        assertEquals(7062, repository.getDIDSupplierCoverageWithBestMatching("88031234567", 7052, 6, 880).getId());
        // 4420 starts with neither prefix, so no coverage is found and the result is null.
        assertNull(repository.getDIDSupplierCoverageWithBestMatching("4420", 7052, 6, 880));
    }

    @Test
    void changedRowIsHeldOnceInItsSets() throws Exception {
        long now = System.currentTimeMillis();
        TestDatabase.execute("update milaVo set dscLeadTime = 9, dscLastModificationTime = ? where dscID = 7062", now);
        DatabaseUtil.updateSequencer("milaVo", now, null);
        RepositoryManager.getInstance().reloadChanged();
        // After the changed row 7062 is reloaded, the set still holds two entries: the new copy
        // takes the place of the old one instead of sitting beside it.
        assertEquals(2, DIDSupplierCoverageRepository.getInstance().getDIDSupplierCoverage(7052, 880, 6).size());
    }
}
