/*
 * Tests billing activity logging and the billing module list against the test database. Setup
 * writes module 5701 named SMS Client and deletes earlier activity rows for key5701, so the count
 * starts at zero. One test logs an update carrying two descriptions and waits for the rows; the
 * other reads the module list through BillingModuleDAO.
 */
package billingactivity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class BillingActivityManagerTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into vbBillingModule(blModuleID, blModuleName) values(5701, 'SMS Client')",
                "delete from vbBillingActivity where blActivityModuleKeyValue = 'key5701'");
    }

    private static long rows() throws Exception {
        return ((Number) TestDatabase.queryValue(
                "select count(*) from vbBillingActivity where blActivityModuleKeyValue = 'key5701'")).longValue();
    }

    @Test
    void activityIsLoggedOneRowPerDescription() throws Exception {
        BillingActivityManager.getInstance().addBillingActivityLog(BillingActivityConstants.ACTION_UPDATE, 5701, "key5701",
                "admin", 1700000000000L, new ArrayList<>(List.of("rate changed", "limit changed")), "127.0.0.1");
        // Polls up to 50 times at 100 ms, about 5 seconds in all, because the rows may appear only
        // after addBillingActivityLog has returned.
        for (int i = 0; i < 50 && rows() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, rows());
        assertEquals("127.0.0.1", TestDatabase.queryValue(
                "select blLoginIP from vbBillingActivity where blActivityModuleKeyValue = 'key5701' and blActivityDesc = 'limit changed'"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void moduleListHoldsTheModuleRows() {
        List<BillingModuleDTO> modules = new BillingModuleDAO().getBillingModuleNameList();
        assertEquals("SMS Client", modules.stream().filter(m -> m.getBillingModuleID() == 5701)
                .findFirst().orElseThrow().getBillingModuleName());
    }
}
