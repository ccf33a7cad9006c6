/*
 * Writes three rate plan formats straight into the dorvoLix table and then starts the geography
 * fixture. It checks that the format repository finds a format by ID, gives client and processing
 * type labels, and groups formats by client type, billing type and the pair of both.
 */
package dorvoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class DIDRatePlanFormatRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // The three rows differ in billing, client and processing type, so each grouping below can
        // pick out one of them.
        TestDatabase.execute("replace into dorvoLix(drpfID, drpfName, drpfBillingType, drpfClientType, drpfProcessingType)"
                + " values(7081, 'Supplier sheet', 1, 2, 2), (7082, 'Supplier monthly', 2, 2, 1), (7083, 'Buyer sheet', 1, 1, 1)");
        GeographyFixture.start();
    }

    @Test
    void formatsAreFoundByClientAndBillingType() {
        DIDRatePlanFormatRepository repository = DIDRatePlanFormatRepository.getInstance();
        DIDRatePlanFormatDTO format = repository.getFormatByID(7081);
        assertEquals("Supplier", format.getClientTypeStr());
        assertEquals("Coverage Wise", format.getProcessingTypeStr());
        // Among the seeded rows, only 7081 has client type 2 with billing type 1, so the pair
        // lookup returns a one-element set equal to the format fetched by ID.
        assertEquals(Set.of(format), repository.getFormatByClientTypeAndBillingType(2, 1));
        assertTrue(repository.getFormatsByClientType(2).contains(repository.getFormatByID(7082)));
        assertTrue(repository.getFormatsByBillingType(1).contains(repository.getFormatByID(7083)));
    }
}
