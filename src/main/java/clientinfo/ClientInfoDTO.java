/*
 * Holds one client account's profile, login, company, balance, alerting, invoicing and service
 * settings as public mutable fields, with Lombok generating accessors, a no-arg constructor and
 * field-wise equality. The two database methods look up the account's row in vbClientBalance by
 * accountID and copy its balance columns into the balance fields. getCurrentBalance reads on every
 * call and returns the balance. loadBalance skips the read if its last successful load was less
 * than a minute ago. accountID must be set before either method is called, since it is the only
 * key used in the query.
 */
package clientinfo;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class ClientInfoDTO {

    /**
     * Shared by all instances; records query failures and, at debug level, the SQL run by
     * loadBalance.
     */
    static Logger logger = LoggerFactory.getLogger(ClientInfoDTO.class);

    //Payment Type
    public final static int PAYMENT_TYPE_PREPAID = 1;
    public final static int PAYMENT_TYPE_POSTPAID = 2;

    //Account Status
    public final static int STATUS_ACTIVE = 1;
    public final static int STATUS_BLOCKED = 2;


    public long accountID;
    public String customerEmailID;
    public String billingPassword;
    public String confirmBillingPassword;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String designation;
    public String responsibility;
    public long accountManagerID;
    public int profileConfigStatus;
    public int statusID;

    public int currencyID;
    public String currencyName;

    //Password
    public String secondaryUsername;
    public String secondaryUserPassword;
    public int passwordChangeOption;
    public long passwordChangeTime;

    // OTP
    public int otpTokenStatus;
    public int otpBySoftware;
    public int otpByEmail;
    public int otpBySMS;
    public int otpByDevice;
    public int otpGenerationType;
    public String otpSerial;

    public String reveSecureUserID;
    public String reveSecureDescription;

    public long lastModificationTime;

    //Company Details

    public String companyName;
    public int companyCountryID;
    public String companyAddress;
    public String companyDocumentURL;
    public int stateID;
    public String stateName;
    public long cityID;
    public String cityName;
    public String pinCode;

    // Balance Info
    public int walletType;
    public double balance;
    public double creditLimit;
    public double thresholdAmount;
    public double totalCredit;
    public double terBalance;
    public double committedBalance;
    public double billAfterLastRecharge;

    // Alerting
    public final static int DISABLE_BALANCE_ALERT = 0;
    public final static int THRESHOLD_BALANCE_ALERT = 1;
    public final static int USAGE_RECORD_BALANCE_ALERT = 2;
    public int balanceAlertType;
    public double firstLimit;
    public double secondLimit;
    public double thirdLimit;

    /**
     * These codes do not follow period length: weekly is 0 while daily is 1. Compare against the
     * constants rather than relying on numeric order.
     */
    public final static int DAILY_INVOICE_CYCLE = 1;
    public final static int WEEKLY_INVOICE_CYCLE = 0;
    public final static int MONTHLY_INVOICE_CYCLE = 3;
    public final static int CUSTOM_INVOICE_CYCLE = 4;

    public int autoInvoiceActive;
    public int invoiceCycle;
    public int invoiceCyclePeriod;
    public long invoiceDueDate;

    public int emailerActive;
    public int smsActive;

    public int voiceClientType;
    public int smsClientType;
    public int valvaDorType;

    /**
     * Epoch milliseconds of the last loadBalance whose query completed. It starts at 0, so the
     * first loadBalance call always reads from the database.
     */
    public long lastBalanceLoadTime = 0;


    public int roleID;
    public int paymentType;
    public String birthDateStr;

    public long birthDate;
    public int voiceOrgIntConnLimit;
    public int voiceTerIntConnLimit;
    public int smsOrgIntConnLimit;
    public int smsTerIntConnLimit;

    public String voiceMergedNOPID;
    public String voiceOracleID;
    public String smsOracleID;
    public String didOracleID;
    public boolean isLoginLocked;

    public String zipFileByteStr;
    public String extInfo1;
    public String extInfo2;
    public boolean isAnyServiceConfigured;

    public List<String> bindNames;


    /**
     * Runs the query unconditionally, ignoring and leaving unchanged lastBalanceLoadTime. It
     * returns cbBalance and also refreshes balance, creditLimit, totalCredit, thresholdAmount,
     * committedBalance and billAfterLastRecharge as a side effect.
     */
    public double getCurrentBalance() {
        String sql = " select cbBalance,cbCreditLimit ,cbBalance, cbTotalCredit,cbThresholdAmount, cbBillAfterLastRecharge, cbCommittedBalance " +
                "from vbClientBalance where cbAccountID=" + accountID;
        Connection cn = null;
        Statement stmt = null;
        // Returned as is when no row matches or the query fails, so a caller sees 0 in both cases
        // and cannot tell them from a real zero balance.
        double currentBalance = 0;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);

            // Only the first row is read; with no row, every field keeps its previous value.
            if (rs.next()) {
                currentBalance = rs.getDouble("cbBalance");
                this.balance = currentBalance;
                this.creditLimit = rs.getDouble("cbCreditLimit");
                this.totalCredit = rs.getDouble("cbTotalCredit");
                this.thresholdAmount = rs.getDouble("cbThresholdAmount");
                this.committedBalance = rs.getDouble("cbCommittedBalance");
                this.billAfterLastRecharge = rs.getDouble("cbBillAfterLastRecharge");
            }
            rs.close();
        } catch (Exception ee) {
            // Errors are logged and swallowed, never rethrown to the caller.
            logger.error("Exception at loading Balance Repository", ee);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception e) {
            }
            // The connection is handed back through DatabaseManager.freeConnection, the
            // counterpart of the getConnection call above; errors here are ignored so they cannot
            // mask the result.
            try {
                if (cn != null) {
                    DatabaseManager.getInstance().freeConnection(cn);
                }
            } catch (Exception e) {
            }
        }
        return currentBalance;
    }

    /**
     * Refreshes the same six balance fields as getCurrentBalance but returns nothing and throttles
     * itself through lastBalanceLoadTime.
     */
    public void loadBalance() {
        // Reload at most once per minute
        if (System.currentTimeMillis() - lastBalanceLoadTime < (1000 * 60)) {
            return;
        }
        String sql = " select cbAccountID, cbCreditLimit ,cbBalance, cbTotalCredit, cbThresholdAmount, cbBillAfterLastRecharge, cbCommittedBalance " +
                " from vbClientBalance where cbAccountID=" + accountID;
        logger.debug("SQL : {}", sql);
        Connection cn = null;
        Statement stmt = null;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);

            if (rs.next()) {
                this.creditLimit = rs.getDouble("cbCreditLimit");
                this.balance = rs.getDouble("cbBalance");
                this.totalCredit = rs.getDouble("cbTotalCredit");
                this.thresholdAmount = rs.getDouble("cbThresholdAmount");
                this.billAfterLastRecharge = rs.getDouble("cbBillAfterLastRecharge");
                this.committedBalance = rs.getDouble("cbCommittedBalance");
            }
            rs.close();
            // Set only once the query has run, even if no row matched. After an exception the old
            // timestamp stays, so the next call retries immediately instead of waiting a minute.
            lastBalanceLoadTime = System.currentTimeMillis();

        } catch (Exception ee) {
            logger.error("Exception at loading Balance Repository", ee);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(cn, stmt);
        }
    }

    @Override
    public String toString() {
        // Lists only a subset of fields. Names, contact details, passwords, company details and
        // every balance figure except thresholdAmount are left out.
        return "ClientInfoDTO{" +
                "accountID=" + accountID +
                ", accountManagerID=" + accountManagerID +
                ", profileConfigStatus=" + profileConfigStatus +
                ", statusID=" + statusID +
                ", currencyID=" + currencyID +
                ", currencyName='" + currencyName + '\'' +
                ", lastModificationTime=" + lastModificationTime +
                ", walletType=" + walletType +
                ", thresholdAmount=" + thresholdAmount +
                ", firstLimit=" + firstLimit +
                ", secondLimit=" + secondLimit +
                ", thirdLimit=" + thirdLimit +
                ", autoInvoiceActive=" + autoInvoiceActive +
                ", invoiceCycle=" + invoiceCycle +
                ", invoiceCyclePeriod=" + invoiceCyclePeriod +
                ", invoiceDueDate=" + invoiceDueDate +
                ", emailerActive=" + emailerActive +
                ", voiceClientType=" + voiceClientType +
                ", smsClientType=" + smsClientType +
                ", valvaDorType=" + valvaDorType +
                ", roleID=" + roleID +
                ", paymentType=" + paymentType +
                ", voiceOrgIntConnLimit=" + voiceOrgIntConnLimit +
                ", voiceTerIntConnLimit=" + voiceTerIntConnLimit +
                ", smsOrgIntConnLimit=" + smsOrgIntConnLimit +
                ", smsTerIntConnLimit=" + smsTerIntConnLimit +
                ", isLoginLocked=" + isLoginLocked +
                ", isAnyServiceConfigured=" + isAnyServiceConfigured +
                '}';
    }

}
