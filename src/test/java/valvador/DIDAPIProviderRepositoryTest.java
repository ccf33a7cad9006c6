/*
 * Inserts one live API provider row of type 99, starts GeographyFixture, and checks that the
 * repository returns the same provider object by ID and by provider type.
 */
package valvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class DIDAPIProviderRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.execute("replace into didAPIProvider(dapID, dapProviderType, dapProviderName, dapIsLiveAccount,"
                + " dapAPIURL, dapAPIUser, dapAPIKey, dapAPIVersion) values(7401, 99, 'Number API', 1, 'http://127.0.0.1:1/api', 'u', 'k', 'v3')");
        GeographyFixture.start();
    }

    @Test
    void providerIsFoundByIDAndType() {
        DIDAPIProviderRepository repository = DIDAPIProviderRepository.getInstance();
        DIDAPIProviderDTO provider = repository.getDIDApiProviderByID(7401);
        assertEquals("Number API", provider.getProviderName());
        assertTrue(provider.isLiveAccount());
        // For this lookup to return the same object, DIDAPIProviderDTO.DIDWW must equal the type
        // 99 stored in setup.
        assertSame(provider, repository.getDIDApiProviderByProviderType(DIDAPIProviderDTO.DIDWW));
    }
}
