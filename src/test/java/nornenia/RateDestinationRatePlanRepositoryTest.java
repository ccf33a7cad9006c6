/*
 * Starts the voice fixture and checks two rate lookups: a rate destination rate plan row by ID,
 * and a supplier pulse configuration by country code.
 */
package nornenia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class RateDestinationRatePlanRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void rowsLoadThroughTheManagersForcedReload() {
        // Its ordinary reload is empty: only the manager's forceReload(true) fills it.
        RateDestinationRatePlanDTO row = RateDestinationRatePlanRepository.getInstance().getRateDestinationRatePlan(66001);
        assertEquals(66001, row.getRdrpRPID());
        // The call rate comes back as the text "0.05", not as a number.
        assertEquals("0.05", row.getRdrpCallRate());
    }

    @Test
    void supplierPulseByCountryCode() {
        // Country code 6601 maps to a first billing interval of 30 and an increment of 6.
        SupplierPulseConfigDTO pulse = SupplierPulseConfigRepository.getInstance().getPulseConfigByCountryCode("6601");
        assertEquals(30, pulse.getFirstInterval());
        assertEquals(6, pulse.getIncrementInterval());
    }
}
