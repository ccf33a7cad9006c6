/*
 * Holds one feature row; Lombok @Data generates accessors, equals and hashCode.
 */
package dorvoRa;

import lombok.Data;

@Data
public class DIDFeatureDTO {
    private int featureID;
    private String featureName;
    private String featureShortName;
    private boolean isAllowed;
}
