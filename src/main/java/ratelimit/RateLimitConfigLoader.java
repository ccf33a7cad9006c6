/*
 * Reads every row of tpsLimitConfig into a list with one RateLimitConfig per row, which
 * RateLimitConfigCache turns into lookup keys. The connection, statement and result set are closed
 * in reverse order by try-with-resources.
 */
package ratelimit;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Loads rate-limit policy configs from the tpsLimitConfig table.
 */
@Slf4j
public class RateLimitConfigLoader {

    private static final String SELECT_ALL =
            "SELECT tlcEndpoint, tlcProjectID, tlcIPAddress, tlcLimit FROM tpsLimitConfig";

    /**
     * Load all configs from DB.
     */
    public List<RateLimitConfig> loadAll() {
        List<RateLimitConfig> configs = new ArrayList<>();
        try (Connection conn = DatabaseManager.getInstance().getConnection();
             PreparedStatement ps = conn.prepareStatement(SELECT_ALL);
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                RateLimitConfig cfg = new RateLimitConfig();
                cfg.setEndpoint(rs.getString("tlcEndpoint"));
                int projId = rs.getInt("tlcProjectID");
                // getInt returns 0 for SQL NULL, so wasNull separates a missing project id from a
                // real 0. A missing id becomes null, which the cache keys as "NULL".
                cfg.setProjectId(rs.wasNull() ? null : projId);
                cfg.setIpAddress(rs.getString("tlcIPAddress"));
                // A NULL tlcLimit is read as 0.
                cfg.setTpsLimit(rs.getInt("tlcLimit"));
                configs.add(cfg);
            }
            log.info("Loaded {} tpsLimitConfig entries from DB", configs.size());
        } catch (Exception e) {
            // Failures return null instead of throwing, so the caller keeps what it had.
            log.error("Failed to load tpsLimitConfig from DB: {}", e.getMessage(), e);
            return null;
        }
        // An empty table yields an empty list, not null, so the caller treats it as a successful
        // load and drops the old entries.
        return configs;
    }
}
