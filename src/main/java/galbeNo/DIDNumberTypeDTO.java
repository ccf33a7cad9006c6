/*
 * Holds one number-type row; Lombok @Data generates accessors such as setAllowed and isAllowed.
 */
package galbeNo;

import lombok.Data;

@Data
public class DIDNumberTypeDTO {
    private int numberTypeID;
    private String numberTypeName;
    private String numberTypeShortName;
    private boolean isAllowed;

}
