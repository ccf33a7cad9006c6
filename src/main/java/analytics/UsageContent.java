/*
 * Holds one account's usage record: dates, per-product usage entries, recharge details, balances
 * and account identifiers; Lombok @Data generates getters, setters, equals, hashCode and toString
 * for all fields.
 */
package analytics;

import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class UsageContent {

    private String dateStr;
    private String dateStr2;
    private long dateUnix;
    /**
     * Starts as null because nothing creates a map, so callers must set it before adding entries.
     */
    private HashMap<String, ProductUsageDTO> productWiseUsage;
    private double totalRechargeAmount;
    private RechargeContent rechargeContent;
    private double dayEndBalance;
    private double otherTransaction;
    private double openingBalance;
    public long clientAccountID;
    public String voiceOracleID;
    public String smsOracleID;
    public String didOracleID;
    public String nopID;
    public String clientCompany;
    public String currency;
    public List<String> bindNames;
}
