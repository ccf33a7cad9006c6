/*
 * Describes one state row, with its country's ID and country code copied in by StateRepository;
 * Jackson maps each field under the JSON name set by @JsonProperty.
 */
package state;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class StateDTO {
    @JsonProperty("stateCode")
    public int stateCode;
    @JsonProperty("countryCode")
    public int countryCode;
    @JsonProperty("countryID")
    public int countryID;
    @JsonProperty("stateName")
    public String stateName;
    @JsonProperty("stateShortName")
    public String stateShortName;
    @JsonProperty("stateID")
    public int stateID;
}
