/*
 * Starts the voice fixture and checks that the LCR list holds live LCRs and leaves out deleted
 * ones, while a lookup by ID still returns a deleted LCR.
 */
package lcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class LCRRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void listLeavesOutDeletedLCRs() {
        LCRRepository repository = LCRRepository.getInstance();
        assertTrue(repository.getVbLCRList().contains(repository.getVbLCR(66001L)));
        // Deleted LCR 66002 is still reachable by ID; only the list filters it out.
        assertTrue(repository.getVbLCR(66002L).getLcrIsDeleted());
        assertTrue(repository.getVbLCRList().stream().noneMatch(LCRDTO::getLcrIsDeleted));
        assertEquals("lcr66", repository.getVbLCR(66001L).getLcrName());
    }
}
