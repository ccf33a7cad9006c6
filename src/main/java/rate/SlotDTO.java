/*
 * One time slot of a rate: day, start and end time, intervals, per-minute price.
 */
package rate;

public class SlotDTO {
	public long m_slotID;
	public int m_day;
	public int m_fromHour;
	public int m_fromMin;
	public int m_toHour;
	public int m_toMin;
	public int m_firstInterval;
	public int m_incrementInterval;
	public double m_ratePerMin;

}
