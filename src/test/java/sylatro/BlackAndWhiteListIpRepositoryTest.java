/*
 * Checks the IP blacklist repository against ranges that come from the voice fixture.
 */
package sylatro;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class BlackAndWhiteListIpRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void onlyBlacklistedRangesBlock() {
        BlackAndWhiteListIpRepository repository = BlackAndWhiteListIpRepository.getInstance();
        assertTrue(repository.isBlackListedIP("127.0.66.0"));
        assertTrue(repository.isBlackListedIP("127.0.66.255"));
        assertFalse(repository.isBlackListedIP("127.0.67.9"));
    }
}
