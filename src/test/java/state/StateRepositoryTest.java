package state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;

class StateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        GeographyFixture.start();
    }

    @Test
    void statesCarryTheirCountryCode() {
        StateRepository repository = StateRepository.getInstance();
        StateDTO state = repository.getStateByStateID(8801);
        assertEquals(880, state.countryCode);
        assertEquals(state, repository.getStateByStateName("Dhaka Division"));
        assertEquals(state, repository.getStateByCountryIdAndShortName(880, "DHK"));
        assertTrue(repository.getStateDTO(880).contains(state));
    }
}
