/*
 * Holds one number's record as a Lombok bean, pairing raw numeric codes and timestamps with
 * matching display-string fields. Several getters replace the generated ones and compute their
 * value on each read. The country name comes from the coverage repository via coverageID, and the
 * date strings are formatted from the stored longs. Buyer and supplier Oracle IDs are resolved
 * through the client info repository from the account IDs.
 */
package jalleLix;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import braleTo.DIDCoverageDTO;
import braleTo.DIDCoverageRepository;

import didinboundrate.DIDInboundRateDTO;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates accessors for every field; the getters written below take the place of the
 * generated ones for those properties.
 */
@Data
public class DIDNumberDTO {
	private long id;
	private String jalleLix;
	private int numberType;
	private String numberTypeStr;
	private long supplierAccountID;
	private String supplierStr;
	private long coverageID;
	private String countryStateArea;
	private int inventoryType;
	private String inventoryTypeStr;
	private int status;
	private String statusStr;
	private int currentState;
	private String currentStateStr;
	private long approvalID;
	private int supplierBillingType;
	private String supplierBillingTypeStr;
	private long buyerAccountID;
	private String buyerStr;
	private long renewedDate;
	private String renewedDateStr;
	private int purchasedMonth;
	private int lockingPeriod;
	private String lockingPeriodStr;
	private BigDecimal committedBalance;
	private int autoRenew;
	private String autoRenewStr;
	private long trunkID;
	private String trunkName;
	private String tag;
	private String mobileIRN;
	private String fixedIRN;
	private String payphoneIRN;
	private String unknownSourceIRN;
	private int sellingStatus;
	private String sellingStatusStr;
	private long activationDate;
	private String activationDateStr;
	private long expireDate;
	private String expireDateStr;
	private int featureMask;
	/**
	 * Both defaults are non-null; the LinkedHashSet keeps feature IDs in insertion order without
	 * duplicates.
	 */
	private String featureNamesStr = "";
	private Set<Integer> featureIDSet = new LinkedHashSet<>();
	private boolean voiceOutSupported;
	private int portabilitySupport;
	private String portabilitySupportStr;
	private BigDecimal portingOutFee;
	private int portingLeadTime;
	private String portingDocumentRequirements;
	private String remarks;
	private double setupCost;
	private double monthlyCost;
	private double buyerSetupCost;
	private double buyerMonthlyCost;

	/**
	 * Created eagerly so a new instance already has a non-null inbound rate object.
	 */
	private DIDInboundRateDTO inboundRateDTO = new DIDInboundRateDTO();

	private long countryID;
	private String countryName;

	/**
	 * Looks up coverageID on every call and ignores the countryName field; an unknown coverage
	 * gives "".
	 */
	public String getCountryName() {
		DIDCoverageDTO coverageDTO =
				DIDCoverageRepository.getInstance().getDIDCoverage(coverageID);
		if (coverageDTO != null) {
			return coverageDTO.getCountryName();
		}
		return "";
	}

	public String getRenewedDateStr() {
		// Zero counts as unset and gives ""; the renewedDateStr field is never read.
		return renewedDate == 0 ? "" : util.TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(renewedDate);
	}

	public String getActivationDateStr() {
		return activationDate == 0 ? "" : util.TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(activationDate);
	}

	public String getExpireDateStr() {
		return expireDate == 0 ? "" : util.TimeConverter.getDateString_dd_MON_yy_HH_mm_ss(expireDate);
	}
	public String getBuyerOracleID() {
		return getOracleID(buyerAccountID);
	}
	public String getSupplierOracleID() {
		return getOracleID(supplierAccountID);
	}

	private String getOracleID(long accountID) {
		// A zero or negative account ID returns "" without a repository lookup.
		if (accountID <= 0) {
			return "";
		} else {

			ClientInfoDTO clientInfoDTO =
					ClientInfoRepository.getInstance().getClientInfoByAccountID(accountID);
			// An account with no client info also gives "".
			if (clientInfoDTO == null) {
				return "";
			} else {
				return clientInfoDTO.getDidOracleID();
			}
		}
	}
}
