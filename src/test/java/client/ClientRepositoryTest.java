/*
 * Tests the client repository against seeded vbUser, vbClient, rate-email and balance rows. It
 * covers lookups by account ID, customer ID and rate-plan email, the client list chosen by the
 * kind of login, and how change-driven and full reloads re-index entries. Rows are written once in
 * @BeforeAll through TestDatabase.startWith. Every test then reads them through the same
 * repository singleton over one shared database, so a reload in one test changes what the others
 * can see.
 */
package client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import login.LoginDTO;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class ClientRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // The delete of -3003 clears the row that the reload test makes by negating 3003, so 3003
        // is seeded fresh each time. Client 3003's manager 3902 has no vbUser row here and 3004
        // has no manager. The auth type of 3001 comes from ClientDTO.getAuthTypeValue(true,
        // false), which the first test reads back as IP true, prefix false.
        TestDatabase.startWith(
                "replace into vbUser(usUserID, usUsername, usAccManager) values(3901, 'manager3901', 1)",
                "replace into vbClient(clAccountID, clCustomerID, clAccountManagerID, clCustomerType, clAuthenticationType)"
                        + " values(3001, 'cust3001', 3901, 3, " + ClientDTO.getAuthTypeValue(true, false) + ")",
                "replace into vbClient(clAccountID, clCustomerID, clAccountManagerID) values(3002, 'cust3002', 3901)",
                "delete from vbClient where clAccountID = -3003",
                "replace into vbClient(clAccountID, clCustomerID) values(3004, 'cust3004')",
                "replace into vbClient(clAccountID, clCustomerID, clAccountManagerID) values(3003, 'cust3003', 3902)",
                "replace into clientRateEmail(creAccountID, creRatePlanUpdateEmail) values(3001, 'rates3001@example.com')",
                "replace into vbClientBalance(cbAccountID, cbBalance, cbTerBalance, cbCreditLimit) values(3001, 12.5, 2.5, 100)");
    }

    @Test
    void lookupsFindTheLoadedClient() {
        ClientRepository repository = ClientRepository.getInstance();
        // Lookups by account ID and by customer ID must return the same instance, so both indexes
        // share one DTO per client.
        ClientDTO client = repository.getClient(3001);
        assertSame(client, repository.getClient("cust3001"));
        // Customer type 3 is expected to read as "Both".
        assertEquals("Both", client.getStrCustomerType());
        assertTrue(client.getAuthByIP());
        assertFalse(client.getAuthByPrefix());
        // The manager name is resolved through clAccountManagerID 3901 to that user's usUsername,
        // manager3901.
        assertEquals("manager3901", client.getAccManagerName());
        assertSame(client, repository.getClientFromDRPEmail("rates3001@example.com"));
        assertFalse(repository.drpEmailAvailable("nobody@example.com"));
        // cbBalance 12.5 comes back as the current balance, and 12.5 plus cbTerBalance 2.5 gives
        // the 15.0 below.
        assertEquals(12.5, client.getCurrentBalance());
        // The cached balance adds the terminating balance.
        assertEquals(15.0, client.getBalance());
    }

    @Test
    void clientListDependsOnTheLogin() {
        ClientRepository repository = ClientRepository.getInstance();
        // A login with user 3901 and the manager flag should list only clients whose
        // clAccountManagerID is 3901. That includes 3001 and 3002, but not 3003, whose manager is
        // 3902.
        LoginDTO manager = new LoginDTO();
        manager.setUserID(3901);
        manager.setAccManager(true);
        List<Long> managed = repository.getClientList(manager).stream().map(ClientDTO::getAccountID).toList();
        assertTrue(managed.containsAll(List.of(3001L, 3002L)));
        assertFalse(managed.contains(3003L));

        // User 1 has no manager flag and no account ID, yet still sees a client of another
        // manager, 3003.
        LoginDTO admin = new LoginDTO();
        admin.setUserID(1);
        assertTrue(repository.getClientList(admin).contains(repository.getClient("cust3003")));

        // A login carrying an account ID gets back the exact list object set as its children, not
        // a list the repository builds.
        LoginDTO client = new LoginDTO();
        client.setAccountID(3001);
        ArrayList<ClientDTO> children = new ArrayList<>(List.of(repository.getClient(3002)));
        client.setChildClientAccountIDList(children);
        assertSame(children, repository.getClientList(client));
    }

    @Test
    void changedClientsAreReindexedByTheNextReload() throws Exception {
        ClientDTO deleted = ClientRepository.getInstance().getClient(3003);
        ClientDTO renamed = ClientRepository.getInstance().getClient(3004);
        // Both rows get the same modification time, and the vbClient sequencer is set to it before
        // reloadChanged runs.
        long now = System.currentTimeMillis();
        TestDatabase.execute("update vbClient set clAccountID = -3003, clLastModificationTime = ? where clAccountID = 3003", now);
        TestDatabase.execute("update vbClient set clCustomerID = 'cust3004b', clLastModificationTime = ? where clAccountID = 3004", now);
        DatabaseUtil.updateSequencer("vbClient", now, null);
        RepositoryManager.getInstance().reloadChanged();

        // Afterwards the old account ID and the old customer ID resolve to nothing. The same DTO
        // instances are found under -3003 and cust3004b, so the reload re-keys existing entries
        // instead of creating new ones.
        assertNull(ClientRepository.getInstance().getClient(3003));
        assertSame(deleted, ClientRepository.getInstance().getClient(-3003));
        assertTrue(deleted.getIsDeleted());
        assertSame(renamed, ClientRepository.getInstance().getClient("cust3004b"));
        assertNull(ClientRepository.getInstance().getClient("cust3004"));
    }

    @Test
    void fullReloadKeepsOneEntryForADeletedClient() throws Exception {
        // The -3005 row is already stored in deleted form. Two full reloads in a row must still
        // leave exactly one entry for it in the list.
        TestDatabase.execute("replace into vbClient(clAccountID, clCustomerID, clAccountManagerID) values(-3005, 'cust3005', 3901)");
        ClientRepository repository = ClientRepository.getInstance();
        repository.reload(true);
        repository.reload(true);
        assertEquals(1, repository.getClientList().stream().filter(client -> client.getAccountID() == -3005).count());
    }
}
