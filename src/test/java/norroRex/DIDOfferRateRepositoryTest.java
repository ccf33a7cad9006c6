/*
 * Seeds generated LCRs and offer rates for rate plan 7711 on top of the geography fixture. It
 * checks that assignment history writes one row per distinct buyer and that the offer rate ID is
 * the newest for a plan and rate type, or -1 if there is none.
 */
package norroRex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;

class DIDOfferRateRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Assignment rows for offer rate 7701 are cleared first, so the count below reflects only
        // this run.
        TestDatabase.execute("delete from norroRexAssignment where doraOfferRateID = 7701");
        // A generated LCR is matched by its absolute ID.
        TestDatabase.execute("replace into didGeneratedLCR(dgID, dgRateType) values(7721, 2), (7722, 1), (-7723, 2)");
        TestDatabase.execute("replace into norroRex(dorID, dorGeneratedLcrID, dorRatePlanID)"
                + " values(7731, 7721, 7711), (7732, 7723, 7711), (7733, 7722, 7711)");
        GeographyFixture.start();
    }

    @Test
    void assignmentHistoryGetsOneRowPerBuyer() throws Exception {
        // Buyer 7801 is listed twice but yields one row, so the count for offer rate 7701 and type
        // 2 is 2.
        DIDOfferRateRepository.addOfferRateAssignmentHistory(7701, 2, 1, List.of(7801L, 7802L, 7801L));
        assertEquals(2L, ((Number) TestDatabase.queryValue(
                "select count(*) from norroRexAssignment where doraOfferRateID = 7701 and doraOfferRateType = 2")).longValue());
    }

    @Test
    void offerRateIsTheNewestOfItsPlanAndType() {
        // Offers 7731 and 7732 both point at type-2 LCRs; 7732 reaches -7723 through its absolute
        // ID. The newer of the two, 7732, is returned.
        assertEquals(7732, DIDOfferRateRepository.getOfferRateID(2, 7711));
        assertEquals(7733, DIDOfferRateRepository.getOfferRateID(1, 7711));
        // Plan 7799 has no offer rate, so the result is -1.
        assertEquals(-1, DIDOfferRateRepository.getOfferRateID(2, 7799));
    }
}
