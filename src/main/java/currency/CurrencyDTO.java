/*
 * Plain holder for one currency row: code, name and exchange rate.
 */
package currency;

public class CurrencyDTO
{
    public String m_currencyCode;
    public String m_currencyName;
    public double m_exchargeRate;
}
