/*
 * Holds the filters and paging values for a rate query, bound from JSON with unknown properties
 * ignored; Lombok supplies accessors, equality, a builder and both constructors.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString(exclude = "username")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDRateRequestDTO {

    private String username;
    private long accountID;
    private long inboundPlanID;
    private int numberType;
    private List<Long> countryIDList;
    private int stateID;
    private long coverageID;
    private List<String> featureCoverageIDListForWatch;
    private String completePrefix;
    private int recordPerPage;
    private int pageNo;


}
