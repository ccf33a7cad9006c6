/*
 * Data holder for one inbound entry belonging to a trunk, linked to it by trunkID, with Lombok
 * accessors.
 */
package cylavik;

import java.util.HashMap;

import lombok.Data;

@Data
public class InboundTrunkDTO {

    /**
     * Maps string day codes to short names: "0" means all days, "1" through "7" run Sunday to
     * Saturday.
     */
    public static final HashMap<String, String> INT_TO_DAY_MAP = new HashMap<String, String>() {{
        put("0", "All");
        put("1", "Sun");
        put("2", "Mon");
        put("3", "Tue");
        put("4", "Wed");
        put("5", "Thu");
        put("6", "Fri");
        put("7", "Sat");
    }};

    private long inboundID;
    private long trunkID;
    private String numberOrIPPort;
    private String configValue;
    private String configValueFormatted;
    private long lastModificationTime;

    /**
     * Omits numberOrIPPort.
     */
    public String toString() {
        return "InboundTrunkDTO{" + "inboundID=" + this.inboundID + ", trunkID=" + this.trunkID + ", configValue='" + this.configValue + '\'' + ", configValueFormatted='" + this.configValueFormatted + '\'' + ", lastModificationTime=" + this.lastModificationTime + '}';
    }

    public InboundTrunkDTO() {
    }
}
