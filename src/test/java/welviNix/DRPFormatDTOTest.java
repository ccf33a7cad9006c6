/*
 * Checks that the default DRP format parses sheet dates in local time. Dates are read day, month,
 * year, with slash or dash separators, a four- or two-digit year and an optional hours-and-minutes
 * part, and other forms are rejected.
 */
package welviNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class DRPFormatDTOTest {

    private static long millis(int year, int month, int day, int hour, int minute) {
        // Builds the expected epoch millis in the system time zone, the zone the parsed values are
        // compared against.
        return LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void sheetDatesParseInEachSeparatorAndYearForm() throws Exception {
        DRPFormatDTO format = DRPFormatDTO.getDefaultDRPFormat();
        // 01/02 is read day first, giving February 1 rather than January 2.
        assertEquals(millis(2024, 2, 1, 10, 30), format.parseDateStringToMillis("01/02/2024 10:30"));
        assertEquals(millis(2024, 2, 1, 10, 30), format.parseDateStringToMillis("01-02-24 10:30"));
        assertEquals(millis(2024, 2, 1, 0, 0), format.parseDateStringToMillis("01-02-2024"));
        assertEquals(millis(2024, 2, 1, 0, 0), format.parseDateStringToMillis("01/02/24"));
        // A year-first date with dots matches none of the forms, and any exception type is
        // accepted.
        assertThrows(Exception.class, () -> format.parseDateStringToMillis("2024.02.01"));
    }
}
