/*
 * Lombok bean of one account's recharge and credit figures, where each amount defaults to zero.
 */
package analytics;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RechargeContent {
	private long accountID;
	private double bankCredit;
	private double bankCharge;
	private double otherCredit;
	private double debit;
	private double totalRechargeAmount;
	/**
	 * Boxed, unlike the other amounts, so it can be null to tell an unset balance from a zero one.
	 */
	private Double dayEndBalance;
	private double creditLimitIncrease;
	private double creditLimitDecrease;
	private double otherTransaction;
}
