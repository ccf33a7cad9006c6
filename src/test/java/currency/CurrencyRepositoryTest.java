/*
 * Reads the currency rows seeded by GeographyFixture: BDT's exchange rate, and IVR currency 7 both
 * by its ID and by its name Taka.
 */
package currency;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;

class CurrencyRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        GeographyFixture.start();
    }

    @Test
    void currencyByCodeAndIvrCurrencyByIdAndName() {
        // m_exchargeRate and coincurrencyName are read as public fields, not through getters.
        assertEquals(110.5, CurrencyRepository.getInstance().getCurrencyByCode("BDT").m_exchargeRate);
        IVRCurrencyDTO ivr = IVRCurrencyRepository.getInstance().getCurrencyDTOByID(7);
        assertEquals("poisha", ivr.coincurrencyName);
        assertEquals(ivr, IVRCurrencyRepository.getInstance().getCurrencyDTOByName("Taka"));
    }
}
