/*
 * Pairs a destination rate plan with its rate and a slot held as text, for one voice rate row.
 */
package drabeTix.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import rate.RateDTO;

import rateplan.DestinationRatePlanDTO;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDVoiceRateDTO {
    private DestinationRatePlanDTO destinationRatePlanDTO;
    private RateDTO rateDTO;
    private String slotDTO;
}
