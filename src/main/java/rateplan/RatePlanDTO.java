/*
 * Mutable record of a rate plan; RatePlanRepository.reload fills its ID, name, tax percentage and
 * deleted flag, and getCreationDateStr renders the creation time.
 */
package rateplan;

import java.text.SimpleDateFormat;

public class RatePlanDTO {
	public static final int CLIENT_CATEGORY_PIN_BATCH = 3;
	public static final int RATEPLAN_DELETE 	= 1;
	public static final int RATEPLAN_UPDATE 	= 2;
	public static final int RATEPLAN_TYPE_SMS	= 4;
    /**
     * Unlike the constants above, these three type codes are instance fields, so they are reached
     * through an object.
     */
    public final int RATEPLAN_TYPE_ORIGINATING = 1;
    public final int RATEPLAN_TYPE_TERMINATING = 2;
    public final int RATEPLAN_TYPE_BOTH = 3;

	public long m_ratePlanID;
	public String m_ratePlanName = null;
	public String m_ratePlanDescription = null;
	public long m_creationDate;
	public String m_createdBy;
	public double m_taxPercentage = 0;
	public int ratePlanType;
	public int totalRates;
	public String []client_accountIDs;
	public String []pinBatch_IDs;
	private boolean m_isDeleted = false;

	public double getTaxPercentage()
	{
		return m_taxPercentage;
	}
	public void setTaxPercentage(double p_tax)
	{
		m_taxPercentage  = p_tax;
	}
	public boolean getIsDeleted()
	{
		return m_isDeleted;
	}
	public void setIsDeleted(boolean p_isDeleted)
	{
		this.m_isDeleted = p_isDeleted;
	}
	/**
	 * SimpleDateFormat is not thread-safe and this one is shared by every instance, so
	 * getCreationDateStr formats while holding it.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	/**
	 * m_creationDate is read as epoch milliseconds and shown as day-month-year with 24-hour time
	 * in the JVM default time zone.
	 */
	public String getCreationDateStr()
	{
		synchronized (sdf) {
			return sdf.format(m_creationDate);
		}
	}

}
