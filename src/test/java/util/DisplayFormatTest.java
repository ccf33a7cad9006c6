/*
 * Checks rounding to a given number of decimals, truncation toward zero, and gateway labels built
 * from a name and an IP.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DisplayFormatTest {

    @Test
    void roundsCutsOffAndLabelsGateways() {
        assertEquals("2.35", DisplayFormat.getRoundedDecimal(2.345, 2));
        // With zero decimals the expected text is 2.5, not 2 or 3.
        assertEquals("2.5", DisplayFormat.getRoundedDecimal(2.5, 0));
        // Cutting -1.239 at two decimals gives -1.23, so truncation goes toward zero rather than
        // down to -1.24.
        assertEquals(-1.23, DisplayFormat.getCutOffDecimalDouble(-1.239, 2));
        // Configuration.properties sets six decimal points.
        assertEquals("1.234567", DisplayFormat.getCutOffDecimal(1.2345678));
        assertEquals("1.5", DisplayFormat.getCutOffDecimalByDecimalFormatter(1.5000009));

        assertEquals("gw(127.0.0.1)", DisplayFormat.getGatewayDisplayString("127.0.0.1", "gw"));
        // A blank IP leaves only the name; on the next check, an empty name leaves only the IP.
        assertEquals("gw", DisplayFormat.getGatewayDisplayString(" ", "gw"));
        assertEquals("127.0.0.1", DisplayFormat.getGatewayDisplayString("127.0.0.1", ""));
    }
}
