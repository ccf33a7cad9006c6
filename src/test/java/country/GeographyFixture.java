/*
 * Replace statements make each call rewrite the same rows rather than fail on duplicate keys. That
 * lets the country, currency and DID trunk tests all call start on one database.
 */
package country;

import java.sql.SQLException;

import testsupport.TestDatabase;

/** Bangladesh (ID 880) with one state and one city, and two currencies, then the start. */
public final class GeographyFixture {

    /**
     * No instances; the fixture is used only through the static start.
     */
    private GeographyFixture() {
    }

    public static void start() throws SQLException {
        // Country 8's code is a prefix of 880's code, which is what the longest-match mobile test
        // relies on. The BDT rate 110.5 appears both in vbCountry and in vbCurrency, and IVR
        // currency 7 is named Taka to match the currency lookup by name.
        TestDatabase.startWith(
                "replace into vbCountry(ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode, ctrCountryName,"
                        + " ctrIsDefault, ctrCountryISO, ctrCountryISO2, ctrConversionRate, ctrMTAllowed)"
                        + " values(880, 'Bangladesh', '880', 'BDT', 'Bangladesh', 0, 'BGD', 'BD', 110.5, 1)",
                "replace into vbCountry(ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode, ctrCountryName,"
                        + " ctrIsDefault, ctrCountryISO, ctrCountryISO2, ctrConversionRate, ctrMTAllowed)"
                        + " values(8, 'Test land', '8', 'TST', 'Testland', 0, 'TST', 'TT', 1, 0)",
                "replace into vbCountryState(csID, csCountryID, csStateCode, csName, csShortName)"
                        + " values(8801, 880, 2, 'Dhaka Division', 'DHK')",
                "replace into vbStateCity(scID, scCountryID, scStateID, scCityCode, scCityName, scRegRequired)"
                        + " values(88011, 880, 8801, 2, 'Dhaka', 1)",
                "replace into vbCurrency(crCurrencyCode, crCurrencyName, crExchangeRate) values('BDT', 'Taka', 110.5)",
                "replace into vbIVRCurrency(ivrCrID, ivrCrName, ivrCrDesc, ivrCrPaperCurrencyName, ivrCrCoinCurrencyName)"
                        + " values(7, 'Taka', 'Bangladeshi taka', 'taka', 'poisha')");
    }
}
