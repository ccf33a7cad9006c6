/*
 * Checks that the client-info repository joins each clientProfile row with its vbAutoInvoice and
 * clientBalanceAlert rows by account ID. It also checks that the balance-alert repository lists
 * only accounts that have a live client and an active alert. The second test turns the alert off
 * through a change-driven reload and expects both repositories to reflect the change.
 */
package clientinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import util.DatabaseUtil;

class ClientInfoRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Account 3202 has an alert row, but its profile exists only under -3202, so it stands for
        // a deleted client.
        TestDatabase.startWith(
                "replace into clientProfile(cpAccountID, cpEmailID, cpFirstName, cpLastName, cpPhoneNumber, cpOTPGenerationType)"
                        + " values(3201, 'owner3201@example.com', 'Rina', 'Das', '8801700000001', 2)",
                // A deleted client's profile carries the negated account ID.
                "replace into clientProfile(cpAccountID, cpEmailID) values(-3202, 'gone3202@example.com')",
                "replace into vbAutoInvoice(invoiceAccountID, invoiceActive, invoiceCycleType, invoiceCyclePeriod, invoiceDueDate)"
                        + " values(3201, 1, 3, 1, 10)",
                "replace into clientBalanceAlert(cbaID, cbaAccountID, cbaBalanceAlertType, cbaFirstLimit, cbaSecondLimit, cbaThirdLimit)"
                        + " values(3201, 3201, 1, 30, 20, 10)",
                "replace into clientBalanceAlert(cbaID, cbaAccountID, cbaBalanceAlertType, cbaFirstLimit)"
                        + " values(3202, 3202, 1, 30)");
    }

    @Test
    void profileCarriesInvoiceAndAlertSettings() {
        // Cycle type 3 is expected to read as the monthly constant, and due day 10 passes straight
        // through. The three limits 30, 20 and 10 fill the first to third slots, so the second
        // limit is 20.0.
        ClientInfoDTO info = ClientInfoRepository.getInstance().getClientInfoByAccountID(3201);
        assertEquals("owner3201@example.com", info.getCustomerEmailID());
        assertEquals("Rina", info.getFirstName());
        assertEquals(2, info.getOtpGenerationType());
        assertEquals(1, info.getAutoInvoiceActive());
        assertEquals(ClientInfoDTO.MONTHLY_INVOICE_CYCLE, info.getInvoiceCycle());
        assertEquals(10, info.getInvoiceDueDate());
        assertEquals(20.0, info.getSecondLimit());
        assertTrue(ClientInfoRepository.getInstance().getAllClientInfo().contains(info));
        // Once the profile is stored under the negated ID, the positive ID finds nothing, but
        // -3202 still returns the entry.
        assertNull(ClientInfoRepository.getInstance().getClientInfoByAccountID(3202));
        assertEquals("gone3202@example.com", ClientInfoRepository.getInstance().getClientInfoByAccountID(-3202).getCustomerEmailID());
    }

    @Test
    void balanceAlertSetHoldsOnlyLiveAccountsWithAnAlert() throws Exception {
        ClientBalanceAlertRepository alerts = ClientBalanceAlertRepository.getInstance();
        assertTrue(alerts.getAllAccountIDsWithBalanceAlert().contains(3201L));
        // Its client is deleted.
        assertFalse(alerts.getAllAccountIDsWithBalanceAlert().contains(3202L));

        // Both the row's modification time and the clientBalanceAlert sequencer are set to the
        // current time before reloadChanged is called.
        TestDatabase.execute("update clientBalanceAlert set cbaBalanceAlertType = 0, cbaLastModificationTime = ? where cbaID = 3201",
                System.currentTimeMillis());
        DatabaseUtil.updateSequencer("clientBalanceAlert", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        // Alert type 0 removes 3201 from the alert set and appears on its profile as the disable
        // constant.
        assertFalse(alerts.getAllAccountIDsWithBalanceAlert().contains(3201L));
        assertEquals(ClientInfoDTO.DISABLE_BALANCE_ALERT,
                ClientInfoRepository.getInstance().getClientInfoByAccountID(3201).getBalanceAlertType());
    }
}
