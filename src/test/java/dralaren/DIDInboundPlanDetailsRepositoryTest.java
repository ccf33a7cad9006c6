/*
 * Seeds four inbound plan detail rows for plan 7101 and coverage 7001 on top of the coverage
 * fixture. The rows differ in activation time, status, feature mask and billing type. The tests
 * check that lookups by plan, coverage, feature IDs and billing type return the row currently in
 * effect. They also check that the current map is keyed "plan;coverage;mask" and that rows with a
 * future activation are kept in a separate future map.
 */
package dralaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import braleTo.CoverageFixture;

class DIDInboundPlanDetailsRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        String insert = "replace into dralaRen(dipdID, dipdInboundPlanID, dipdCoverageID, dipdFeatureMask, dipdBillingType,"
                + " dipdInboundRateID, dipdActivationDate, dipdStatus, dipdOfferStatus) values";
        // Each insert string is passed to the fixture, so these rows are in place when it starts.
        CoverageFixture.start(
                // In effect since 1000; a newer blocked row and a row starting in 2100 stand beside it.
                insert + "(7301, 7101, 7001, 1, 1, 7201, 1000, 1, 1)",
                insert + "(7304, 7101, 7001, 1, 1, 7202, 3000, 0, 0)",
                insert + "(7302, 7101, 7001, 1, 1, 7202, 4102444800000, 1, 0)",
                insert + "(7303, 7101, 7001, 3, 2, 7202, 2000, 1, 0)");
    }

    @Test
    void currentRateIsFoundByPlanCoverageFeaturesAndBillingType() {
        DIDInboundPlanDetailsRepository repository = DIDInboundPlanDetailsRepository.getInstance();
        // With an empty feature set the mask is still 1, for the mandatory Voice In. 7304 is newer
        // but blocked, 7302 only starts in 2100 and 7303 has mask 3, so row 7301 is the one
        // returned.
        DIDInboundPlanDetailsDTO rate = repository.getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIds(7101, 7001, new LinkedHashSet<>());
        assertEquals(7301, rate.getId());
        // The plan name, country and complete prefix are not columns of this row, so they must be
        // filled from the plan and coverage data the fixture loads.
        assertEquals("Gold inbound", rate.getInboundPlanName());
        assertEquals("Bangladesh", rate.getCountryName());
        assertEquals("8802", rate.getCompletePrefix());
        assertEquals(2.5, rate.getInboundRateDTO().getSetupCost());
        assertEquals("Active", rate.getStatusStr());
        assertEquals("Offered", rate.getOfferStatusStr());

        // Voice Out (ID 2) adds its bit to the mandatory Voice In: mask 3.
        LinkedHashSet<Integer> voiceOut = new LinkedHashSet<>(List.of(2));
        assertEquals(7303, repository.getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(7101, 7001, voiceOut, 2).getId());
        // The only mask-3 row, 7303, has billing type 2, so asking for billing type 1 finds
        // nothing and returns null.
        assertNull(repository.getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(7101, 7001, voiceOut, 1));
        assertEquals(2, repository.getInboundPlanDetailsByPlanIDAndCoverageID(7101, 7001).size());
    }

    @Test
    void futureRatesAreKeptApartFromCurrentOnes() {
        DIDInboundPlanDetailsRepository repository = DIDInboundPlanDetailsRepository.getInstance();
        // Keys are plan ID, coverage ID and feature mask joined by ";", so rows 7301 (mask 1) and
        // 7303 (mask 3) sit under separate keys.
        Map<String, DIDInboundPlanDetailsDTO> current = repository.getInboundPlanDetailsMap(List.of(7101L), null);
        assertEquals(7301, current.get("7101;7001;1").getId());
        assertEquals(7303, current.get("7101;7001;3").getId());

        // Only 7302 has an activation time after now, so the future map for plan 7101, coverage
        // 7001 and billing type 1 holds just that row.
        Map<String, DIDInboundPlanDetailsDTO> future = repository.getInboundPlanDetailsFutureRateMap(List.of(7101L), List.of(7001L), null, 1);
        assertEquals(1, future.size());
        assertEquals(7302, future.get("7101;7001;1").getId());
        // With the flag set to true, the first DTO returned for plan 7101 is the future-dated row
        // 7302.
        assertEquals(7302, repository.getInboundPlanDetailsDTOsByInboundPlanID(7101, true).get(0).getId());
    }
}
