package util.balanceManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import util.ApplicationProperties;

class BalanceAndRechargeManagerTest {

    @Test
    void fullLeaseAndRevokedLeaseReturns() throws Exception {
        TestDatabase.startWith();
        // The balance store settings are read from application.properties in the working directory.
        assertEquals("127.0.0.1", ApplicationProperties.getInstance().getValue("redis.host"));
        BalanceAndRechargeManager manager = BalanceAndRechargeManager.getInstance();
        long accountID = 99810;
        assertTrue(manager.increaseBalance(accountID, 10));
        // The whole balance is leased; a revoked part of it can be leased again.
        assertTrue(manager.isLeaseAcquired(accountID, 10));
        // Revoking gives 4 of the leased 10 back; the lease that follows asks for exactly that
        // amount.
        manager.revokeLease(accountID, 4);
        assertTrue(manager.isLeaseAcquired(accountID, 4));
    }
}
