/*
 * Checks what the voice fixture loads into the customer rate, rate detail and base destination
 * repositories for plan 66001 and destination 6601. It also checks that lists a reader took before
 * a reload keep their contents, which holds when reload builds new collections and replaces the
 * field rather than clearing the old one.
 */
package customerrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alratec.BaseDestinationRepository;
import brivilin.CustomerRateDetailsRepository;
import destination.VoiceFixture;

class CustomerRateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void customerRatePlansDetailsAndBaseDestinations() {
        // Plan 66001 carries the name crp66 and refers to LCR 66001.
        assertEquals("crp66", CustomerRateRepository.getInstance().getCustomerRate(66001).getCrpName());
        assertEquals(66001, CustomerRateRepository.getInstance().getCustomerRate(66001).getCrpLCRID());
        assertEquals(0.07, CustomerRateDetailsRepository.getInstance().getCustomerRateDetails(66001).getCrpdRate());
        assertEquals("Testvoice", BaseDestinationRepository.getInstance().getNameByCode("6601"));
        assertTrue(BaseDestinationRepository.getInstance().getBaseDestCodeList().contains("6601"));
    }

    @Test
    void listsHeldByAReaderOutliveAReload() {
        // BaseDestinationRepository.reload assigns a newly built list to the field, so the list
        // held here is left as it was and still contains 6601.
        List<String> held = BaseDestinationRepository.getInstance().getBaseDestCodeList();
        BaseDestinationRepository.getInstance().reload(true);
        assertTrue(held.contains("6601"));
        // The same is expected of CustomerRateRepository; contains compares by equals against the
        // DTO fetched before the reload.
        List<CustomerRateDTO> heldRates = CustomerRateRepository.getInstance().getCustomerRateList();
        CustomerRateDTO rate = CustomerRateRepository.getInstance().getCustomerRate(66001);
        CustomerRateRepository.getInstance().reload(true);
        assertTrue(heldRates.contains(rate));
    }
}
