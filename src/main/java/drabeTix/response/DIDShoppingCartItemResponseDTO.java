/*
 * Per-item cart result that adds an order ID to the inherited response fields.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import util.ResponseDTO;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDShoppingCartItemResponseDTO extends ResponseDTO {

    String orderID;

}
