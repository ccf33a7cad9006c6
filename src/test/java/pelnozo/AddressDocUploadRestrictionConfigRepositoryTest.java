package pelnozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;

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
        // The table is read once per process, possibly before these rows: drop the instance so it reads them.
        Field instance = AddressDocUploadRestrictionConfigRepository.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    void notifyEmailIsFoundByCountry() {
        AddressDocUploadRestrictionConfigRepository repository = AddressDocUploadRestrictionConfigRepository.getInstance();
        assertEquals("docs@example.com", repository.getEmailByCountryId(880));
        assertNull(repository.getEmailByCountryId(8));
    }
}
