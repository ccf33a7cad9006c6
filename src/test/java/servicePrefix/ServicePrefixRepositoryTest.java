/*
 * Checks the service-prefix repository's two-way mapping between service ID and service name,
 * using data from the voice fixture.
 */
package servicePrefix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class ServicePrefixRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void serviceNamesAndIDs() {
        ServicePrefixRepository repository = ServicePrefixRepository.getInstance();
        assertEquals("VOICE66", repository.getServiceNameByID(66001));
        // A lower-case name falls back to the upper-case stored one.
        assertEquals(66001, repository.getServiceIDByName("voice66"));
        // An unknown name yields -1 rather than null or an exception.
        assertEquals(-1, repository.getServiceIDByName("none66"));
    }
}
