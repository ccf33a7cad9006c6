package ratelimit;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Result of a rate-limit check.
 */
@Getter
@AllArgsConstructor
public class RateLimitResult {
    private final RateLimitKey key;
    private final boolean consumed;
    private final long remainingTokens;
    private final long nanosToWaitForRefill;
    private final int tpsLimit;

    /** Whole seconds to wait before next request is allowed. */
    public long getSecondsToWait() {
        // Integer division drops the remainder, so a 1.5 s wait reports 1 and anything under one
        // second reports 0.
        return nanosToWaitForRefill / 1_000_000_000L;
    }
}
