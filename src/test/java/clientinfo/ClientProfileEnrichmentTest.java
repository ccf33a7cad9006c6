/*
 * Verifies that company, connect-info and contact rows for account 77001 are copied onto the
 * client-info DTO and onto the voice, SMS and DID client DTOs. Each of those DTOs can then be
 * found by its own Oracle ID. Contact fields are stored encrypted with EncryptionDecryption and
 * are expected back as plain text. The second test renames the company of account 77002 and checks
 * that one loadAll carries the new name into the SMS interconnection and DID rate-plan format
 * repositories, which keep copies of it.
 */
package clientinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.reve.db.repo.RepositoryManager;
import com.reve.utils.encryption.EncryptionDecryption;

import client.ClientDTO;
import client.ClientRepository;

import dorvoLix.DIDRatePlanFormatRepository;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sms.smsClient.SMSClientDTO;
import sms.smsClient.SMSClientRepository;
import sms.smsinterconnection.SMSInterconnectionRepository;

import testsupport.TestDatabase;

import valvador.DIDClientDTO;
import valvador.DIDClientRepository;

class ClientProfileEnrichmentTest {

    /**
     * Inserts one contact row per service type for account 77001. The service type and the three
     * nullable encrypted fields are bound on each call, while the settle designation is written as
     * plain text.
     */
    private static final String CONTACT = "replace into clientContactInfo(cciAccountID, cciServiceTypeID, cciTechFirstName,"
            + " cciTechEmail, cciSettleDesignation, cciSettlePhoneNo) values(77001, ?, ?, ?, 'Accounts', ?)";

    @BeforeAll
    static void start() throws Exception {
        // These rows are written before startWith, so they exist when the repositories load. Type
        // 1 gets a tech name and email, type 2 only a name, and type 3 only a settle phone, and
        // each is read back by the voice, SMS or DID client respectively.
        TestDatabase.execute(CONTACT, 1, EncryptionDecryption.encrypt("Voice"), EncryptionDecryption.encrypt("voice@example.com"), null);
        TestDatabase.execute(CONTACT, 2, EncryptionDecryption.encrypt("Sms"), null, null);
        TestDatabase.execute(CONTACT, 3, null, null, EncryptionDecryption.encrypt("+770013"));
        // The connect rows give limits and Oracle IDs per service: type 1 has 5 and 6 plus a
        // merged NOP ID, type 2 has 7 and 8, and type 3 has 0 and 0. Account 77002's company name
        // is referenced by the SMS interconnection with siClientID 77002 and by the dorvoLix
        // format with drpfClientAccountID 77002.
        TestDatabase.startWith(
                "replace into vbCountry(ctrCountryID, ctrCountryCode, ctrCountryName) values(77, '77', 'Profile land')",
                "replace into vbCountryState(csID, csCountryID, csName) values(7701, 77, 'North 77')",
                "replace into vbStateCity(scID, scCountryID, scStateID, scCityName) values(77011, 77, 7701, 'Port 77')",
                "replace into vbClient(clAccountID, clCustomerID) values(77001, 'cust77001')",
                "replace into clientProfile(cpAccountID, cpEmailID) values(77001, 'owner77001@example.com')",
                "replace into smsClient(scAccountID) values(77001)",
                "replace into valvaDor(dcAccountID) values(77001)",
                "replace into clientCompany(ccAccountID, ccCompanyName, ccCompanyCountryID, ccCompanyAddress, ccStateID, ccCityID, ccPinCode)"
                        + " values(77001, 'Acme 77001', 77, '1 Main Road', 7701, 77011, '7700')",
                "replace into clientConnectInfo(cciAccountID, cciServiceTypeID, cciOrgInterconnLimit, cciTerInterconnLimit,"
                        + " cciMergedNOPID, cciOracleID) values(77001, 1, 5, 6, 'NOP77', 'ORA-V-77001'),"
                        + " (77001, 2, 7, 8, null, 'ORA-S-77001'), (77001, 3, 0, 0, null, 'ORA-D-77001')",
                "replace into clientProfile(cpAccountID) values(77002)",
                "replace into clientCompany(ccAccountID, ccCompanyName) values(77002, 'Old 77002')",
                "replace into smsInterconnection(siInterconnectionID, siClientID, siName, siTypeOfRel, siProtocolType, siTrafficType)"
                        + " values(77002, 77002, 'ic77002', 'B', 'S', 'T')",
                "replace into dorvoLix(drpfID, drpfName, drpfClientType, drpfClientAccountID) values(77002, 'Sheet 77002', 2, 77002)");
    }

    @Test
    void companyConnectAndContactRowsLandOnEveryClientDTO() {
        // The info DTO is also indexed by company name. State and city names are looked up from
        // IDs 7701 and 77011 in the geography rows seeded here.
        ClientInfoDTO info = ClientInfoRepository.getInstance().getClientInfoByAccountID(77001);
        assertSame(info, ClientInfoRepository.getInstance().getClientInfoByCompanyNameMap().get("Acme 77001"));
        assertEquals("North 77", info.getStateName());
        assertEquals("Port 77", info.getCityName());
        assertEquals("7700", info.getPinCode());
        assertEquals("ORA-V-77001", info.getVoiceOracleID());
        // The value 8 is cciTerInterconnLimit from the service type 2 row.
        assertEquals(8, info.getSmsTerIntConnLimit());
        assertEquals("ORA-D-77001", info.getDidOracleID());

        // The voice client takes its billing address from ccCompanyAddress, and its limit and
        // merged NOP ID from the service type 1 connect row.
        ClientDTO voice = ClientRepository.getInstance().getClient(77001);
        assertEquals("Acme 77001", voice.getCompanyName());
        assertEquals("1 Main Road", voice.getBillingAddress());
        assertEquals(5, voice.getOrgInterconnLimit());
        assertEquals("NOP77", voice.getMergedNOPID());
        assertSame(voice, ClientRepository.getInstance().getClientByOracleID("ORA-V-77001"));
        assertEquals("Voice", voice.getTechFirstName());
        assertEquals("voice@example.com", voice.getTechEmail());
        assertEquals("Accounts", voice.getSettleDesignation());

        // The SMS client gets the company name and origin limit 7 from the service type 2 row, and
        // is indexed by that row's Oracle ID.
        SMSClientDTO sms = SMSClientRepository.getInstance().getClient(77001);
        assertEquals("Acme 77001", sms.getClientCompany());
        assertEquals(7, sms.getOrgInterconnLimit());
        assertSame(sms, SMSClientRepository.getInstance().getClientByOracleID("ORA-S-77001"));
        assertEquals("Sms", sms.getTechFirstName());

        // The DID client takes its settle phone from the service type 3 contact row, decrypted.
        DIDClientDTO did = DIDClientRepository.getInstance().getDIDClient(77001);
        assertEquals("Acme 77001", did.getClientCompany());
        assertSame(did, DIDClientRepository.getInstance().getClientByOracleID("ORA-D-77001"));
        assertEquals("+770013", did.getSettlePhoneNo());
    }

    @Test
    void repositoriesCopyingTheCompanyNameLoadAfterIt() throws Exception {
        // One full load must bring the copies up to date, not leave them a load behind.
        TestDatabase.execute("update clientCompany set ccCompanyName = 'New 77002' where ccAccountID = 77002");
        // The rename sets no modification time and no sequencer, so only this full load can carry
        // it into the copying repositories.
        RepositoryManager.getInstance().loadAll();
        assertEquals("New 77002", SMSInterconnectionRepository.getInstance().getSMSInterconnectionByID(77002).getClientCompanyName());
        assertEquals("New 77002", DIDRatePlanFormatRepository.getInstance().getFormatByID(77002).getCompanyName());
    }
}
