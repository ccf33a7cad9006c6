/*
 * Checks the placeholder map that alerts get from an account's profile, company and connection
 * rows. It also checks that an account with no rows still gets a seven-entry map with empty name,
 * company and oracle values.
 */
package util.alertUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class AlertUtilTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into clientProfile(cpAccountID, cpEmailID, cpFirstName, cpLastName, cpExtInfo1)"
                        + " values(78101, 'owner78101@example.com', 'Tania', 'Roy', 'PARTY-78101')",
                "replace into clientCompany(ccAccountID, ccCompanyName) values(78101, 'Roy Telecom 78101')",
                "replace into clientConnectInfo(cciAccountID, cciServiceTypeID, cciOracleID) values(78101, 3, 'ORA-78101')");
    }

    @Test
    void placeholdersComeFromTheClientAndStayEmptyForAnUnknownAccount() {
        HashMap<String, String> map = AlertUtil.getBasicReplaceMapForAlert(78101);
        // Both name keys hold the first and last name joined by one space.
        assertEquals("Tania Roy", map.get("CLIENT_NAME"));
        assertEquals("Tania Roy", map.get("CUSTOMER_NAME"));
        assertEquals("Roy Telecom 78101", map.get("COMPANY_NAME"));
        assertEquals("owner78101@example.com", map.get("EMAIL_ID"));
        assertEquals("ORA-78101", map.get("ORACLE_ID"));
        assertEquals("PARTY-78101", map.get("PARTY_ID"));
        // Despite the key name, the value is a formatted date and time: two digits, two digits, a
        // four-digit year, then hours, minutes and seconds, not a millisecond count.
        assertTrue(map.get("CURRENT_TIME_MILLIS").matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        // Setup writes no rows for account 78199.
        HashMap<String, String> unknown = AlertUtil.getBasicReplaceMapForAlert(78199);
        assertEquals("", unknown.get("CLIENT_NAME"));
        assertEquals("", unknown.get("COMPANY_NAME"));
        assertEquals("", unknown.get("ORACLE_ID"));
        assertEquals(7, unknown.size());
    }
}
