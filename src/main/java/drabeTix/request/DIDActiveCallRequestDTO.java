/*
 * Carries the filters, paging values and delete targets of an active-call query. Lombok generates
 * accessors, a builder and both constructors, and Jackson skips unknown JSON properties when
 * reading it.
 */
package drabeTix.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDActiveCallRequestDTO {

    private int accountManagerID;
    private long buyerAccountID, supplierAccountID;
    private int countryID, didCallType = -1;
    private String jalleLix;
    /**
     * The -1 starting value matches no ProxyStatus code.
     */
    private int proxyStatus = -1;
    private boolean showConnected;

    private int recordPerPage, pageNo;
    private String[] deleteIDs;
    private String[] deleteIPs;
    private int[] deletePorts;



}
