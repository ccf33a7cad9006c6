/*
 * Holds one call rate's billing settings (intervals, grace period, failed-call duration,
 * connection fee, tax, and either a flat rate or a list of time slots). RateRepository fills the
 * public fields from database rows. getKey joins the flat-rate settings into one string, which
 * RateRepository uses to find flat rates with equal values. setSlotListInfo turns SlotDTO rows
 * into space-separated strings and scales each slot price by a percentage. Jackson skips unknown
 * JSON properties when building it.
 */
package rate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RateDTO implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;
	public static final int RATE_TYPE_FLAT = 2;
	public static final int RATE_TYPE_SLOTTED = 1;

	public static final int RATE_STATUS_ACTIVE = 1;
	public static final int RATE_STATUS_BLOCKED = 2;
	public static final int RATE_STATUS_EXPIRED = 3;
	/**
	 * Reused by getKey, which empties it with setLength(0) before each use; a clone made by
	 * clone() shares this same buffer.
	 */
	StringBuffer sb = new StringBuffer();
	public long m_rateID;
	public int m_firstInterval;
	public int m_incrementInterval;
	public int m_gracePeriod;
	public int m_failedCallDuration;
	public double m_connectionFee;
	/**
	 * A new rate counts as flat (2) until setIsSlotted or a database load sets 1 for slotted.
	 */
	public int m_isSlotted = RATE_TYPE_FLAT;
	public double m_flatRate;
	public int m_remainingSlotFirstInterVal;
	public int m_remainingSlotIncrementalInterVal;
	public double m_remainingSlotRPM;
	public int m_rateStatus;
	public boolean isDummy;
	public double taxPercentage;
	
	private String[] m_slotList;
	private ArrayList m_slotInfo;
	private String[] m_deleteIDs;
	
	private long activationDate;

	/**
	 * Only the connection fee and the status are set here; every other numeric field keeps Java's
	 * default of zero.
	 */
	public RateDTO()
	{
		super();
		m_connectionFee = 0.0;
		m_rateStatus = RATE_STATUS_ACTIVE;
	}

	public int getFailedCallDuration() {
		return m_failedCallDuration;
	}

	public void setFailedCallDuration(int p_failedCallDuration) {
		m_failedCallDuration = p_failedCallDuration;
	}

	public long getRateID() {
		return m_rateID;
	}

	public void setRateID(long p_rateID) {
		m_rateID = p_rateID;
	}
	
	public int getFirstInterval() {
		return m_firstInterval;
	}

	public void setFirstInterval(int p_firstInterval) {
		m_firstInterval = p_firstInterval;
	}

	public int getIncrementInterval() {
		return m_incrementInterval;
	}
	
	public void setIncrementInterval(int p_incrementInterval) {
		m_incrementInterval = p_incrementInterval;
	}
	
	public int getGracePeriod() {
		return m_gracePeriod;
	}
	
	public void setGracePeriod(int p_gracePeriod) {
		m_gracePeriod = p_gracePeriod;
	}
	
	public int getIsSlotted() {
		return m_isSlotted;
	}
	
	public void setIsSlotted(int p_isSlotted) {
		m_isSlotted = p_isSlotted;
	}
	
	public String[] getSlotList() {
		return m_slotList;
	}
	
	public void setSlotList(String[] p_slotList) {
		m_slotList = p_slotList;
	}
	
	public double getFlatRate() {
		return m_flatRate;
	}
	
	public void setFlatRate(double p_flatRate) {
		m_flatRate = p_flatRate;
	}

	public ArrayList getSlotInfo() {
		return m_slotInfo;
	}

	public void setSlotInfo(ArrayList<String> p_slotInfo) {
		m_slotInfo = p_slotInfo;
	}

	
	/**
	 * Builds m_slotInfo as one string per slot and replaces any earlier value; a null input gives
	 * an empty list, not null. Each price is multiplied by 1 plus the factor divided by 100. For
	 * example, day 1, 8:00 to 17:30, rate 2.0, factor 10, intervals 60 and 60 gives "1 8 0 0 17 30
	 * 2.2 60 60". A factor of 0 keeps the price as it is, and a negative factor lowers it.
	 */
	public void setSlotListInfo( ArrayList<SlotDTO> p_slotInfo, double rateModificationFactor) {
		ArrayList<String> list = new ArrayList<String>();

		SlotDTO slDTO;
		String slot;
		
		if(p_slotInfo != null)
		{
			int size = p_slotInfo.size();

			for(int i = 0; i < size ; i++)
			{
				slDTO = p_slotInfo.get(i);
				// day fromHH fromMM 0 toHH toMM adjustedRate firstInterval incrementInterval
				slot = slDTO.m_day + " " + slDTO.m_fromHour + " " + slDTO.m_fromMin + " " + 0+ " " + slDTO.m_toHour + " " + slDTO.m_toMin + " " +
						((slDTO.m_ratePerMin)* (1 +(rateModificationFactor / 100)))  +" "+ slDTO .m_firstInterval +" "+slDTO.m_incrementInterval;
				list.add(slot);
			}
		}
		m_slotInfo = list;
	}
	
	public String[] getDeleteIDs() {
		return m_deleteIDs;
	}
	
	public void setDeleteIDs(String[] p_deleteIDs) {
		m_deleteIDs = p_deleteIDs;
	}
	
	/**
	 * Prints only some fields. Connection fee, status, tax and activation date are left out. Each
	 * array entry appears on its own line under the literal label m_slotList[i] or m_deleteIDs[i],
	 * not under its index.
	 */
	public String toString() {
		String out = "";
		
		out += "\nm_rateID = " + m_rateID;
		out += "\nm_firstInterval = " + m_firstInterval;
		out += "\nm_incrementInterval = " + m_incrementInterval;
		out += "\nm_gracePeriod = " + m_gracePeriod;
		out += "\nm_isSlotted = " + m_isSlotted;

		if (m_slotList != null)
		{
			int size=m_slotList.length;
			for (int i=0; i < size; i++) {
				out += "\nm_slotList[i] = " + m_slotList[i];
			}
		}

		out += "\nm_flatRate = " + m_flatRate;
		out += "\nm_slotInfo = " + m_slotInfo;
		
		if (m_deleteIDs != null)
		{
			int size=m_deleteIDs.length;
			for (int i=0; i < size; i++) {
				out += "\nm_deleteIDs[i] = " + m_deleteIDs[i];
			}
		}
		
		return out;
	}
	/**
	 * Object.clone makes a shallow copy, so the slot arrays, the slot list and the buffer stay
	 * shared with the original. The catch returns null, but because the class implements
	 * Cloneable, Object.clone does not throw here.
	 */
	public RateDTO clone() {
		RateDTO rateDTO = null;
		try {
			return (RateDTO)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return rateDTO;
		}
		
	}

	public long getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(long activationDate) {
		this.activationDate = activationDate;
	}

	/**
	 * Joins failed-call duration, grace period, first and increment intervals, flat rate,
	 * connection fee and tax with slashes. For example 0, 5, 60, 60, 1.5, 0.0, 0.0 gives
	 * "0/5/60/60/1.5/0.0/0.0". The rate ID and the slotted flag are not part of the key, so
	 * different rates with equal values produce the same key.
	 */
	public String getKey() {
		sb.setLength(0);
		sb.append(getFailedCallDuration()).append("/").append(getGracePeriod()).append("/").append(getFirstInterval()).append("/")
				.append(getIncrementInterval()).append("/").append(getFlatRate()).append("/")
				.append(m_connectionFee).append("/").append(taxPercentage);
		return sb.toString();
	}
}
