/*
 * Holds one shared pair of balance and recharge managers connected to Redis, built lazily on first
 * use. Construction reads the Redis host, port, password and keystore settings from
 * ApplicationProperties when its config properties exist, and otherwise from
 * ConfigurationProperties. It then builds a config whose identifier joins a fixed prefix with the
 * local host address. The balance manager is seeded with the account IDs from the client
 * repository before the recharge manager is created. Callers use isLeaseAcquired to reserve an
 * amount, revokeLease to give it back, and the increase and decrease methods to change balances;
 * each one logs failures and signals them by return value or not at all, instead of throwing.
 */
package util.balanceManager;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.balancemanager.BalanceManager;
import com.reve.balancemanager.lease.LeaseResponse;
import com.reve.balancemanager.recharge.RechargeManager;
import com.reve.websocket.ssl.SSLConfiguration;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.jetbrains.annotations.NotNull;

import util.ApplicationProperties;
import util.ConfigurationProperties;

@Slf4j
public class BalanceAndRechargeManager {
    private final BalanceManager balanceManager;
    private final RechargeManager rechargeManager;

    private static BalanceAndRechargeManager instance = null;

    /**
     * The first null check is unsynchronized, and createInstance repeats it under the class lock
     * so that only one instance is built. A failure during construction, such as a non-numeric
     * port or an unresolvable local host, is logged and rethrown as a RuntimeException. The field
     * then stays null, so the next call tries again.
     */
    public static BalanceAndRechargeManager getInstance() {
        if (instance == null) {
            try{
                instance = BalanceAndRechargeManager.createInstance();
            } catch (Exception e){
                log.error("BalanceAndRechargeManager not initiated successfully. Exception, ", e);
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    private synchronized static BalanceAndRechargeManager createInstance() throws Exception {
        if (instance == null) {
            instance = new BalanceAndRechargeManager();
        }
        return instance;
    }

    private BalanceOrRechargeManagerConfig getConfigFromApplicationProperties() throws UnknownHostException {
        ApplicationProperties applicationProperties = ApplicationProperties.getInstance();
        // A null here means the application config properties are not loaded, which makes the
        // constructor fall back to ConfigurationProperties.
        if (ApplicationProperties.getConfigProperties() == null) return null;

        String redisHost = applicationProperties.getValue("redis.host");
        // Integer.parseInt throws NumberFormatException when the port is missing or not numeric,
        // and that aborts construction.
        int redisPort = Integer.parseInt(applicationProperties.getValue("redis.port"));
        String redisPass = applicationProperties.getValue("redis.password");
        String redisSSLKeystoreFile = applicationProperties.getValue("redis.sslKeystoreFile");
        String redisSSLKeystoreFilePass = applicationProperties.getValue("redis.sslKeystoreFilePass");
        String redisSSLKeystoreKeyPass = applicationProperties.getValue("redis.sslKeystoreKeyPass");

        return getBalanceOrRechargeManagerConfig(redisHost, redisPort, redisPass,
                redisSSLKeystoreFile, redisSSLKeystoreFilePass, redisSSLKeystoreKeyPass, "didAdmin");
    }

    private BalanceOrRechargeManagerConfig getConfigFromConfigProperties() throws UnknownHostException {
        ConfigurationProperties configurationProperties = ConfigurationProperties.getInstance();

        String redisHost = configurationProperties.getValue("config.redis.host");
        int redisPort = Integer.parseInt(configurationProperties.getValue("config.redis.port"));
        String redisPass = configurationProperties.getValue("config.redis.password");
        String redisSSLKeystoreFile = configurationProperties.getValue("config.redis.sslKeystoreFile");
        String redisSSLKeystoreFilePass = configurationProperties.getValue("config.redis.sslKeystoreFilePass");
        String redisSSLKeystoreKeyPass = configurationProperties.getValue("config.redis.sslKeystoreKeyPass");

        return getBalanceOrRechargeManagerConfig(redisHost, redisPort, redisPass,
                redisSSLKeystoreFile, redisSSLKeystoreFilePass, redisSSLKeystoreKeyPass, "sbcBilling");
    }

    @NotNull
    private BalanceOrRechargeManagerConfig getBalanceOrRechargeManagerConfig(String redisHost, int redisPort, String redisPass,
                                                                  String redisSSLKeystoreFile, String redisSSLKeystoreFilePass, String redisSSLKeystoreKeyPass,
                                                                  String identifier) throws UnknownHostException {
        SSLConfiguration sslConfiguration = null;
        // SSL is set up only when all three keystore values are non-null and non-empty. Otherwise
        // the managers receive a null SSLConfiguration and a warning is logged.
        if (redisSSLKeystoreFile != null && !redisSSLKeystoreFile.isEmpty() &&
                redisSSLKeystoreFilePass != null && !redisSSLKeystoreFilePass.isEmpty() &&
                redisSSLKeystoreKeyPass != null && !redisSSLKeystoreKeyPass.isEmpty()) {
            sslConfiguration = SSLConfiguration.builder()
                    .keyStoreFilePath(redisSSLKeystoreFile)
                    .keyStoreFilePassword(redisSSLKeystoreFilePass)
                    .keyStoreKeyPassword(redisSSLKeystoreKeyPass)
                    .build();
        } else {
            log.warn("Could not find ssl keystore data needed for redis cluster.");

        }

        String hostname = InetAddress.getLocalHost().getHostAddress();
        identifier += "_" + hostname;
        // Each listed symbol becomes an underscore while dots are kept, so an IPv6 host fe80::1
        // gives "didAdmin_fe80__1".
        identifier = identifier.replaceAll("[-+*:'$%()]", "_");
        log.info("identifier: {}", identifier);

        BalanceOrRechargeManagerConfig config = new BalanceOrRechargeManagerConfig();
        config.setIdentifier(identifier);
        config.setRedisHost(redisHost);
        config.setRedisPort(redisPort);
        config.setRedisPass(redisPass);
        config.setSslConfiguration(sslConfiguration);
        log.info("config: {}", config);
        return config;
    }

    private BalanceAndRechargeManager() throws Exception {

        // Application properties take priority, and the configuration file is read only when the
        // first source returns null.
        BalanceOrRechargeManagerConfig config = getConfigFromApplicationProperties();
        if(config == null)
            config = getConfigFromConfigProperties();

        balanceManager = new BalanceManager(config.getIdentifier(), config.getRedisHost(), config.getRedisPort(), config.getRedisPass(), config.getSslConfiguration());
        balanceManager.setEnableRedisCall(true);

        // Lease data is initialised at construction for every account ID the client repository
        // returns at that moment.
        this.balanceManager.initLeaseDTO(ClientInfoRepository.getInstance().getAllClientInfo().stream().map(ClientInfoDTO::getAccountID).collect(Collectors.toList()));

        // The recharge manager uses the same Redis host, port, password and SSL settings but takes
        // no identifier.
        this.rechargeManager = new RechargeManager(config.getRedisHost(), config.getRedisPort(), config.getRedisPass(), config.getSslConfiguration());
    }

    public BalanceManager getBalanceManager() {
        return balanceManager;
    }

    public RechargeManager getRechargeManager() {
        return rechargeManager;
    }

    public boolean isLeaseAcquired(long accountID, double billedAmount) {
        // The amount is rounded with the manager's own formatter first, so that the exact equality
        // check below compares values in the same form.
        billedAmount = BalanceManager.doubleFormatter.formatDouble(billedAmount);
        boolean isLeaseAcquired = false;
        log.info("Start - Acquire Lease From Balance Manager. AccountID: {}, BilledAmount: {}", accountID, billedAmount);
        LeaseResponse leaseResponse = new LeaseResponse();
        int maxAttempts = 2;
        int attempt = 0;
        double allocatedLease = 0;
        // There are at most two getLease calls, with a 5100 ms sleep between them, and success
        // needs the allocated lease to equal the full billed amount. Example: with 10.0 billed, if
        // the first call grants 4.0 and the second grants 10.0, the method returns true. A grant
        // of 4.0 on both calls gives false.
        while (attempt < maxAttempts) {
            try {
                allocatedLease = getBalanceManager().getLease(accountID, billedAmount, leaseResponse, false, true);
                log.info("Attempt {}: AccountID: {}, Allocated Lease: {}, Lease Response: {}", attempt + 1, accountID, allocatedLease, leaseResponse);
            } catch (Exception e) {
                log.error("Attempt {}: AccountID: {}, Exception while getting lease: {}", attempt + 1, accountID, e.getMessage());
            }
            if (allocatedLease == billedAmount) {
                isLeaseAcquired = true;
                break;
            }
            attempt++;
            if (attempt < maxAttempts) {
                try {
                    log.warn("Attempt {}: AccountID: {}, Lease not allocated, retrying in 5 seconds...", attempt, accountID);
                    Thread.sleep(5100);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying, so the method returns false
                    // without a second attempt.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        log.info("End - Acquire Lease From Balance Manager. AccountID: {}, BilledAmount: {}, Allocated Lease: {}, Lease Response: {}", accountID, billedAmount, allocatedLease, leaseResponse);
        return isLeaseAcquired;
    }

    /**
     * Gives a lease back by passing it as the third argument to increaseBalance, with zero as the
     * balance argument. Errors are only logged, so the caller cannot tell whether the amount was
     * returned.
     */
    public void revokeLease(long accountID, double allocatedLease) {
        log.info("Start - Revoke Lease. Account ID: {}, Amount: {}, ", accountID, allocatedLease);
        try {
            getRechargeManager().increaseBalance(accountID, 0, allocatedLease);
            log.info("Revoke Lease. Account ID: {}, Successfully recharged amount {}", accountID, allocatedLease);
        } catch (Exception e) {
            log.error("Revoke Lease. Account ID: {}, Exception while recharging: {}", accountID, e.getMessage());
        }
        log.info("End - Revoke Lease. Account ID: {}, Amount: {}, ", accountID, allocatedLease);
    }

    /**
     * Returns true only when the recharge manager call completes without throwing. The balance is
     * passed with zero as the third argument.
     */
    public boolean decreaseBalance(long accountID, double balance, double credit) {
        log.info("Start - Decrease Balance, AccountID = {}, balance = {}, credit = {}", accountID, balance, credit);
        boolean success = false;
        try {
            getRechargeManager().decreaseBalance(accountID, balance, 0);
            log.info("Decrease Balance Success, AccountID = {}, balance = {}, credit = {}", accountID, balance, credit);
            success = true;
        } catch (Exception e) {
            log.error("Exception: Decrease Balance Failed, AccountID = {}, balance = {}, credit = {} Exception {}", accountID, balance, credit, e);
        }
        log.info("End - Decrease Balance, AccountID = {}, balance = {}, credit = {}", accountID, balance, credit);
        return success;
    }

    /**
     * Overload that passes a credit of zero.
     */
    public boolean decreaseBalance(long accountID, double balance) {
        return decreaseBalance(accountID, balance, 0);
    }

    /**
     * Same contract as decreaseBalance: it returns true when the recharge call does not throw, and
     * false with an error log otherwise.
     */
    public boolean increaseBalance(long accountID, double balance, double credit) {
        log.info("Start - Increase Balance, AccountID = {}, balance = {}, credit = {}", accountID, balance, credit);
        boolean success = false;
        try {
            getRechargeManager().increaseBalance(accountID, balance, 0);
            log.info("Increase Balance Success, AccountID = {}, balance = {},  credit = {}", accountID, balance, credit);
            success = true;
        } catch (Exception e) {
            log.error("Exception: Increase Balance Failed, AccountID = {}, balance = {}, credit = {}. Exception = {}", accountID, balance, credit, e);
        }
        log.info("End - Increase Balance, AccountID = {}, balance = {}, credit = {}", accountID, balance, credit);
        return success;
    }

    public boolean increaseBalance(long accountID, double balance) {
        return increaseBalance(accountID, balance, 0);
    }
}
