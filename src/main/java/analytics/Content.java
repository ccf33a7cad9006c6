/*
 * Collects aggregated call statistics for one reporting row: call counts, durations, billed
 * amounts and identifying names. From these it derives NER, ASR, PDD and ACD on demand. Callers
 * fill the raw totals through setters, then read the derived ratios, which are computed fresh on
 * each read.
 */
package analytics;

import lombok.Data;

import util.DisplayFormat;

/**
 * Lombok adds accessors, equals, hashCode and toString for fields that have no hand-written
 * accessor here. Methods written out below take the place of the generated ones.
 */
@Data
public class Content {
	private int successfulCalls;
	private int totalCalls;
	private long totalCallDurationInSec;

	private long orgBilledDurationInSec;
	private long terBilledDurationInSec;

	private String orgDestCode;
	private String orgDestName;

	private double totalBilledAmount;
	private double orgBilledAmount;
	private double terBilledAmount;

	/**
	 * Starts at -1 so that a row with no service set can be told apart from a real type.
	 */
	private int serviceType = -1;
	private String serviceName;

	private int totalNERCall;
	private long totalPDD;
	private double pdd;

	private String countryName;
	private String operatorName;

	private int numberType;
	private String numberTypeStr;
	private long coverageID;
	private long numberID;
	private String jalleLix;
	private long cylaVikID;
	private String cylaVikName;

	private double incomingCallCost;
	private double pstnTerminationCallCost;

	private long clientAccountID;
	private String clientCompany;

	private double asr;
	private double acd;


	/**
	 * Starts the country, operator and service names as empty strings instead of null. The
	 * destination fields and clientCompany stay null.
	 */
	public Content() {
		countryName = "";
		operatorName = "";
		serviceName = "";
	}

	/**
	 * Sets the core call totals and destination, and starts the name fields empty, as the no-arg
	 * constructor does.
	 */
	public Content(int successfulCalls, int totalCalls, long totalCallDurationInSec, String orgDestCode, String orgDestName) {
		this.successfulCalls = successfulCalls;
		this.totalCalls = totalCalls;
		this.totalCallDurationInSec = totalCallDurationInSec;

		this.orgDestCode = orgDestCode;
		this.orgDestName = orgDestName;

		this.countryName = "";
		this.operatorName = "";
		this.serviceName = "";
	}

	public String getNumberTypeStr() {
		return numberTypeStr;
	}

	public void setNumberTypeStr(String numberTypeStr) {
		this.numberTypeStr = numberTypeStr;
	}

	/**
	 * Gives the share of totalNERCall in totalCalls as a percentage, for example 7 of 20 gives
	 * 35.0. With zero total calls the result is 0, which avoids dividing by zero. Either way the
	 * value passes through DisplayFormat.getCutOffDecimalDouble with 2.
	 */
	public double getNer() {
		double nerVal = 0;
		if (totalCalls != 0) {
			nerVal = totalNERCall * 100.0 / (double) totalCalls;
		}
		return DisplayFormat.getCutOffDecimalDouble(nerVal, 2);
	}

	/**
	 * Computed from successfulCalls over totalCalls as a percentage, for example 9 of 12 gives
	 * 75.0. The asr field is not read, and zero total calls yields 0.
	 */
	public double getAsr() {
		double asrVal = 0;
		if (totalCalls != 0) {
			asrVal = successfulCalls*100.0 / (totalCalls*1.0);
		}
		return DisplayFormat.getCutOffDecimalDouble(asrVal, 2);
	}

	/**
	 * Averages totalPDD over successful calls, not over all calls, for example 4500 over 3 gives
	 * 1500.0. With no successful calls the result is 0.
	 */
	public double getPdd() {
		double pddVal = 0;
		if (successfulCalls != 0) {
			pddVal = totalPDD *1.0 / successfulCalls;
		}
		return DisplayFormat.getCutOffDecimalDouble(pddVal, 2);
	}

	/**
	 * Averages totalCallDurationInSec over successful calls, for example 600 seconds over 4 calls
	 * gives 150.0. With no successful calls the result is 0. The result is formatted like the
	 * other ratios.
	 */
	public double getAcd() {
		double acdVal = 0;
		if (successfulCalls != 0) {
			acdVal = totalCallDurationInSec*1.0 / (successfulCalls*1.0);
		}
		return DisplayFormat.getCutOffDecimalDouble(acdVal, 2);
	}


	public void setPdd(double pdd) {
		this.pdd = pdd;
	}

	public int getSuccessfulCalls() {
		return successfulCalls;
	}

	public void setSuccessfulCalls(int successfulCalls) {
		this.successfulCalls = successfulCalls;
	}

	public int getTotalCalls() {
		return totalCalls;
	}

	public void setTotalCalls(int totalCalls) {
		this.totalCalls = totalCalls;
	}

	public long getTotalCallDurationInSec() {
		return totalCallDurationInSec;
	}

	public void setTotalCallDurationInSec(long totalCallDurationInSec) {
		this.totalCallDurationInSec = totalCallDurationInSec;
	}

	public String getOrgDestCode() {
		return orgDestCode;
	}

	public void setOrgDestCode(String orgDestCode) {
		this.orgDestCode = orgDestCode;
	}

	public String getOrgDestName() {
		return orgDestName;
	}

	public void setOrgDestName(String orgDestName) {
		this.orgDestName = orgDestName;
	}

	public double getTotalBilledAmount() {
		return totalBilledAmount;
	}

	public void setTotalBilledAmount(double totalBilledAmount) {
		this.totalBilledAmount = totalBilledAmount;
	}

	public int getServiceType() {
		return serviceType;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getTotalNERCall() {
		return totalNERCall;
	}

	public void setTotalNERCall(int totalNERCall) {
		this.totalNERCall = totalNERCall;
	}

	public long getTotalPDD() {
		return totalPDD;
	}

	public void setTotalPDD(long totalPDD) {
		this.totalPDD = totalPDD;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}



	public long getClientAccountID() {
		return clientAccountID;
	}

	public void setClientAccountID(long clientAccountID) {
		this.clientAccountID = clientAccountID;
	}

	public String getClientCompany() {
		return clientCompany;
	}

	public void setClientCompany(String clientCompany) {
		this.clientCompany = clientCompany;
	}

	public void setAsr(double asr) {
		this.asr = asr;
	}

	public void setAcd(double acd) {
		this.acd = acd;
	}

	/**
	 * The originating and terminating billed durations and amounts are stored as given, with no
	 * check on whether they agree with totalCallDurationInSec or totalBilledAmount.
	 */
	public long getOrgBilledDurationInSec() {
		return orgBilledDurationInSec;
	}

	public void setOrgBilledDurationInSec(long orgBilledDurationInSec) {
		this.orgBilledDurationInSec = orgBilledDurationInSec;
	}

	public long getTerBilledDurationInSec() {
		return terBilledDurationInSec;
	}

	public void setTerBilledDurationInSec(long terBilledDurationInSec) {
		this.terBilledDurationInSec = terBilledDurationInSec;
	}

	public double getOrgBilledAmount() {
		return orgBilledAmount;
	}

	public void setOrgBilledAmount(double orgBilledAmount) {
		this.orgBilledAmount = orgBilledAmount;
	}

	public double getTerBilledAmount() {
		return terBilledAmount;
	}

	public void setTerBilledAmount(double terBilledAmount) {
		this.terBilledAmount = terBilledAmount;
	}

}
