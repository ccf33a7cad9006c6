/*
 * Lombok data holder for one account's alert settings for one module.
 */
package systemalert;

import lombok.Data;

@Data
public class SystemAlertClientConfigDTO {
    private long id;
    private long accountID;
    private int moduleID;
    private boolean isEnabled;
    private String emails;
}
