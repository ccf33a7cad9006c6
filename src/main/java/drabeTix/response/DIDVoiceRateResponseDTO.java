/*
 * Wraps a list of voice rate rows and a total count alongside the inherited response fields, and
 * skips unknown JSON properties.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import util.ResponseDTO;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class DIDVoiceRateResponseDTO extends ResponseDTO {
    private Integer totalDataCount;
    private List<DIDVoiceRateDTO> data;

}
