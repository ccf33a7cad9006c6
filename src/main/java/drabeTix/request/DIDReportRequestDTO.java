/*
 * Carries the filters, grouping flags, paging values and account scope for a DID report request,
 * bound from JSON with any unknown properties ignored. Lombok's @Data generates accessors,
 * equals/hashCode and toString, but the fields marked @ToString.Exclude are kept out of that
 * toString text.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.ToString;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDReportRequestDTO {


    @ToString.Exclude
    private String username;
    private int callType;
    private String fromDate;
    private String toDate;
    private int numberType;
    private String callerID;
    @ToString.Exclude
    private String jalleLix;
    @ToString.Exclude
    private String irnNumber;
    private int reportType;
    private int status;
    private String region;
    @ToString.Exclude
    private String trunkName;
    private int trunkType;
    @ToString.Exclude
    private String sourceIP;

    private boolean groupByDIDNum;
    private boolean groupByCountry;
    private boolean groupByRegion;
    private boolean groupByNumberType;
    private boolean groupByTrunkType;
    private boolean groupByUser;
    private boolean groupByDate;
    private boolean descOrder;
    private int currentPage;
    private int expectedPageNo;
    private int recordsPerPage;
    private long countryID;
    private String dialedNumber;
    private long firstTime;
    private long lastTime;
    private long callDetailedID;
    private long disconnectTime;
    private boolean modalRequest;
    private long childAccountID;
    private long didBuyerAccountID;
    private long didSupplierAccountID;

    /**
     * Lombok names the accessors for a boolean field starting with "is" isFromApi() and
     * setFromApi(), and the same applies to isDownloadRequest.
     */
    private boolean isFromApi;

    private boolean isDownloadRequest;

    // An explicitly requested page takes precedence over the current one
    public int getCurrentPage() {
        // With expectedPageNo 3 and currentPage 1 this returns 3, while zero or a negative value
        // falls back to currentPage.
        if (expectedPageNo > 0) {
            return expectedPageNo;
        }
        return currentPage;
    }

}
