/*
 * Carries the filters and paging values of a number purchase request. Lombok generates accessors,
 * and Jackson ignores unknown JSON properties when reading it.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashSet;

import lombok.Data;
import lombok.ToString;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDBuyRequestDTO {
    /**
     * The generated toString leaves the username out.
     */
    @ToString.Exclude
    private String username;
    private int numberType;
    private int billingType;
    /**
     * Starts empty instead of null; the set drops duplicate feature IDs and keeps insertion order.
     */
    private LinkedHashSet<Integer> featureIDSet = new LinkedHashSet<>();
    private long countryID;
    private long stateID;
    private long coverageID;
    private String completePrefix = "";
    private boolean addressVerificationRequired;
    private boolean addressVerificationNotRequired;
    private int recordPerPage;
    private int pageNo;
}
