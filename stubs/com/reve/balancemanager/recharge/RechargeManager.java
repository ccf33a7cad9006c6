/*
 * Part of the stand-in for the maker's prepaid balance library: raises and lowers an account's
 * balance and credit in the BalanceStore for the given Redis address.
 */
package com.reve.balancemanager.recharge;

import com.reve.balancemanager.BalanceStore;
import com.reve.websocket.ssl.SSLConfiguration;

public class RechargeManager {

    private final BalanceStore store;

    public RechargeManager(String host, int port, String password, SSLConfiguration sslConfiguration) {
        store = BalanceStore.of(host, port);
    }

    public void increaseBalance(long accountID, double balance, double credit) {
        store.change(accountID, balance, credit);
    }

    public void decreaseBalance(long accountID, double balance, double credit) {
        store.change(accountID, -balance, -credit);
    }
}
