/*
 * Plain Lombok-generated bean holding one alert-module row: its ID, name and parent ID.
 */
package systemalert;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class SystemAlertModuleDTO 
{
	private int moduleID;
	private String moduleName;
	private long parentID;
}
