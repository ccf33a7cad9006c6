/*
 * Plain record of one destination's rate inside a rate plan, filled by
 * DestinationRatePlanRepository from the vbDestinationRatePlan tables.
 */
package rateplan;

public class DestinationRatePlanDTO {
	public static final int DEST_RATE_ACTIVE =1;
	public static final int DEST_RATE_BLOCK  =2;
	public long m_ratePlanID = 0;
	public long m_destinationRatePlanID = 0;
	public long m_destinationID = 0;
	public long m_callRateID = 0;
	public boolean m_isDeleted = false;
	/**
	 * New records start active; getRateID treats DEST_RATE_BLOCK as a blocked destination.
	 */
	public int m_rateStatus = DEST_RATE_ACTIVE;
	public long m_effectiveDate = 0;
	public long carrierID;
	public String prefix;
	public double smsRate;
	public String m_effectiveDateStr = "";
	public long lastModificationTime;
	public long  lastModificationTimeStr;
}
