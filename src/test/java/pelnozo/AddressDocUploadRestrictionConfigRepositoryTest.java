/*
 * Seeds two country rows in the restriction-config table, one with a padded mixed-case email and
 * one with a blank email, then checks the repository's email lookup by country ID.
 */
package pelnozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class AddressDocUploadRestrictionConfigRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.execute("replace into addressDocUploadRestrictionConfig(adurcCountryID, adurcEmail)"
                + " values(880, ' Docs@Example.COM '), (8, '  ')");
        GeographyFixture.start();
    }

    @Test
    void notifyEmailIsFoundByCountry() {
        AddressDocUploadRestrictionConfigRepository repository = AddressDocUploadRestrictionConfigRepository.getInstance();
        assertEquals("docs@example.com", repository.getEmailByCountryId(880));
        assertNull(repository.getEmailByCountryId(8));
    }
}
