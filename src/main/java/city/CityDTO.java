/*
 * Mutable record of one city, with Lombok generating accessors and value-based equals and
 * hashCode; stateID starts at -1 until a state is set.
 */
package city;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class CityDTO {
    public long cityID;
    public int cityCode;
    public String cityName;
    public int regRequired;
    public String regRequiredStr; //0->no 1->yes
    public int stateID = -1;
    public int countryID;
    public String countryName;
    public String stateName;
    public long lastModificationTime;
    public String[] deleteIDs;
    public String pageno;
}
