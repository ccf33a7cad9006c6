/*
 * Wraps a buyer's cart lines and the billing type into one JSON-bound request, ignoring unknown
 * properties.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString(exclude = "username")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDShoppingCartRequestDTO {
    private String username;
    private long buyerAccountID;
    private int billingType;
    private List<DIDShoppingCartItemDTO> itemDTOS;
}
