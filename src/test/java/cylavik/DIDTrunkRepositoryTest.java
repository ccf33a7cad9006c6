/*
 * Checks DIDTrunkRepository lookups over three trunks seeded in @BeforeAll. One lookup is by ID;
 * the others use the combined filter of account ID, name prefix and trunk type.
 */
package cylavik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class DIDTrunkRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // The trunks are written before GeographyFixture.start so they exist when the database
        // starts. Account 7951 has one type 2 trunk and one type 1 trunk, and 7952 has one type 2
        // trunk.
        TestDatabase.execute("replace into cylaVik(dtID, dtTrunkName, dtUsername, dtTrunkType, dtAccountID)"
                + " values(7901, 'dhk-sip-1', 'u1', 2, 7951), (7902, 'dhk-pstn-1', 'u2', 1, 7951), (7903, 'ctg-sip-1', 'u3', 2, 7952)");
        GeographyFixture.start();
    }

    @Test
    void trunksAreFoundByIDAccountPrefixAndType() {
        DIDTrunkRepository repository = DIDTrunkRepository.getInstance();
        assertEquals("dhk-sip-1", repository.getDIDTrunkByID(7901).getTrunkName());
        // Account 7951, prefix dhk and TRUNK_SIP leave only 7901, so SIP matches type 2 and the
        // prefix applies to the trunk name.
        assertEquals(List.of(repository.getDIDTrunkByID(7901)),
                repository.getDIDTrunksByAccountIDOrPrefixOrType(7951, "dhk", DIDTrunkDTO.TRUNK_SIP));
        // An empty prefix with TRUNK_ALL keeps both trunks of 7951. Account 0 is expected to match
        // any account, so the SIP filter finds 7901 and 7903, counted only within IDs 7901 to 7909
        // to ignore rows outside this seed.
        assertEquals(2, repository.getDIDTrunksByAccountIDOrPrefixOrType(7951, "", DIDTrunkDTO.TRUNK_ALL).size());
        assertEquals(2, repository.getDIDTrunksByAccountIDOrPrefixOrType(0, "", DIDTrunkDTO.TRUNK_SIP).stream()
                .filter(trunk -> trunk.getId() > 7900 && trunk.getId() < 7910).count());
    }
}
