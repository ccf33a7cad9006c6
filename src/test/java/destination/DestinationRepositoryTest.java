package destination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DestinationRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void lookupsFindTheLoadedDestinations() {
        DestinationRepository repository = DestinationRepository.getInstance();
        DestinationDTO mobile = repository.getDestination(66002L);
        assertEquals("Testvoice-Mobile", mobile.getDestinationName());
        assertEquals("6601", mobile.getCountryCode());
        assertEquals(mobile, repository.getDestination("66017"));
        assertTrue(repository.getDestinationByPrefix("6").contains(mobile));
        // Loaded twice (the start, then the fixture's load): each operator is listed once.
        assertEquals(List.of(66001L, 66002L, 66003L),
                repository.getOperatorListByCountryCode("6601").stream().map(DestinationDTO::getDestinationID).toList());
    }
}
