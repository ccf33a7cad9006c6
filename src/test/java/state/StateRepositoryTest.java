/*
 * Checks the state repository's lookups by ID, name, country and short name, using the geography
 * fixture's state 8801 in country 880, after a reload forced through a sequencer stamp.
 */
package state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.reve.db.repo.RepositoryManager;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import util.DatabaseUtil;

class StateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        GeographyFixture.start();
    }

    @Test
    void statesCarryTheirCountryCode() {
        // A stamped change reloads the table: each state is still listed once.
        DatabaseUtil.updateSequencer("vbCountryState", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        StateRepository repository = StateRepository.getInstance();
        StateDTO state = repository.getStateByStateID(8801);
        assertEquals(880, state.countryCode);
        assertEquals(state, repository.getStateByStateName("Dhaka Division"));
        assertEquals(state, repository.getStateByCountryIdAndShortName(880, "DHK"));
        // Filtering the country's list down to ID 8801 must leave exactly one entry; a reload that
        // added the state a second time would fail this check.
        assertEquals(List.of(state), repository.getStateDTO(880).stream().filter(listed -> listed.stateID == 8801).toList());
    }
}
