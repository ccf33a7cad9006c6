package ratelimit;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

/**
 * Configuration for the rate-limit engine.
 * Can be overridden via fluent setters.
 */
@Getter
@Setter
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Accessors(chain = true)
public class RateLimitEngineConfig {

    /** Maximum burst = tpsLimit * burstFactor */
    int burstFactor = 2;

    /** Bucket4j refill period in seconds */
    long refillPeriodSeconds = 1L;

    /** Tokens consumed per request */
    long tokensPerRequest = 1L;

    /** Hardcoded default TPS if no tpsLimitConfig rule matches */
    int defaultTps = 2;

    /** Maximum Bucket4j bucket cache size */
    long bucketCacheMaxSize = 50000L;

    /** Bucket cache expire-after-access (hours) */
    long bucketCacheExpireHours = 2L;

    /** MaliciousRequestMonitor threshold: count within 1 hour */
    int maliciousThreshold = 20;
}
