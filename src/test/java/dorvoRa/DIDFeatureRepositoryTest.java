/*
 * Writes three rows into the DID feature catalogue, one of them not allowed, and starts the
 * geography fixture. It checks name and ID lookups, the allowed flag and the allowed list. It then
 * checks the static helpers that turn comma-separated feature IDs and bit masks into names and
 * back.
 */
package dorvoRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import dorvoRa.enums.DIDFeature;
import testsupport.TestDatabase;

class DIDFeatureRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Feature 4 has dfIsAllowed 0, so only features 1 and 2 count as allowed, which is why the
        // allowed list below has size 2.
        TestDatabase.execute("replace into dorvoRa(dfID, dfName, dfShortName, dfIsAllowed)"
                + " values(1, 'Voice In', 'VI', 1), (2, 'Voice Out', 'VO', 1), (4, 'Vanity', 'VN', 0)");
        GeographyFixture.start();
    }

    @Test
    void catalogueNamesFeaturesAndMasksCombineThem() {
        DIDFeatureRepository repository = DIDFeatureRepository.getInstance();
        assertEquals("Voice Out", repository.getNameById(2));
        // The stored name is 'Vanity', so the lookup by "VANITY" passing shows that name matching
        // ignores case.
        assertEquals(4, repository.getIdByName("VANITY"));
        assertFalse(repository.isAllowed(4));
        assertEquals(2, repository.getAllowedDIDFeatures().size());
        // The IDs arrive as "2,1" and the names come back as Voice In, Voice Out, so the output
        // order does not follow the order of the input string.
        assertEquals("Voice In, Voice Out", DIDFeatureRepository.getFeatureNamesFromFeatureIDs("2,1"));

        // Voice In is always added: Voice Out and Vanity give 1 | 2 | 8.
        int mask = DIDFeature.getFeatureMaskFromFeatureIds(new LinkedHashSet<>(List.of(2, 4)));
        assertEquals(11, mask);
        assertEquals("Voice In, Voice Out, Vanity", DIDFeature.getFeatureNamesFromMask(mask));
        // Decoding the mask 11 gives back the three IDs that the names above came from.
        assertEquals(Set.of(1, 2, 4), DIDFeature.getDIDFeatureIdsFromMask(mask));
    }
}
