/*
 * Checks the rate and slot repositories against rows set up by the shared voice fixture, and
 * checks that a rate inserted after loading is found on its first lookup.
 */
package rate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import testsupport.TestDatabase;

class RateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // The insert in the second test is a plain insert, so this delete keeps it from colliding
        // with a row a previous run left behind.
        TestDatabase.execute("delete from vbCallRate where crCallRateID = 66019");
        VoiceFixture.start();
    }

    @Test
    void callRateAndItsSlots() {
        RateDTO flat = RateRepository.getInstance().getRate(66011);
        assertEquals(0.05, flat.m_flatRate);
        assertEquals(60, flat.m_firstInterval);
        assertEquals(6, flat.m_incrementInterval);
        assertEquals(RateDTO.RATE_TYPE_SLOTTED, RateRepository.getInstance().getRate(66012).m_isSlotted);
        // Slot lists are read by rate ID from a separate repository; index 1 is the second of the
        // two slots of rate 66012.
        assertEquals(2, SlotRepository.getInstance().getStotInfo(66012).size());
        assertEquals(0.03, SlotRepository.getInstance().getStotInfo(66012).get(1).m_ratePerMin);
    }

    @Test
    void rateAddedAfterTheLoadIsReadOnFirstUse() throws Exception {
        // The manager does not reload rates periodically: a miss reads the row.
        TestDatabase.execute("insert into vbCallRate(crCallRateID, crFlatRate) values (66019, 0.09)");
        assertEquals(0.09, RateRepository.getInstance().getRate(66019).m_flatRate);
    }
}
