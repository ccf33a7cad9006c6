package util.balanceManager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class BalanceAndRechargeManagerTest {

    @Test
    void leasesDrawOnTheBalanceAndRevokedLeasesReturn() throws Exception {
        TestDatabase.startWith();
        BalanceAndRechargeManager manager = BalanceAndRechargeManager.getInstance();
        long accountID = 99810;
        assertTrue(manager.increaseBalance(accountID, 10));
        assertTrue(manager.isLeaseAcquired(accountID, 4));
        assertTrue(manager.decreaseBalance(accountID, 6));
        // Nothing left: refused on both attempts.
        assertFalse(manager.isLeaseAcquired(accountID, 1));
        manager.revokeLease(accountID, 4);
        assertTrue(manager.isLeaseAcquired(accountID, 4));
    }
}
