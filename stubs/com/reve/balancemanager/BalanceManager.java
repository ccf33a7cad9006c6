/*
 * Stand-in for the maker's prepaid balance library (no registry serves it; the real one keeps
 * balances in Redis), written from its caller util/balanceManager/BalanceAndRechargeManager: leases
 * are drawn from the account's balance and credit kept in the BalanceStore for the given Redis
 * address. A lease is never more than the account holds: no balance means no lease.
 */
package com.reve.balancemanager;

import com.reve.balancemanager.lease.LeaseResponse;
import com.reve.utils.DoubleFormatter;
import com.reve.websocket.ssl.SSLConfiguration;

import java.util.List;

public class BalanceManager {

    public static final DoubleFormatter doubleFormatter = new DoubleFormatter(6);

    private final BalanceStore store;
    private boolean enableRedisCall;

    public BalanceManager(String identifier, String host, int port, String password, SSLConfiguration sslConfiguration) {
        store = BalanceStore.of(host, port);
    }

    public void setEnableRedisCall(boolean enableRedisCall) {
        this.enableRedisCall = enableRedisCall;
    }

    /** Opens a lease account, with no balance, for each account the store does not hold yet. */
    public void initLeaseDTO(List<Long> accountIDs) {
        accountIDs.forEach(id -> store.change(id, 0, 0));
    }

    /**
     * Draws up to amount from the account, balance first, then credit, and returns what it drew.
     * The two flags the caller passes are not told apart here.
     */
    public double getLease(long accountID, double amount, LeaseResponse response, boolean firstFlag, boolean secondFlag) {
        synchronized (store) {
            BalanceStore.Account account = store.accounts.get(accountID);
            if (!enableRedisCall || account == null) {
                response.setMessage(enableRedisCall ? "unknown account" : "store calls disabled");
                return 0;
            }
            double lease = doubleFormatter.formatDouble(Math.max(0, Math.min(amount, account.balance + account.credit)));
            double fromBalance = Math.max(0, Math.min(lease, account.balance));
            account.balance -= fromBalance;
            account.credit -= lease - fromBalance;
            response.setAllocated(lease);
            response.setRemaining(account.balance + account.credit);
            response.setMessage(lease < amount ? "insufficient balance" : "allocated");
            return lease;
        }
    }
}
