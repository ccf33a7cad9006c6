/*
 * Holds the filter and paging inputs for an active-call query. It is filled either by Jackson from
 * JSON, which skips unknown properties, or by the constructor that copies servlet request
 * parameters. Paging values stay as raw strings, and proxyStatus is the only value converted to a
 * number.
 */
package activeCall;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.servlet.http.HttpServletRequest;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @EqualsAndHashCode @ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class ActiveCallRequestDTO {
    private String orgDestCode;
    private  String terDestCode;
    private  String dialedNumber;
    private  String orgPrefix;
    private  String terPrefix;
    private  String recordsPerPageStr;
    private  String pageNoStr;
    /**
     * The request constructor never sets these fields or isGetReport, so they keep null or 0
     * unless JSON binding or a setter fills them.
     */
    private String orgClientID;
    private String terCustomerID;
    private String accManager;
    private String checkBox;
    private int proxyStatus;
    private int isGetReport;

    public ActiveCallRequestDTO() {
    }
    public ActiveCallRequestDTO(HttpServletRequest request) {
        // The "destCode" parameter feeds orgDestCode, and getParameter returns null for any absent
        // parameter.
        this.orgDestCode = request.getParameter("destCode");
        this.terDestCode = request.getParameter("terDestCode");
        this.dialedNumber = request.getParameter("dialedNumber");
        this.orgPrefix = request.getParameter("orgPrefix");
        this.terPrefix = request.getParameter("terPrefix");
        this.recordsPerPageStr = request.getParameter("recordsPerPage");
        this.pageNoStr = request.getParameter("pageNo");
        // read but not stored
        request.getParameter("checkBox");
        // stays -1 when "proxy" is missing or not a number
        this.proxyStatus = -1;

        // Integer.parseInt("2") gives 2, while a null or "abc" value throws NumberFormatException,
        // which is swallowed here.
        try {
            this.proxyStatus = Integer.parseInt(request.getParameter("proxy"));
        } catch (Exception e) {}
    }
}
