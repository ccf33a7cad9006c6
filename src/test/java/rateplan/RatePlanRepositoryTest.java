/*
 * Checks the rate-plan repository on four points: matching a dialled number's prefix to a rate,
 * finding a plan by name and reading its tax, the hot-deal lookup by service and currency, and
 * that a blocked longest prefix hides shorter ones. Data come from the voice fixture, plus rows
 * written into vbDestinationRatePlan_1 for plan 66011.
 */
package rateplan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import testsupport.TestDatabase;

class RatePlanRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void rateOfTheLongestCurrentPrefix() {
        RatePlanRepository repository = RatePlanRepository.getInstance();
        HashMap<String, String> param = new HashMap<>();
        // For 660171234 the longest prefix with a rate is 66017, and the matched code is also
        // written into the passed map under DESTINATION_CODE.
        assertEquals(66012, repository.getRateID(66001, "660171234", param));
        assertEquals("66017", param.get("DESTINATION_CODE"));
        // 66018 has no rate in the plan: the shorter 6601 answers, with its current (not its future) rate.
        assertEquals(66011, repository.getRateID(66001, "660181234", null));
        // A number with no matching prefix gives -1; the map argument may be null when the caller
        // needs no destination code.
        assertEquals(-1, repository.getRateID(66001, "6602", null));
    }

    @Test
    void planByNameAndHotDeal() {
        assertEquals(66001, RatePlanRepository.getInstance().getRatePlanIDFromName("Voice66"));
        assertEquals(5.0, RatePlanRepository.getInstance().getTaxPercentage(66001));
        assertEquals(66001, HotDealConfigRepository.getInstance().getHotDealConfigByServiceCurrency(1, 66, 7).getRatePlanID());
    }

    @Test
    void blockedLongestPrefixGivesNoRate() throws Exception {
        // Plan 66011 (table 1): 6601 active, 66018 blocked.
        TestDatabase.execute("replace into vbDestinationRatePlan_1(drpID, drpRPID, drpDtDestID, drpCallRateID, drpDestRateStatus,"
                + " drpEffectiveDate) values (66011, 66011, 66001, 66011, 1, 1000), (66012, 66011, 66003, 66012, 2, 1000)");
        // The blocked 66018 row is the longest match, so the shorter active 6601 is not used and
        // -1 comes back.
        assertEquals(-1, RatePlanRepository.getInstance().getRateID(66011, "660181234", null));
    }
}
