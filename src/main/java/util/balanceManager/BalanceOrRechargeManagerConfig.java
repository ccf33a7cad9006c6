package util.balanceManager;

import com.reve.websocket.ssl.SSLConfiguration;

import lombok.Data;
import lombok.ToString;

/**
 * Connection settings shared by BalanceManager and RechargeManager; the identifier applies only to
 * BalanceManager.
 */
@Data
public class BalanceOrRechargeManagerConfig {
    private String identifier;
    private String redisHost;
    private int redisPort;
    // kept out of toString because the config is written to the log
    @ToString.Exclude
    private String redisPass;
    private SSLConfiguration sslConfiguration;
}
