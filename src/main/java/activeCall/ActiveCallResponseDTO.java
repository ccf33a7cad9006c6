/*
 * Carries one page of active-call report rows together with call counts and per-side summary maps.
 * Jackson writes each field under its annotated JSON name. NON_NULL drops unset lists and maps
 * from the output, while primitive counts are always written, as 0 when unset.
 */
package activeCall;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder @Getter @Setter
@EqualsAndHashCode @ToString
@AllArgsConstructor @NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActiveCallResponseDTO {
    @JsonProperty("TOTAL_RECORDS")
    private long totalRecords;

    @JsonProperty("recordsPerPage")
    private int recordsPerPage;

    @JsonProperty("currentPage")
    private int currentPage;

    @JsonProperty("TOTAL_PROXY_CALLS")
    private int totalProxyCalls;

    @JsonProperty("TOTAL_CONNECTED_CALLS")
    private int totalConnectedCalls;

    @JsonProperty("ALL_CONNECTED_CALLS")
    private int allConnectedCalls;

    @JsonProperty("connectedCallMap")
    private HashMap<String, String> connectedCallMap;

    /**
     * The wildcard element type lets any row type be serialized as is.
     */
    @JsonProperty("reportList")
    private List<?> reportList;

    @JsonProperty("ALL_RECORDS")
    private int allRecords;

    /**
     * In JSON this map appears as "originatingMap", keyed by Long values, and terReportMap appears
     * as "terminatingMap".
     */
    @JsonProperty("originatingMap")
    private HashMap<Long, ActiveCallSummaryDTO> orgReportMap;

    @JsonProperty("terminatingMap")
    private HashMap<Long, ActiveCallSummaryDTO> terReportMap;
}
