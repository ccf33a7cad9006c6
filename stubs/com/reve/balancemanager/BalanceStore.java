/*
 * Part of the stand-in for the maker's prepaid balance library, which keeps balances in Redis: here
 * each account's balance and credit are kept in memory on this machine, one store per Redis address,
 * shared by the BalanceManager and RechargeManager built for that address.
 */
package com.reve.balancemanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BalanceStore {

    private static final Map<String, BalanceStore> STORES = new ConcurrentHashMap<>();

    /** Balance and credit of one account; a lease draws from the balance first, then the credit. */
    static final class Account {
        double balance;
        double credit;
    }

    final Map<Long, Account> accounts = new ConcurrentHashMap<>();

    public static BalanceStore of(String host, int port) {
        return STORES.computeIfAbsent(host + ":" + port, k -> new BalanceStore());
    }

    public synchronized void change(long accountID, double balance, double credit) {
        Account account = accounts.computeIfAbsent(accountID, k -> new Account());
        account.balance += balance;
        account.credit += credit;
    }
}
