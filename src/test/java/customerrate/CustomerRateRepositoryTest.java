package customerrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import alratec.AlraTecRepository;
import brivilin.BriviLinRepository;
import destination.VoiceFixture;

class CustomerRateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void customerRatePlansDetailsAndBaseDestinations() {
        assertEquals("crp66", CustomerRateRepository.getInstance().getCustomerRate(66001).getCrpName());
        assertEquals(66001, CustomerRateRepository.getInstance().getCustomerRate(66001).getCrpLCRID());
        assertEquals(0.07, BriviLinRepository.getInstance().getBriviLin(66001).getCrpdRate());
        assertEquals("Testvoice", AlraTecRepository.getInstance().getNameByCode("6601"));
        assertTrue(AlraTecRepository.getInstance().getBaseDestCodeList().contains("6601"));
    }
}
