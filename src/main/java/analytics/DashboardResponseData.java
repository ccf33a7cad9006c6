/*
 * Bundles a date in text and numeric form, a string-keyed map of UsageDTO values and one
 * RechargeContent into a bean with Lombok-generated accessors, equals and toString.
 */
package analytics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties
public class DashboardResponseData {
	private String dateStr;
	private long dateUnix;
	private HashMap<String, UsageDTO> productWiseUsage;
	private RechargeContent rechargeContent = new RechargeContent();

	/**
	 * Starts the map empty so callers can put entries without a null check.
	 */
	public DashboardResponseData() {
		productWiseUsage = new HashMap<String, UsageDTO>();
	}
}
