/*
 * Checks that DIDActiveCallDTO renders its epoch-millisecond connect time in the system zone as
 * day-month-year hours:minutes:seconds, with the calendar year rather than the week-based year.
 */
package drabeTix.response;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class DIDActiveCallDTOTest {

    @Test
    void connectTimeShowsTheCalendarYear() {
        DIDActiveCallDTO call = new DIDActiveCallDTO();
        // 2025-12-29 falls in the first week of the week-based year 2026.
        call.connectTime = LocalDateTime.of(2025, 12, 29, 10, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("29-12-2025 10:30:00", call.getConnectTimeString());
    }
}
