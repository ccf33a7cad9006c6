package nornenia;

import lombok.Getter;
import lombok.Setter;

/**
 * Supplier pulse setting of one country: the first and the increment billing intervals.
 */
@Getter
@Setter
public class SupplierPulseConfigDTO {
    /**
     * All fields default to 0 or null until set.
     */
    private int id;
    private String countryName;
    private String countryCode;
    private int firstInterval;
    private int incrementInterval;
}
