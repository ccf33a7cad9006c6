/*
 * Lombok data holder for one settings row: its id, name and value.
 */
package systemSettings;

import lombok.Data;

@Data
public class SystemSettingsDTO {
    private int id;
    private String settingsName;
    private String settingsValue;
}
