package cylavik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class CylaVikRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.execute("replace into cylaVik(dtID, dtTrunkName, dtUsername, dtTrunkType, dtAccountID)"
                + " values(7901, 'dhk-sip-1', 'u1', 2, 7951), (7902, 'dhk-pstn-1', 'u2', 1, 7951), (7903, 'ctg-sip-1', 'u3', 2, 7952)");
        GeographyFixture.start();
    }

    @Test
    void trunksAreFoundByIDAccountPrefixAndType() {
        CylaVikRepository repository = CylaVikRepository.getInstance();
        assertEquals("dhk-sip-1", repository.getCylaVikByID(7901).getTrunkName());
        assertEquals(List.of(repository.getCylaVikByID(7901)),
                repository.getDIDTrunksByAccountIDOrPrefixOrType(7951, "dhk", CylaVikDTO.TRUNK_SIP));
        assertEquals(2, repository.getDIDTrunksByAccountIDOrPrefixOrType(7951, "", CylaVikDTO.TRUNK_ALL).size());
        assertEquals(2, repository.getDIDTrunksByAccountIDOrPrefixOrType(0, "", CylaVikDTO.TRUNK_SIP).stream()
                .filter(trunk -> trunk.getId() > 7900 && trunk.getId() < 7910).count());
    }
}
