/*
 * Tests the caller ID and calling ID caches built from three clients with customer types 1, 3 and
 * 2. Caller IDs are looked up by code, by prefix and by customer. Calling IDs match a dialed
 * number and report originating and terminating accounts in a parameter map. Changes go through a
 * new modification time, a sequencer update and then reloadChanged.
 */
package client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import util.DatabaseUtil;

class CallerAndCallingIDTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into vbClient(clAccountID, clCustomerID, clCustomerType) values(3101, 'cust3101', 1)",
                "replace into vbClient(clAccountID, clCustomerID, clCustomerType) values(3102, 'cust3102', 3)",
                "replace into vbClient(clAccountID, clCustomerID, clCustomerType) values(3103, 'cust3103', 2)",
                "replace into vbCallerID(ciAccountID, ciCallerIDCode, ciIsDeleted) values(3101, '31555', 0)",
                "replace into vbCallerID(ciAccountID, ciCallerIDCode, ciIsDeleted) values(3102, '31777', 0)",
                // No such client: skipped.
                "replace into vbCallerID(ciAccountID, ciCallerIDCode, ciIsDeleted) values(3199, '31888', 0)",
                "replace into vbCallingID(ciAccountID, ciCallingIDCode, ciCallingIDType) values(3101, '3155', 1)",
                "replace into vbCallingID(ciAccountID, ciCallingIDCode, ciCallingIDType) values(3102, '31', 1)",
                "replace into vbCallingID(ciAccountID, ciCallingIDCode, ciCallingIDType) values(3101, '3199', 1)",
                "replace into vbCallingID(ciAccountID, ciCallingIDCode, ciCallingIDType) values(3103, '3199', 2)");
    }

    @Test
    void callerIDMatchesItsAccount() throws Exception {
        CallerIDRepository repository = CallerIDRepository.getInstance();
        assertEquals(3101, repository.getAccountID("31555"));
        assertTrue(repository.getCallerIDByPrefix("3").containsAll(List.of("31555", "31777")));
        // -1 is the result for a code with no cached account.
        assertEquals(-1, repository.getAccountID("31888"));

        // Deletion sets ciIsDeleted and stamps a new modification time; after the sequencer update
        // and the reload, the code must be gone both by lookup and from the list for cust3102.
        TestDatabase.execute("update vbCallerID set ciIsDeleted = 1, ciLastModificationTime = ? where ciCallerIDCode = '31777'",
                System.currentTimeMillis());
        DatabaseUtil.updateSequencer("vbCallerID", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        assertEquals(-1, repository.getAccountID("31777"));
        assertFalse(repository.getCallerIDList("cust3102").contains("31777"));
    }

    @Test
    void dialedNumberMatchesTheLongestCallingIDOfOneAccount() {
        CallingIDRepository repository = CallingIDRepository.getInstance();
        HashMap<String, Object> param = new HashMap<>();
        // 315512345 matches 3155 of account 3101, which is longer than 31 of 3102, and 3101 comes
        // back only as the originating account, with no terminating key in the map.
        assertTrue(repository.getAccountID("315512345", param));
        // The map holds account IDs as Long values, so the expected value must be 3101L to compare
        // equal.
        assertEquals(3101L, param.get(CallingIDRepository.ACCOUNT_ID_ORG));
        assertFalse(param.containsKey(CallingIDRepository.ACCOUNT_ID_TER));
        assertEquals("3155", param.get(CallingIDRepository.CALLING_ID_CODE));

        // 3199 belongs to two accounts, so the shorter 31 of a client of both types matches.
        param.clear();
        assertTrue(repository.getAccountID("319912345", param));
        assertEquals(3102L, param.get(CallingIDRepository.ACCOUNT_ID_ORG));
        assertEquals(3102L, param.get(CallingIDRepository.ACCOUNT_ID_TER));
        assertEquals("31", param.get(CallingIDRepository.CALLING_ID_CODE));
    }

    @Test
    void callerIDOfTwoAccountsStaysWithTheOtherWhenOneDeletesIt() throws Exception {
        // The same caller ID 31999 is added for accounts 3101 and 3103 and loaded before one of
        // the two deletes it.
        TestDatabase.execute("replace into vbCallerID(ciAccountID, ciCallerIDCode, ciIsDeleted) values(3101, '31999', 0), (3103, '31999', 0)");
        DatabaseUtil.updateSequencer("vbCallerID", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        long now = System.currentTimeMillis();
        TestDatabase.execute("update vbCallerID set ciIsDeleted = 1, ciLastModificationTime = ? where ciAccountID = 3103 and ciCallerIDCode = '31999'", now);
        DatabaseUtil.updateSequencer("vbCallerID", now, null);
        RepositoryManager.getInstance().reloadChanged();
        // Deleting the copy owned by 3103 must not drop the code: it still maps to 3101 and still
        // shows under prefix 3.
        assertEquals(3101, CallerIDRepository.getInstance().getAccountID("31999"));
        assertTrue(CallerIDRepository.getInstance().getCallerIDByPrefix("3").contains("31999"));
    }
}
