/*
 * Carries one country's identifiers, names, currency and flags, filled from the vbCountry query in
 * CountryRepository and serialized with Jackson. Six fields appear in JSON under the names given
 * in their annotations. The other six are ignored, so description, currency, rate and the default
 * and MT flags never appear in JSON.
 */
package country;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CountryDTO
{
	/**
	 * hasStates comes from StateRepository during reload, not from a table column.
	 */
	@JsonProperty("hasStates") 
	private boolean hasStates;

	@JsonProperty("countryCode") 
	private String m_countryCode;

	@JsonProperty("countryName") 
	private String m_countryName;

	@JsonProperty("countryISO2") 
	private String countryISO2;

	/**
	 * The JSON name is countryISO3, while the field and its accessors say countryISO.
	 */
	@JsonProperty("countryISO3") 
	private String countryISO;

	@JsonProperty("countryID") 
	private long m_countryID;
	
	@JsonIgnore 
	private String m_countryDesc;
	
	@JsonIgnore 
	private String m_currencyCode;
	
	@JsonIgnore 
	private String m_currencyName;

	@JsonIgnore 
	private boolean mtAllowed = false;
	
	@JsonIgnore 
	private double m_conversionRate;

	@JsonIgnore 
	private boolean isDefault;

	/**
	 * Defaults are: ID -1, code, name, description and both ISO strings empty, rate 0, and not
	 * default. Currency code and name stay null, and both other flags stay false.
	 */
	public CountryDTO()
	{
		setM_countryID(-1L);
		setM_countryCode("");
		setM_countryDesc("");
		setM_countryName("");
		setM_conversionRate(0);
		setDefault(false);
		setCountryISO("");
		setCountryISO2("");
	}

	public long getM_countryID()
	{
		return m_countryID;
	}

	public void setM_countryID( long m_countryID)
	{
		this.m_countryID = m_countryID;
	}

	public String getM_countryName()
	{
		return m_countryName;
	}

	public void setM_countryName( String m_countryName)
	{
		this.m_countryName = m_countryName;
	}

	public String getM_countryDesc()
	{
		return m_countryDesc;
	}

	public void setM_countryDesc( String m_countryDesc)
	{
		this.m_countryDesc = m_countryDesc;
	}

	public String getM_countryCode()
	{
		return m_countryCode;
	}

	public void setM_countryCode( String m_countryCode)
	{
		this.m_countryCode = m_countryCode;
	}

	public String getM_currencyCode()
	{
		return m_currencyCode;
	}

	public void setM_currencyCode( String m_currencyCode)
	{
		this.m_currencyCode = m_currencyCode;
	}

	public String getM_currencyName()
	{
		return m_currencyName;
	}

	public void setM_currencyName( String m_currencyName) 
	{
		this.m_currencyName = m_currencyName;
	}
	
	public boolean isMtAllowed()
	{
		return mtAllowed;
	}

	public void setMtAllowed(boolean mtAllowed)
	{
		this.mtAllowed = mtAllowed;
	}

	public double getM_conversionRate()
	{
		return m_conversionRate;
	}

	public void setM_conversionRate( double m_conversionRate)
	{
		this.m_conversionRate = m_conversionRate;
	}

	public boolean isDefault()
	{
		return isDefault;
	}

	public void setDefault( boolean aDefault)
	{
		isDefault = aDefault;
	}

	public String getCountryISO()
	{
		return countryISO;
	}

	public void setCountryISO( String countryISO)
	{
		this.countryISO = countryISO;
	}

	public String getCountryISO2()
	{
		return countryISO2;
	}

	public void setCountryISO2( String countryISO2)
	{
		this.countryISO2 = countryISO2;
	}

	public boolean isHasStates()
	{
		return hasStates;
	}

	public void setHasStates( boolean hasStates)
	{
		this.hasStates = hasStates;
	}
}
