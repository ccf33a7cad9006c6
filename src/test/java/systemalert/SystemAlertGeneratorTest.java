/*
 * Drives SystemAlertGenerator.generateAlert and checks the row it writes to systemAlertHistory. It
 * also checks that the alert repository removes a changed alert from its generic sub-module index.
 * Placeholders in the stored content are replaced by the map's values. Recipients come from the
 * alert's settings or from the caller's list, and without either no alert is raised.
 */
package systemalert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

/** Admin alert settings for module 5801; module 5802 has content but no settings. */
class SystemAlertGeneratorTest {

    @BeforeAll
    static void start() throws Exception {
        // The history rows of both modules are deleted so that history() reads only what the
        // current run writes.
        TestDatabase.startWith(
                "replace into systemAlert(saID, saName, saType, saModuleID, saSubModuleID, saEmailIDs, saStatus, saTelegramGroupID)"
                        + " values(5801, 'OTP', 2, 1, 5801, 'a@x.test,b@x.test', 1, 'tg5801')",
                "replace into systemAlertContent(sacAlertModuleID, sacMailSubjectAdmin, sacMailContentAdmin, sacPortalContentAdmin,"
                        + " sacTelegramContentAdmin) values(5801, 'Code for USER', 'Your code is CODE', 'code CODE', 'Code<br/>CODE')",
                "replace into systemAlertContent(sacAlertModuleID, sacMailSubjectAdmin, sacMailContentAdmin)"
                        + " values(5802, 'Notice', 'Something happened')",
                "delete from systemAlertHistory where sahAlertModuleID in (5801, 5802)");
    }

    /**
     * Reads one column of the module's history row through a bound parameter; the tests rely on it
     * returning null when there is no row.
     */
    private static Object history(String column, int moduleID) throws Exception {
        return TestDatabase.queryValue("select " + column + " from systemAlertHistory where sahAlertModuleID = ?", moduleID);
    }

    @Test
    void adminAlertStoresSubjectContentAndRecipientsFromTheSettings() throws Exception {
        HashMap<String, String> values = new HashMap<>();
        values.put("USER", "admin");
        values.put("CODE", "4711");
        // Map keys are matched as words in the stored content, so 'Code for USER' becomes 'Code
        // for admin' and CODE becomes 4711; the first two arguments end up in sahAccountID and
        // sahAssociatedAccountID.
        assertTrue(SystemAlertGenerator.generateAlert(-1, 77L, 5801, values, null, null, "", "", true));
        assertEquals("Code for admin", history("sahMailSubject", 5801));
        assertEquals("Your code is 4711", history("sahMailContent", 5801));
        assertEquals("code 4711", history("sahAlertDetails", 5801));
        assertEquals("a@x.test,b@x.test", history("sahMailToList", 5801));
        // The Telegram content's <br/> is stored as a newline.
        assertEquals("Code\n4711", history("sahTelegramContent", 5801));
        assertEquals(-1L, ((Number) history("sahAccountID", 5801)).longValue());
        assertEquals(77L, ((Number) history("sahAssociatedAccountID", 5801)).longValue());
    }

    @Test
    void withoutSettingsOnlyTheCallersRecipientsRaiseTheAlert() throws Exception {
        // Module 5802 has content but no systemAlert row, and no recipients are passed, so the
        // call returns false and writes no history.
        assertFalse(SystemAlertGenerator.generateAlert(-1, -1L, 5802, new HashMap<>(), null, null, "", "", true));
        assertNull(history("sahID", 5802));

        // With a caller list the alert is written, and sahSystemAlertID is -1 because no settings
        // row exists for the module.
        assertTrue(SystemAlertGenerator.generateAlert(-1, -1L, 5802, new HashMap<>(), List.of("ops@x.test"), null, "", "", true));
        assertEquals("ops@x.test", history("sahMailToList", 5802));
        assertEquals(-1L, ((Number) history("sahSystemAlertID", 5802)).longValue());
    }

    @Test
    void alertNoLongerGenericLeavesItsSubModule() throws Exception {
        // Alert 5804 is first loaded as type 2 under sub-module 5804; after its type changes to 1
        // and a forced reload, the generic lookup for that sub-module must give null.
        TestDatabase.execute("replace into systemAlert(saID, saName, saType, saModuleID, saSubModuleID) values(5804, 'Quota', 2, 1, 5804)");
        SystemAlertRepository repository = SystemAlertRepository.getInstance();
        repository.reload(true);
        TestDatabase.execute("update systemAlert set saType = 1 where saID = 5804");
        repository.reload(true);
        assertNull(repository.getGenericAlertBySubModuleID(5804));
    }
}
