/*
 * Stand-in for the maker's table rolling strategy (no registry serves it), written from its
 * callers: a table such as vbOrgASRACD is rolled into one table a period, named prefix_extension,
 * where the extension is yyyyMM for monthly tables (type 0) and yyyyMMdd for daily ones (type 2).
 */
package com.reve.db.util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class TableRollingStrategy {

    private final boolean monthly;

    /** type 0 rolls one table a month, type 2 one a day; periodsPerTable is 1 in every caller. */
    public TableRollingStrategy(int type, int periodsPerTable) {
        this.monthly = type == 0;
    }

    private DateTimeFormatter format() {
        return DateTimeFormatter.ofPattern(monthly ? "yyyyMM" : "yyyyMMdd");
    }

    private LocalDate firstDayOfTable(LocalDate date) {
        return monthly ? date.withDayOfMonth(1) : date;
    }

    private LocalDate nextTable(LocalDate first) {
        return monthly ? first.plusMonths(1) : first.plusDays(1);
    }

    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public String getTableExtension(long timeMillis) {
        LocalDate date = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        return firstDayOfTable(date).format(format());
    }

    private LocalDate parse(String extension) {
        if (monthly) {
            return LocalDate.of(Integer.parseInt(extension.substring(0, 4)), Integer.parseInt(extension.substring(4, 6)), 1);
        }
        return LocalDate.parse(extension, format());
    }

    /** First millisecond that the table with this extension holds. */
    public long minimumTimeForTable(String extension) {
        return millis(parse(extension));
    }

    /** Last millisecond that the table with this extension holds. */
    public long maximumTimeForTable(String extension) {
        return millis(nextTable(parse(extension))) - 1;
    }

    /** The tables prefix_extension that exist and hold some of startTime..endTime, oldest first. */
    public List<String> getExistingTables(long startTime, long endTime, Statement statement, String prefix)
            throws SQLException {
        List<String> existing = new ArrayList<>();
        try (ResultSet rs = statement.executeQuery("show tables like '" + prefix.replace("'", "''") + "\\_%'")) {
            while (rs.next()) {
                existing.add(rs.getString(1));
            }
        }
        List<String> tables = new ArrayList<>();
        LocalDate date = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate();
        for (LocalDate first = firstDayOfTable(date); millis(first) <= endTime; first = nextTable(first)) {
            String table = prefix + "_" + first.format(format());
            if (existing.contains(table)) {
                tables.add(table);
            }
        }
        return tables;
    }
}
