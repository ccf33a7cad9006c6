package ratelimit;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import io.github.bucket4j.Bandwidth;
import io.github.bucket4j.Bucket;
import io.github.bucket4j.ConsumptionProbe;
import io.github.bucket4j.Refill;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rate-limit engine backed by Bucket4j.
 */
public class RateLimitEngine {

    private static final Logger log = LoggerFactory.getLogger(RateLimitEngine.class);

    private final RateLimitEngineConfig config;
    private final RateLimitConfigCache policyCache;
    private final MaliciousRequestMonitor monitor;

    /** Bucket4j bucket cache: caffeine, key = endpointTemplate|identityKey|ip:clientIp */
    private final Cache<String, Bucket> bucketCache;

    public RateLimitEngine(RateLimitEngineConfig config, RateLimitConfigLoader loader) {
        this.config = config;
        this.policyCache = new RateLimitConfigCache(loader, config.getDefaultTps());
        this.monitor = new MaliciousRequestMonitor(config.getMaliciousThreshold());
        // Buckets idle for the configured hours are dropped, which also resets their token counts.
        this.bucketCache = Caffeine.newBuilder()
                .expireAfterAccess(config.getBucketCacheExpireHours(), TimeUnit.HOURS)
                .maximumSize(config.getBucketCacheMaxSize())
                .recordStats()
                .build();

        // Initial policy load
        policyCache.reload();
    }

    /**
     * Check whether a request is allowed under rate limit.
     *
     * <p>Non-blocking: uses Bucket4j tryConsumeAndReturnRemaining.
     *
     * @param key request rate-limit key
     * @return result with consumed status and remaining tokens
     */
    public RateLimitResult checkRateLimit(RateLimitKey key) {
        return checkRateLimit(key, null);
    }

    /**
     * Check whether a request is allowed under rate limit, with raw URI
     * for logging on UNKNOWN endpoints.
     *
     * @param key    request rate-limit key
     * @param rawUri raw request URI for logging when endpoint is UNKNOWN
     * @return result with consumed status and remaining tokens
     */
    public RateLimitResult checkRateLimit(RateLimitKey key, String rawUri) {
        int tpsLimit = policyCache.resolveTpsLimit(
                key.getEndpointTemplate(), key.getProjectId(), key.getClientIp());

        String bucketKey = key.bucketKey();
        // The TPS limit is applied only when a bucket is first created; later policy changes
        // affect an existing key only after it expires or clearBuckets runs.
        Bucket bucket = bucketCache.get(bucketKey, k -> createBucket(tpsLimit));

        // Never blocks: a request that cannot take its tokens gets a probe with consumed false and
        // a wait time.
        ConsumptionProbe probe = bucket.tryConsumeAndReturnRemaining(config.getTokensPerRequest());

        if (!probe.isConsumed()) {
            monitor.record429(key.getClientIp(), key.getIdentityKey(), key.getEndpointTemplate());
        }

        // A UNKNOWN endpoint means the URI has no matching endpoint template.
        // Count these toward the malicious threshold to catch
        // IPs cycling through nonexistent paths.
        if ("UNKNOWN".equals(key.getEndpointTemplate())) {
            // Falls back to the literal UNKNOWN when no raw URI is given, so all such requests
            // from one identity and IP share a counter.
            String uri = rawUri != null ? rawUri : key.getEndpointTemplate();
            monitor.recordUnknownEndpoint(key.getClientIp(), key.getIdentityKey(), uri);
        }

        log.debug("Rate limit check: bucketKey={}, tps={}, consumed={}, remaining={}",
                bucketKey, tpsLimit, probe.isConsumed(), probe.getRemainingTokens());

        return new RateLimitResult(key,
                probe.isConsumed(),
                probe.getRemainingTokens(),
                probe.getNanosToWaitForRefill(),
                tpsLimit);
    }

    /** Reload tpsLimitConfig from DB. */
    public void reloadPolicies() {
        policyCache.reload();
        log.info("Rate limit policy cache reloaded");
    }

    /** Clear all Bucket4j buckets. */
    public void clearBuckets() {
        bucketCache.invalidateAll();
        log.info("Rate limit bucket cache cleared");
    }

    private Bucket createBucket(int tpsLimit) {
        // With the defaults, tps 2 and burstFactor 2 give capacity 4, refilled by 2 tokens each
        // second.
        long capacity = (long) tpsLimit * config.getBurstFactor();
        long tokensPerRefill = (long) tpsLimit;

        // tpsLimit tokens per refillPeriodSeconds
        Refill refill = Refill.intervally(tokensPerRefill,
                Duration.ofSeconds(config.getRefillPeriodSeconds()));
        Bandwidth bandwidth = Bandwidth.classic(capacity, refill);

        log.debug("Creating bucket: tps={}, capacity={}, refill={}/{} s",
                tpsLimit, capacity, tokensPerRefill, config.getRefillPeriodSeconds());

        return Bucket.builder().addLimit(bandwidth).build();
    }
}
