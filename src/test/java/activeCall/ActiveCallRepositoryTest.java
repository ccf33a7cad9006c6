/*
 * Checks ActiveCallRepository against an ActiveCallSwitch that serves the calls read from a JSON
 * file on a free loopback port. The port is written into a vbSharedSecret row, which is how the
 * repository is expected to reach the switch, and vbClient rows tie each account to a customer ID
 * and an account manager. Each test builds a new repository and asks it for counts, detail pages
 * or a summary for a LoginDTO from login(). The switch is started once for the class and closed
 * after the last test.
 */
package activeCall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import activecallswitch.ActiveCallSwitch;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import login.LoginDTO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import testsupport.TestDatabase;

/**
 * Asks the switch stand-in, on a loopback port, holding stubs/activecallswitch/calls.json: four calls
 * between clients 66101 and 66103 (account manager 66) and 66102 (account manager 67).
 */
class ActiveCallRepositoryTest {

    static ActiveCallSwitch activeCallSwitch;

    @BeforeAll
    static void start() throws Exception {
        activeCallSwitch = new ActiveCallSwitch(ActiveCallSwitch.readCalls(Path.of("stubs/activecallswitch/calls.json")));
        // Port 0 lets the system pick any free port, and the port that start returns is the one
        // stored in vbSharedSecret below.
        int port = activeCallSwitch.start(0);
        // replace into overwrites rows with the same key, so the setup can run again over rows
        // left by an earlier run.
        TestDatabase.execute("replace into vbClient(clAccountID, clCustomerID, clAccountManagerID) values"
                + " (66101, 'cust66101', 66), (66102, 'cust66102', 67), (66103, 'cust66103', 66)");
        TestDatabase.execute("replace into vbSharedSecret(id, signalingType, ip, acsPort) values (66001, 1, '127.0.0.1', ?)", port);
        VoiceFixture.start();
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs once after all tests, so every test talks to the same switch and calls.
        activeCallSwitch.close();
    }

    /**
     * Sets only user ID, account ID and the manager flag; every other LoginDTO field keeps its
     * default, so the three values alone choose which calls a login may see.
     */
    static LoginDTO login(long userID, long accountID, boolean accManager) {
        LoginDTO login = new LoginDTO();
        login.setUserID(userID);
        login.setAccountID(accountID);
        login.setAccManager(accManager);
        return login;
    }

    @Test
    void callCountForAdminClientAndAccountManager() throws Exception {
        ActiveCallRepository repository = new ActiveCallRepository();
        // Three logins over the same four calls: user 1 with no account and no manager flag is
        // expected to count all four, client 66101 its own two, and manager 66 three.
        assertEquals(4, repository.getActiveCallCount(login(1, 0, false)));
        assertEquals(2, repository.getActiveCallCount(login(0, 66101, false)));
        assertEquals(3, repository.getActiveCallCount(login(66, 0, true)));
        // The newest call connected at noon UTC on 2025-12-29, which falls in the week-based year 2026.
        ActiveCallDTO newest = (ActiveCallDTO) repository.getActiveCallDetails(login(1, 0, false), new ActiveCallRequestDTO())
                .getReportList().get(0);
        // substring(0, 10) keeps only the dd-MM-yyyy day part of the connect time, so the check
        // hits the year field and nothing else.
        assertEquals("29-12-2025", newest.getConnectTimeString().substring(0, 10));
    }

    @Test
    void detailsPagedNewestFirstWithOtherManagersClientsMasked() throws Exception {
        ActiveCallRepository repository = new ActiveCallRepository();
        ActiveCallRequestDTO request = new ActiveCallRequestDTO();
        // With the box set to "yes" manager 66 gets two records, against three when it is "no" in
        // the later test.
        request.setCheckBox("yes");
        ActiveCallResponseDTO response = repository.getActiveCallDetails(login(66, 0, true), request);
        assertEquals(2, response.getTotalRecords());
        List<?> calls = response.getReportList();
        // Index 0 is the newest call, since the list comes newest first.
        ActiveCallDTO newest = (ActiveCallDTO) calls.get(0);
        assertEquals("s66-3", newest.acctSessionId);
        assertEquals("Originating", newest.orgCustomerID);
        assertEquals("123.123.123.123", newest.originatingIP);
        assertEquals("cust66101", newest.terCustomerID);
        assertEquals("Otherland", newest.orgDestName);
        ActiveCallDTO older = (ActiveCallDTO) calls.get(1);
        assertEquals("Terminating", older.terCustomerID);
        // The live call info is HTML: the caller with IP and port, each dial step, then the route
        // that connected, with each hidden party wrapped in a text-blur span.
        assertEquals("Call from cust66101(127.0.0.11:5060)<br>1. Dialing 6601712345 at <span class='text-blur'>Terminating(123.123.123.123:1234)</span>"
                + "<br>Connected over <span class='text-blur'>Terminating(123.123.123.123:1234)</span>", older.liveCallInfo.toString());

        // A later page of the same filters comes from the cached list.
        request.setRecordsPerPageStr("1");
        request.setPageNoStr("2");
        // Pages count from 1, so page 2 at one record per page is the second record alone, the
        // older call.
        assertEquals(List.of(older), repository.getActiveCallDetails(login(66, 0, true), request).getReportList());
    }

    @Test
    void clientSeesItsOwnCallsWithoutAddresses() throws Exception {
        ActiveCallResponseDTO response = new ActiveCallRepository().getActiveCallDetails(login(0, 66101, false), new ActiveCallRequestDTO());
        assertEquals(2, response.getReportList().size());
        ActiveCallDTO call = (ActiveCallDTO) response.getReportList().get(0);
        // For a client login the terminating IP is expected to stay null, while destination names
        // are still filled.
        assertNull(call.terminatingIP);
        assertEquals("Otherland", call.terDestName);
    }

    @Test
    void summaryPerOriginatingAndTerminatingClient() {
        ActiveCallRequestDTO request = new ActiveCallRequestDTO();
        ActiveCallResponseDTO response = new ActiveCallRepository().getActiveCallSummary(login(1, 0, false), request);
        // The summary covers all four calls for this login, with one counted as a proxy call.
        assertEquals(4, response.getAllRecords());
        assertEquals(1, response.getTotalProxyCalls());
        // Both report maps are keyed by account ID as a Long; 66102 has two connected calls as
        // originator and, as terminator, two connected plus one still processing.
        ActiveCallSummaryDTO org66102 = response.getOrgReportMap().get(66102L);
        assertEquals("cust66102", org66102.orgCustomerID);
        assertEquals(2, org66102.getNumConnectedCalls());
        ActiveCallSummaryDTO ter66102 = response.getTerReportMap().get(66102L);
        assertEquals(2, ter66102.getNumConnectedCalls());
        assertEquals(1, ter66102.getNumProcessingCalls());
    }

    @Test
    void uncheckedCheckBoxAlsoListsProgressingCalls() throws Exception {
        ActiveCallRequestDTO request = new ActiveCallRequestDTO();
        request.setCheckBox("no");
        assertEquals(3, new ActiveCallRepository().getActiveCallDetails(login(66, 0, true), request).getTotalRecords());
    }

    @Test
    void aSwitchThatAcceptsButNeverAnswersIsSkipped() throws Exception {
        // A ServerSocket that is never accepted still completes connections through its backlog
        // but never answers, so the repository must give up on row 66002 and keep the four calls
        // from row 66001.
        try (ServerSocket silentSwitch = new ServerSocket(0)) {
            TestDatabase.execute("replace into vbSharedSecret(id, signalingType, ip, acsPort) values (66002, 1, '127.0.0.1', ?)", silentSwitch.getLocalPort());
            // assertTimeoutPreemptively runs the count on another thread and aborts it after 30
            // seconds, so a repository that waits forever fails here instead of hanging the run.
            assertEquals(4, assertTimeoutPreemptively(Duration.ofSeconds(30), () -> new ActiveCallRepository().getActiveCallCount(login(1, 0, false))));
        } finally {
            // Runs even on failure, so later tests never meet the silent switch's row.
            TestDatabase.execute("delete from vbSharedSecret where id = 66002");
        }
    }
}
