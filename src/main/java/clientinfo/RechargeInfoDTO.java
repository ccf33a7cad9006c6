/*
 * Holds one account recharge or payment record in public fields: the kind of payment, amounts,
 * linked invoice, time stamps and currency. Lombok's @Data adds accessors, equals and hashCode,
 * and @NoArgsConstructor gives an empty constructor that callers then fill field by field. Because
 * toString is written out below, Lombok does not generate its own.
 */
package clientinfo;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RechargeInfoDTO {

    /**
     * Plain int codes; nothing in this class checks that paymentType or rechargeType holds one of
     * them.
     */
    public final static int PAYMENT_TYPE_BY_ADMIN = 1;
    public final static int PAYMENT_TYPE_RECHARGE_CARD = 2;
    public final static int PAYMENT_TYPE_ONLINE = 3;
    public final static int PAYMENT_TYPE_BY_PIN = 4;

    public final static int RECHARGE_TYPE_BANK_CREDIT = 1;
    public final static int RECHARGE_TYPE_OTHER_CREDIT = 2;
    public final static int RECHARGE_TYPE_DEBIT  = 3;
    public final static int RECHARGE_TYPE_CREDIT_LIMIT = 4;
    
    public final static int PAYMENT_TYPE_ACCOUNT_RECHARGE = 105;
    public final static int PAYMENT_TYPE_ACCOUNT_CREDIT = 106;

    public int paymentType;
    public long accountID;
    public double rechargeAmount;
    public String rechargeDescription;
    /**
     * Defaults to the object's creation time in epoch milliseconds, so a record whose time is
     * never set is stamped when it was constructed.
     */
    public long rechargeTime = System.currentTimeMillis();
    public int rechargeType;
    public double creditAmount;
    public long invoiceBillID;
    public double bankCharge;
    public double creditIncreaseAmount;
    public double creditDecreaseAmount;
    public long paymentReceivingDate;
    public int currencyID;

    /**
     * Prints every field in declaration order except rechargeDescription.
     */
    @Override
    public String toString() {
        return "RechargeInfoDTO{" +
                "paymentType=" + paymentType +
                ", accountID=" + accountID +
                ", rechargeAmount=" + rechargeAmount +
                ", rechargeTime=" + rechargeTime +
                ", rechargeType=" + rechargeType +
                ", creditAmount=" + creditAmount +
                ", invoiceBillID=" + invoiceBillID +
                ", bankCharge=" + bankCharge +
                ", creditIncreaseAmount=" + creditIncreaseAmount +
                ", creditDecreaseAmount=" + creditDecreaseAmount +
                ", paymentReceivingDate=" + paymentReceivingDate +
                ", currencyID=" + currencyID +
                '}';
    }

}
