/*
 * Holds one DID order, a child order under a master order, with its buyer and supplier sides, and
 * works out display and billing values when they are read rather than storing them. The
 * hand-written getters take the place of the Lombok ones for bill amounts, date strings, order ID
 * strings and oracle IDs, so those getters ignore whatever is stored in the matching fields. Bill
 * amounts are recomputed on every read. Oracle IDs are looked up in the client info repository on
 * each call.
 */
package bralerix;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import calraLia.LcrSupplierDTO;

import jalleLix.DIDNumberDTO;

import jalvaVel.DIDNumberHistoryDTO;

import didinboundrate.DIDInboundRateDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import lombok.Data;

import util.TimeConverter;

/**
 * Lombok still generates setters for every field, but setting a field such as buyerBillAmount or
 * masterOrderIDStr has no effect on what its getter returns.
 */
@Data
public class DIDOrderDTO {
	private long orderHistoryID;
	private long masterOrderID;
	private String masterOrderIDStr;
	private String childOrderIDStr;
	private long buyerAccountID;
	private String buyerOracleID;
	private String buyerCompanyName;
	private String buyerCurrency;
	private long supplierAccountID;
	private String supplierOracleID;
	private String supplierCompanyName;
	private String supplierCurrency;
	private int integrationType;
	private String integrationTypeStr;
	private String providerOrderID;
	private boolean isBackOrder;
	private long backOrderDate;
	private int backOrderState;
	private String backOrderStateStr;
	private int reconfirmationState;
	private String reconfirmationStateStr;
	private long coverageID;
	private long countryID;
	private int numberType;
	private String numberTypeStr;
	private String countryStateAreaName;
	private String completePrefix;
	private int buyerBillingType;
	private String buyerBillingTypeName;
	/**
	 * Keeps feature IDs in the order they were added and drops duplicates.
	 */
	private LinkedHashSet<Integer> featureIDSet = new LinkedHashSet<>();
	private int featureMask;
	private String featureNames;
	private int purchasedMonth;
	private int purchasedMonthForNewLCR;
	private int requestedQty;
	private int allocatedQty;
	private double buyerSetupCost;
	private double buyerMonthlyCost;
	private double buyerBillAmount;
	private double buyerBillAmountForNewLCR;
	private double supplierSetupCost;
	private double supplierMonthlyCost;
	private double supplierBillAmount;
	private long orderDate;
	private String OrderDateStr;
	private long numberAllocationDate;
	private String numberAllocationDateStr;
	private long orderClosingDate;
	private String orderClosingDateStr;
	private int orderStatus;
	private String orderStatusStr;
	private boolean addressVerificationRequired;
	private String verificationRequiredStr;
	private int verificationStatus;
	private String verificationStatusStr;
	private String addrVerificationID;
	private String verificationRejectReason;
	private long addressRegID;
	private long lastModificationTime;
	private List<DIDNumberDTO> numberDTOS = new ArrayList<>();
	private List<Long> availableNumberIdList = new ArrayList<>();
	private LinkedHashSet<DIDNumberHistoryDTO> numberHistoryDTOS = new LinkedHashSet<>();
	private String updateVerificationMsg;
	private boolean updateVerificationStatus;
	private List<LcrSupplierDTO> lcrSupplierDTOList;

	// qty * setupCost + qty * monthlyCost * purchasedMonth, computed in decimal to avoid double rounding
	public static double calculateBillAmount(double setupCost, double monthlyCost, int qty, int purchasedMonth) {
		// Double.toString keeps the short decimal form, so 0.1 becomes exactly 0.1 here. Example:
		// setup 1.5, monthly 2.25, qty 3, months 4 gives 4.5 + 27 = 31.5.
		BigDecimal setup = new BigDecimal(Double.toString(setupCost));
		BigDecimal monthly = new BigDecimal(Double.toString(monthlyCost));
		BigDecimal amount = setup.multiply(new BigDecimal(qty)).add(monthly.multiply(new BigDecimal(qty)).multiply(new BigDecimal(purchasedMonth)));
		return amount.doubleValue();
	}

	/**
	 * Same formula, with the costs taken from a rate object; a null rate bills 0.0 instead of
	 * throwing.
	 */
	public static double calculateBillAmount(DIDInboundRateDTO didInboundRateDTO, int qty, int purchasedMonth) {
		if (didInboundRateDTO == null) {
			return 0.0;
		}
		BigDecimal setup = new BigDecimal(Double.toString(didInboundRateDTO.getSetupCost()));
		BigDecimal monthly = new BigDecimal(Double.toString(didInboundRateDTO.getMonthlyCost()));
		BigDecimal amount = setup.multiply(new BigDecimal(qty)).add(monthly.multiply(new BigDecimal(qty)).multiply(new BigDecimal(purchasedMonth)));
		return amount.doubleValue();
	}

	/**
	 * Bills on requestedQty, not allocatedQty, so allocating fewer numbers does not change this
	 * amount.
	 */
	public double getBuyerBillAmount() {
		return calculateBillAmount(buyerSetupCost, buyerMonthlyCost, requestedQty, purchasedMonth);
	}

	/**
	 * Differs from the buyer amount only in using purchasedMonthForNewLCR as the month count.
	 */
	public double getBuyerBillAmountForNewLCR() {
		return calculateBillAmount(buyerSetupCost, buyerMonthlyCost, requestedQty, purchasedMonthForNewLCR);
	}

	/**
	 * Supplier cost uses the same quantity and month count as the buyer amount, so the two stay
	 * comparable.
	 */
	public double getSupplierBillAmount() {
		return calculateBillAmount(supplierSetupCost, supplierMonthlyCost, requestedQty, purchasedMonth);
	}

	/**
	 * A timestamp of zero or less counts as unset and gives an empty string; the same rule applies
	 * to the two date getters below.
	 */
	public String getOrderDateStr() {
		if (orderDate > 0) {
			return TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(orderDate);
		} else
			return "";
	}

	public String getNumberAllocationDateStr() {
		if (numberAllocationDate > 0) {
			return TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(numberAllocationDate);
		} else
			return "";
	}

	public String getOrderClosingDateStr() {
		if (orderClosingDate > 0) {
			return TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(orderClosingDate);
		} else
			return "";
	}

	/**
	 * Built from masterOrderID on each call, for example 42 gives "M42".
	 */
	public String getMasterOrderIDStr() {
		return "M" + masterOrderID;
	}

	/**
	 * The child ID comes from orderHistoryID, for example 7 gives "C7".
	 */
	public String getChildOrderIDStr() {
		return "C" + orderHistoryID;
	}

	public String getBuyerOracleID() {
		return getOracleID(this.buyerAccountID);
	}

	public String getSupplierOracleID() {
		return getOracleID(this.supplierAccountID);
	}

	/**
	 * Skips the lookup for account IDs of zero or less, and returns an empty string when no client
	 * record is found.
	 */
	private String getOracleID(long accountId) {
		if (accountId <= 0) {
			return "";
		}
		ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(accountId);
		if (clientInfoDTO == null) {
			return "";
		}
		return clientInfoDTO.getDidOracleID();
	}

}
