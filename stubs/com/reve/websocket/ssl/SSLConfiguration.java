/*
 * Stand-in for the maker's TLS settings holder (no registry serves it), written from its caller
 * util/balanceManager/BalanceAndRechargeManager: the keystore file and its passwords, built with a
 * builder.
 */
package com.reve.websocket.ssl;

import lombok.Builder;
import lombok.ToString;

@Builder
@ToString(onlyExplicitlyIncluded = true)
public class SSLConfiguration {
    @ToString.Include
    private final String keyStoreFilePath;
    private final String keyStoreFilePassword;
    private final String keyStoreKeyPassword;
}
