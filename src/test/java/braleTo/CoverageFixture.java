/*
 * Test fixture that writes a DID coverage, an inbound plan and two inbound rates, runs any extra
 * SQL the caller passes, and then starts the geography fixture.
 */
package braleTo;

import java.sql.SQLException;

import country.GeographyFixture;
import testsupport.TestDatabase;

/**
 * Coverage 7001 (Bangladesh, Dhaka Division, area 2 Dhaka), inbound plan 7101 with rates 7201 and
 * 7202, the geography they name, then the start.
 */
public final class CoverageFixture {

    private CoverageFixture() {
    }

    public static void start(String... more) throws SQLException {
        TestDatabase.execute("replace into braleTo(dcID, dcCountryID, dcStateID, dcAreaCode, dcAreaName, dcNumberType,"
                + " dcVerificationRequired, dcPortabilitySupport, dcPortingOutFee) values(7001, 880, 8801, '2', 'Dhaka', 6, 1, 1, 1.5)");
        TestDatabase.execute("replace into drabeTec(dipID, dipName, dipProductType) values(7101, 'Gold inbound', 1)");
        TestDatabase.execute("replace into didInboundRate(dirID, dirSetupCost, dirMonthlyCost) values(7201, 2.5, 1.2), (7202, 3, 1.5)");
        // Extra statements run after the fixture rows, so a caller can overwrite or add rows
        // before GeographyFixture starts.
        for (String sql : more) {
            TestDatabase.execute(sql);
        }
        GeographyFixture.start();
    }
}
