/*
 * Holds one follow-up schedule row: module, entity, status, follow-up count and millisecond times,
 * with a cap of five follow-ups and a 48-hour spacing.
 */
package pellelin;

import lombok.Data;

import pellelin.enums.FollowupModule;
import pellelin.enums.FollowupStatus;

@Data
public class FollowupConfigDTO{
    public static final int MAX_FOLLOWUP_COUNT = 5;
    public static final long PERIODIC_FOLLOWUP_TIME = 48 * 60 * 60 * 1000;  // 48 hours in millis

    private long ID;
    private FollowupModule followupModule;
    private long entityID;
    private FollowupStatus followupStatus;
    private int followupCount;
    private long lastFollowupTime;
    private long nextFollowupTime;
    private long lastModificationTime;
}
