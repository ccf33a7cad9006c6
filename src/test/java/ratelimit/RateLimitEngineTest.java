/*
 * Exercises the rate-limit engine on three points: a per-key limit with a burst allowance, the
 * order in which a TPS limit is chosen, and the monitor that writes warnings to standard error
 * once counted events reach a threshold. Limits come from tpsLimitConfig rows seeded once for the
 * class and read through a RateLimitConfigLoader. Each test builds its own engine through
 * engine(), so requests counted in one test are not seen by another engine.
 */
package ratelimit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class RateLimitEngineTest {

    private static final String ENDPOINT = "/api/4001/balance";

    @BeforeAll
    static void start() throws Exception {
        // The delete clears earlier rows for this endpoint and for project 41, so the three
        // inserts are the only matching configs: endpoint with project and IP at 1 TPS, the
        // endpoint alone at 3, and the 'default' endpoint for project 41 at 5.
        TestDatabase.startWith("delete from tpsLimitConfig where tlcEndpoint = '/api/4001/balance' or tlcProjectID = 41",
                "insert into tpsLimitConfig values('/api/4001/balance', 41, '127.0.0.41', 1)",
                "insert into tpsLimitConfig values('/api/4001/balance', null, null, 3)",
                "insert into tpsLimitConfig values('default', 41, null, 5)");
    }

    /** No refill within a test; unmatched requests get 7 TPS; a warning after 3 counted events. */
    private static RateLimitEngine engine() {
        return new RateLimitEngine(new RateLimitEngineConfig().setRefillPeriodSeconds(3600).setDefaultTps(7)
                .setMaliciousThreshold(3), new RateLimitConfigLoader());
    }

    /**
     * Every key uses the same identity and a false last flag; only the endpoint, project and IP
     * vary between calls.
     */
    private static RateLimitKey key(String endpoint, Integer projectId, String ip) {
        return new RateLimitKey("user-4001", endpoint, ip, projectId, false);
    }

    @Test
    void requestsPastTheBurstAreRejected() {
        RateLimitEngine engine = engine();
        RateLimitKey key = key(ENDPOINT, 41, "127.0.0.41");
        // tps 1 with the burst factor 2 allows two requests at once.
        assertTrue(engine.checkRateLimit(key).isConsumed());
        assertTrue(engine.checkRateLimit(key).isConsumed());
        RateLimitResult rejected = engine.checkRateLimit(key);
        assertFalse(rejected.isConsumed());
        assertEquals(1, rejected.getTpsLimit());
        assertTrue(rejected.getSecondsToWait() > 0);
    }

    @Test
    void limitsFallBackFromEndpointToGlobalToHardcodedDefault() {
        RateLimitEngine engine = engine();
        // Trace: project 41 with IP .42 misses the IP-specific row and gets the endpoint-wide 3; a
        // null project with a blank IP also gets 3; an unlisted endpoint under project 41 takes
        // that project's 'default' row, 5; under project 42 nothing matches, so the configured
        // default of 7 applies.
        assertEquals(3, engine.checkRateLimit(key(ENDPOINT, 41, "127.0.0.42")).getTpsLimit());
        assertEquals(3, engine.checkRateLimit(key(ENDPOINT, null, " ")).getTpsLimit());
        assertEquals(5, engine.checkRateLimit(key("/api/4001/other", 41, "127.0.0.41")).getTpsLimit());
        assertEquals(7, engine.checkRateLimit(key("/api/4001/other", 42, "127.0.0.41")).getTpsLimit());
    }

    @Test
    void monitorWarnsWhenRejectionsOrUnknownEndpointsReachTheThreshold() {
        RateLimitEngine engine = engine();
        RateLimitKey limited = key(ENDPOINT, 41, "127.0.0.41");
        RateLimitKey unknown = key("UNKNOWN", null, "127.0.0.44");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The monitor writes to System.err, so the stream is swapped for an autoflushing in-memory
        // one and restored in finally, even if a check throws.
        System.setErr(new PrintStream(log, true));
        try {
            // Two requests pass, three are rejected.
            for (int i = 0; i < 5; i++) {
                engine.checkRateLimit(limited);
            }
            for (int i = 0; i < 3; i++) {
                // The two-argument call passes the requested path along with the key's UNKNOWN
                // endpoint, and the warning reports that path.
                engine.checkRateLimit(unknown, "/api/4001/nope");
            }
        } finally {
            System.setErr(err);
        }
        String warnings = log.toString();
        // With threshold 3, the three rejections that follow the two burst passes, and the three
        // unknown-endpoint calls, each reach count=3 and produce a warning line.
        assertTrue(warnings.contains("type=429_rejected, ip=127.0.0.41, identity=user-4001, endpoint=" + ENDPOINT + ", count=3"));
        assertTrue(warnings.contains("type=unknown_endpoint, ip=127.0.0.44, identity=user-4001, endpoint=/api/4001/nope, count=3"));
    }
}
