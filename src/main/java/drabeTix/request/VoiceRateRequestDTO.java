/*
 * Carries voice-rate search criteria (account, rate plan, paging, destination and operator
 * filters, and a watch list) as a Jackson-mapped request whose accessors, constructors and builder
 * Lombok generates; unknown JSON fields are ignored.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VoiceRateRequestDTO {
    /**
     * Left out of the generated toString so logged requests do not show it.
     */
    @ToString.Exclude
    private String username;
    private long accountID;
    private long rateplanID;
    private int recordPerPage;
    private int pageNo;
    private String destName;
    private String destCode;
    private List<String> destCodeListForWatch;
    private String operatorName;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private long serviceID;
   List<VoiceWatchListSearchDTO> watchList;
}
