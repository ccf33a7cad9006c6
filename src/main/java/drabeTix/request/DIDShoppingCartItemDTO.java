/*
 * Describes one shopping-cart line for a coverage, bound from JSON with unknown properties
 * ignored.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashSet;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDShoppingCartItemDTO {
    private long coverageID;
    private int quantity;
    private int purchaseMonth;
    /**
     * Starts empty rather than null, and keeps insertion order while dropping duplicate feature
     * IDs.
     */
    private LinkedHashSet<Integer> featureIDSet = new LinkedHashSet<>();
    private long addressRegID;
    private List<Long> readyToUseNumberIds;
}
