/*
 * Plain data holder that pairs a destination's naming and country/operator fields with call
 * statistics (ACD, ASR, NER, call counts, total duration) and the related rate-plan, destination
 * and rate objects. Lombok generates getters, setters, field-wise equals/hashCode, toString and a
 * no-arg constructor, and Jackson skips unknown JSON properties when reading it.
 */
package nornenia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import destination.DestinationDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import rate.RateDTO;

import rateplan.DestinationRatePlanDTO;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDestRatePlanDTO {
    private String destName;
    private String countryName;
    private String countryCode;
    private String countryISO2;
    private String operatorName;
    private String operatorCodes;
    private long serviceID;
    private String serviceName;
    private double acd;
    private double asr;
    private double ner;
    private long totalCall;
    private long totalNerCall;
    private long totalSuccessfulCall;
    private double totalDuration;
    private DestinationRatePlanDTO destinationRatePlanDTO;
    private DestinationDTO destinationDTO;
    private RateDTO rateDTO;
    /**
     * Holds the slot as a single string rather than a structured object, so callers format and
     * parse its text themselves.
     */
    private String slotDTO;
}
