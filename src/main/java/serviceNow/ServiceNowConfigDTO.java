package serviceNow;

import lombok.Getter;
import lombok.Setter;

/** One serviceNowConfig row: the ticket fields used for an alert module's ServiceNow incidents. */
@Getter
@Setter
public class ServiceNowConfigDTO {

    /**
     * Id of the alert module this config serves; the repository names it from the alert module
     * cache.
     */
    private int moduleID;
    private String moduleName;
    private String category;
    private String shortDescription;
    private String applicationName;
    private String assignmentGroup;
}
