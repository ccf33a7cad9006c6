package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import util.ResponseDTO;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CyviTorCartResponseDTO extends ResponseDTO {
    /**
     * Starts as an empty list, so callers can add item results without a null check.
     */
    List<CyviTorCartItemResponseDTO> itemResponse = new ArrayList<>();

    public CyviTorCartResponseDTO() {
    }

    /**
     * Sets only the inherited status and message; itemResponse stays empty.
     */
    public CyviTorCartResponseDTO(int status, String message) {
        setStatus(status);
        setMessage(message);
    }

}
