/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one IVR currency row.
 */
package currency;

import lombok.Data;

@Data
public class IVRCurrencyDTO
{
    public int currencyID;
    public String currencyName;
    public String currencyDescription;
    public String paperCurrencyName;
    public String coincurrencyName;
}
