/*
 * Checks CountryRepository lookups over the GeographyFixture rows. Bangladesh is found by ID, both
 * ISO codes, an upper-case name, its dialling code, a name fragment and its currency. Mobile
 * numbers are expected to resolve to the country with the longest matching code.
 */
package country;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CountryRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        GeographyFixture.start();
    }

    @Test
    void lookupsFindTheLoadedCountry() {
        CountryRepository repository = CountryRepository.getInstance();
        CountryDTO country = repository.getCountryDTO(880);
        // ctrMTAllowed 1 reads as MT allowed, and state row 8801 makes hasStates true.
        assertEquals("Bangladesh", country.getM_countryName());
        assertTrue(country.isHasStates());
        assertTrue(country.isMtAllowed());
        assertEquals(country, repository.getCountryByISO("BGD"));
        assertEquals(country, repository.getCountryByISO2("BD"));
        // The stored name is Bangladesh, so the name lookup is expected to ignore case. The
        // like-name search returns country IDs rather than DTOs.
        assertEquals(country, repository.getCountryByName("BANGLADESH"));
        assertEquals(country, repository.getCountryByCode("880"));
        assertTrue(repository.getCountryByLikeName("glad").contains(880L));
        assertEquals("BGD", repository.getCountryByCurrencyCode("BDT").getCountryISO());
    }

    @Test
    void mobileNumberMatchesTheLongestCountryCode() {
        CountryRepository repository = CountryRepository.getInstance();
        // Both 880 and 8 are seeded codes. 8801712345678 starts with both and resolves to 880, the
        // longer one, while 8123 matches only 8.
        assertEquals(880, repository.getCountryDTOByMobileNumber("8801712345678").getM_countryID());
        assertEquals(8, repository.getCountryDTOByMobileNumber("8123").getM_countryID());
        // Country 8 has no state rows, so hasStates is false.
        assertFalse(repository.getCountryDTO(8).isHasStates());
    }
}
