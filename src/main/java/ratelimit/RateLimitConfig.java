package ratelimit;

import lombok.Getter;
import lombok.Setter;

/**
 * One tpsLimitConfig row: the TPS limit for an endpoint, optionally narrowed to a project and a
 * client IP (null where the row leaves them open).
 */
@Getter
@Setter
public class RateLimitConfig {

    private String endpoint;
    private Integer projectId;
    private String ipAddress;
    /**
     * Primitive field, so an unset limit reads as 0, not null.
     */
    private int tpsLimit;
}
