package ratelimit;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * Deterministic rate-limit bucket key tuple.
 *
 * Bucket key format: {@code endpointTemplate|identityKey|ip:clientIp}
 */
@Getter
@AllArgsConstructor
@ToString
public class RateLimitKey {

    /** Dimension A: dedup identity key. */
    private final String identityKey;

    /** Dimension B: normalized endpoint template. */
    private final String endpointTemplate;

    /** Dimension C: client IP. */
    private final String clientIp;

    /** Dimension D: project id, nullable. */
    private final Integer projectId;

    /** Strict flag of the endpoint. */
    private final boolean strict;

    /** Build deterministic bucket key string. */
    public String bucketKey() {
        // Project id and strict flag are not part of the key, so requests differing only by them
        // share one bucket.
        return endpointTemplate + "|" + identityKey + "|ip:" + clientIp;
    }
}
