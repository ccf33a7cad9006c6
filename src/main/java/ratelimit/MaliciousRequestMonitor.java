package ratelimit;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detects malicious request patterns and emits structured WARN logs:
 *   1. 429 rejected threshold  — too many 429 responses for same IP/identity/endpoint within 1h
 *   2. Unknown endpoint threshold — too many UNKNOWN-resolved requests within 1h
 */
public class MaliciousRequestMonitor {

    private static final Logger log = LoggerFactory.getLogger(MaliciousRequestMonitor.class);

    private final int threshold;

    /**
     * Counts expire one hour after their last write, and at most 100,000 distinct keys are held,
     * so older ones may be evicted early.
     */
    private final Cache<String, AtomicInteger> counters = Caffeine.newBuilder()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .maximumSize(100_000)
            .build();

    public MaliciousRequestMonitor(int threshold) {
        this.threshold = threshold;
    }

    /** Record a 429 rejection. */
    public void record429(String ip, String identityKey, String endpointTemplate) {
        recordEvent(ip, identityKey, endpointTemplate, "429_rejected");
    }

    /** Record a request that resolved to UNKNOWN endpoint. */
    public void recordUnknownEndpoint(String ip, String identityKey, String uri) {
        recordEvent(ip, identityKey, uri, "unknown_endpoint");
    }

    private void recordEvent(String ip, String identityKey, String endpoint, String eventType) {
        // The same IP, identity and endpoint share one counter whether the event is a 429 or an
        // unknown endpoint.
        String key = ip + "|" + identityKey + "|" + endpoint;
        AtomicInteger counter = counters.get(key, k -> new AtomicInteger(0));
        int current = counter.incrementAndGet();

        // The warning fires exactly when the count reaches the threshold; resetting to zero lets
        // it fire again after another threshold's worth of events.
        if (current == threshold) {
            log.warn("MALICIOUS_THRESHOLD: type={}, ip={}, identity={}, endpoint={}, count={}, threshold={}, window=1h",
                    eventType, ip, identityKey, endpoint, current, threshold);
            counter.set(0);
        }
    }
}
