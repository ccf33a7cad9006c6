/*
 * Gathers one result per cart item under an overall status and message.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import util.ResponseDTO;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDShoppingCartResponseDTO extends ResponseDTO {
    /**
     * Starts as an empty list rather than null, so item results can be added at once.
     */
    List<DIDShoppingCartItemResponseDTO> itemResponse = new ArrayList<>();

    public DIDShoppingCartResponseDTO() {
    }

    /**
     * Fills the inherited status and message for a cart-level result.
     */
    public DIDShoppingCartResponseDTO(int status, String message) {
        setStatus(status);
        setMessage(message);
    }

}
