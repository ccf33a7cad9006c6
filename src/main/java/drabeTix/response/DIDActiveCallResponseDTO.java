/*
 * Carries one page of active DID call rows with paging counters, connected and proxy call totals,
 * and two summary maps keyed by Long, all initialised empty; Lombok @Data supplies the accessors.
 */
package drabeTix.response;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.Data;

@Data
public class DIDActiveCallResponseDTO {

    private int totalRecords;
    private int recordsPerPage;
    private int totalConnectedCalls;
    private int allRecords;
    private int allConnectedCalls;
    private int totalProxyCalls;
    private int currentPage;

    private HashMap<Long, DIDActiveCallSummaryDTO> orgReportMap = new HashMap<>();
    private HashMap<Long, DIDActiveCallSummaryDTO> terReportMap = new HashMap<>();
    private HashMap<String, String> connectedCallMap = new HashMap<>();

    ArrayList<DIDActiveCallDTO> reportList = new ArrayList<>();
}
