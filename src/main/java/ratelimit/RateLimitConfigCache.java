package ratelimit;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In-memory rate-limit policy config with fallback matching.
 *
 * <p>Resolution order: <b>exact → endpoint-default → global-default</b> (3 tiers).
 *
 * <pre>
 *   (endpoint, projectId, ip)         ← exact match
 *   (endpoint, projectId, NULL)       ← endpoint + project default
 *   (endpoint, NULL, ip)              ← endpoint + IP default
 *   (endpoint, NULL, NULL)            ← endpoint-only default
 *   (default, projectId, ip)          ← global-projectId + specific-IP
 *   (default, projectId, NULL)        ← global-projectId default
 *   (default, NULL, ip)               ← global-IP default
 *   (default, NULL, NULL)             ← global default
 *   3. Last resort: hardcoded defaultTps
 * </pre>
 */
public class RateLimitConfigCache {

    private static final Logger log = LoggerFactory.getLogger(RateLimitConfigCache.class);

    private final RateLimitConfigLoader loader;
    private final int defaultTps;

    /**
     * Keys are endpoint|projectId|ip, with null or blank parts written as NULL; entries drop after
     * 24 hours, so without a reload lookups fall through to defaultTps.
     */
    private final Cache<String, Integer> cache = Caffeine.newBuilder()
            .maximumSize(5000)
            .expireAfterWrite(24, TimeUnit.HOURS)
            .build();

    public RateLimitConfigCache(RateLimitConfigLoader loader, int defaultTps) {
        this.loader = loader;
        this.defaultTps = defaultTps;
    }

    /** Load all configs from DB into memory. */
    public void reload() {
        // Entries are replaced only after loading, so a failed load, which returns null, keeps
        // the previously loaded entries in effect.
        List<RateLimitConfig> configs = loader.loadAll();
        if (configs == null) {
            log.warn("Rate limit policy load failed; keeping existing cache");
            return;
        }
        Map<String, Integer> fresh = new HashMap<>();
        for (RateLimitConfig cfg : configs) {
            String key = buildKey(cfg.getEndpoint(), cfg.getProjectId(), cfg.getIpAddress());
            // When two rows build the same key, the later row's limit wins.
            fresh.put(key, cfg.getTpsLimit());
        }
        cache.putAll(fresh);
        cache.asMap().keySet().retainAll(fresh.keySet());
        log.info("Rate limit policy cache loaded with {} entries, default tps={}",
                configs.size(), defaultTps);
    }

    /**
     * Resolve TPS limit using 3-tier fallback.
     *
     * @param endpointTemplate resolved endpoint template
     * @param projectId        project id, may be null
     * @param clientIp         client IP address
     * @return resolved TPS limit, or defaultTps if no config found
     */
    public int resolveTpsLimit(String endpointTemplate, Integer projectId, String clientIp) {
        // Tier 1: exact match (endpoint + projectId + ip)
        Integer tps = cache.getIfPresent(buildKey(endpointTemplate, projectId, clientIp));
        if (tps != null) { return tps; }

        // Tier 1b: endpoint + projectId, no IP
        tps = cache.getIfPresent(buildKey(endpointTemplate, projectId, null));
        if (tps != null) { return tps; }

        // Tier 1c: endpoint + no projectId, with IP
        tps = cache.getIfPresent(buildKey(endpointTemplate, null, clientIp));
        if (tps != null) { return tps; }

        // Tier 1d: endpoint-only default (no projectId, no IP)
        tps = cache.getIfPresent(buildKey(endpointTemplate, null, null));
        if (tps != null) { return tps; }

        // Tier 2: global endpoint "default" + possible projectId/IP
        tps = cache.getIfPresent(buildKey("default", projectId, clientIp));
        if (tps != null) { return tps; }

        tps = cache.getIfPresent(buildKey("default", projectId, null));
        if (tps != null) { return tps; }

        tps = cache.getIfPresent(buildKey("default", null, clientIp));
        if (tps != null) { return tps; }

        tps = cache.getIfPresent(buildKey("default", null, null));
        if (tps != null) { return tps; }

        // Tier 3: hardcoded default
        log.warn("No rate limit rule found for endpoint={}, projectId={}, ip={}. Using default tps={}",
                endpointTemplate, projectId, clientIp, defaultTps);
        return defaultTps;
    }

    private String buildKey(String endpoint, Integer projectId, String ipAddress) {
        // Null and blank inputs map to the same NULL marker, matching how config rows without a
        // project or IP are stored.
        String pid = (projectId == null) ? "NULL" : String.valueOf(projectId);
        String ip = (ipAddress == null || ipAddress.trim().isEmpty()) ? "NULL" : ipAddress;
        return endpoint + "|" + pid + "|" + ip;
    }
}
