/*
 * Starts the voice fixture and checks the DID number type catalogue. It covers name and ID
 * lookups, the allowed flag, and that the allowed list holds type 6601 but not the disallowed
 * 6602.
 */
package galbeNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class DIDNumberTypeRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void numberTypes() {
        DIDNumberTypeRepository repository = DIDNumberTypeRepository.getInstance();
        assertEquals("Geographic66", repository.getNameById(6601));
        assertEquals(6602, repository.getIdByName("tollfree66"));
        assertTrue(repository.isAllowed(6601));
        assertFalse(repository.isAllowed(6602));
        // The DTO found by short name G66 must be an element of the allowed list, so the
        // short-name and ID indexes point at entries that compare equal to the list's entries.
        assertTrue(repository.getAllowedDIDNumberTypes().contains(repository.getNumberTypeDtoByShortName("G66")));
        assertFalse(repository.getAllowedDIDNumberTypes().contains(repository.getNumberTypeDtoById(6602)));
    }
}
