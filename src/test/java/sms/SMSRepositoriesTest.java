/*
 * Seeds SMS reference tables once with replace statements, then checks the repositories' in-memory
 * lookups and how they follow changes. Each test that changes data follows one order: update the
 * row with a new modification time, stamp the table's sequencer with the same time through
 * DatabaseUtil.updateSequencer, then call RepositoryManager.reloadChanged. The assertions after
 * that check both that lookups by the new keys find the row and that lookups by the old keys no
 * longer do. All tests share one database and the singleton repositories.
 */
package sms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sms.smsAllowedCountry.SMSAllowedCountryRepository;
import sms.smsClient.SMSClientRepository;
import sms.smsConfig.SMSProviderRepository;
import sms.smsCountry.SMSMccMncRepository;
import sms.smsDestination.MccMnc;
import sms.smsDestination.SMSDestinationDTO;
import sms.smsDestination.SMSDestinationRepository;
import sms.smsOperator.SMSOperatorDTO;
import sms.smsOperator.SMSOperatorRepository;
import sms.smsinterconnection.SMPPConfigRepository;
import testsupport.TestDatabase;
import util.DatabaseUtil;
import java.util.List;

/** Nepal (5501) with operators 5511 and 5512, their destinations, and one SMPP, provider and client row. */
class SMSRepositoriesTest {

    @BeforeAll
    static void start() throws Exception {
        // Provider 5552 is later moved to ID -5552; deleting any such row here keeps that update
        // from colliding with a row a previous run left. Destination 5522 and country row 5532 use
        // '-1' for MNC and MCC.
        TestDatabase.startWith(
                "replace into smsAllowedCountry(sacID, sacCountryName, sacCountryCode, sacCountryISO2, sacCountryISO3)"
                        + " values(5501, 'Nepal', '977', 'NP', 'NPL')",
                "replace into smsOperator(soID, soCountryID, soOperatorName) values(5511, 5501, 'Ncell')",
                "replace into smsOperator(soID, soCountryID, soOperatorName) values(5512, 5501, 'Namaste')",
                "replace into smsDestination(sdID, sdSMSOperatorID, sdMCC, sdMNC, sdOperatorCode, sdProvidersOperatorID)"
                        + " values(5521, 5511, '429', '02', '98', 77)",
                "replace into smsDestination(sdID, sdSMSOperatorID, sdMCC, sdMNC, sdOperatorCode, sdProvidersOperatorID)"
                        + " values(5522, 5511, '429', '-1', '-1', 78)",
                "replace into vbSMSCountry(ctrSMSCountryID, ctrCountryID, ctrCountryCode, ctrMCC, ctrMNC, ctrOperatorName,"
                        + " ctrOperatorCode) values(5531, 5501, '977', '429', '02', 'Ncell', '98,97')",
                "replace into smppConfig(spID, spSysID, spShortCodeStatus) values(5541, 'smpp5541', null)",
                "replace into vbSMSProviderCredentials(spcProviderID, spcProviderType, spcAssociatedClient,"
                        + " spcProviderUserName, spcProviderAPIKey, spcProviderSecretKey) values(5551, 1, 5561, 'org5551', 'k5551', 's5551')",
                "delete from vbSMSProviderCredentials where spcProviderID = -5552",
                "replace into vbSMSProviderCredentials(spcProviderID, spcProviderType, spcProviderUserName) values(5552, 2, 'ter5552')",
                "replace into smsClient(scAccountID, scAccountManagerID, scClientType) values(5561, 3, 3)",
                "replace into vbSMSCountry(ctrSMSCountryID, ctrCountryID, ctrCountryCode, ctrMCC, ctrMNC, ctrOperatorName, ctrOperatorCode)"
                        + " values(5532, 5501, '977', '-1', '-1', 'Namaste', '96')",
                "replace into vbSMSProviderCredentials(spcProviderID, spcProviderType, spcProviderUserName) values(5553, 1, 'org5553')",
                "replace into smsAllowedCountry(sacID, sacCountryName, sacCountryCode, sacCountryISO2, sacCountryISO3)"
                        + " values(5502, 'Bhutan', '975', 'BT', 'BTN')",
                "replace into smsOperator(soID, soCountryID, soOperatorName) values(5513, 5502, 'TashiCell')",
                "replace into smsDestination(sdID, sdSMSOperatorID, sdMCC, sdMNC, sdOperatorCode, sdProvidersOperatorID)"
                        + " values(5523, 5513, '402', '77', '77', 79)");
    }

    @Test
    void countryOperatorAndDestinationLookups() {
        SMSAllowedCountryRepository countries = SMSAllowedCountryRepository.getInstance();
        // The same country row is found by dial code, by ISO2 and by ISO3.
        assertEquals("Nepal", countries.getCountryByCode("977").getCountryName());
        assertEquals("Nepal", countries.getCountryByISO2("NP").getCountryName());
        assertEquals("Nepal", countries.getCountryByISO3("NPL").getCountryName());

        // 'NCELL' finds the row stored as 'Ncell', and the operator DTO carries its country's dial
        // code, 977.
        SMSOperatorDTO ncell = SMSOperatorRepository.getInstance().getSMSOperatorByCountryIDOperatorName(5501, "NCELL");
        assertEquals("977", ncell.getCountryCode());
        assertTrue(SMSOperatorRepository.getInstance().getSMSOperatorByCountryID(5501).contains(ncell));

        SMSDestinationRepository destinations = SMSDestinationRepository.getInstance();
        SMSDestinationDTO destination = destinations.getSmsDestinationByMccMnc("429", "02");
        // The destination holds the very operator object the operator repository returned, not an
        // equal copy.
        assertSame(ncell, destination.getSmsOperator());
        assertEquals("98", destination.getOperatorCode());
        assertSame(destination, destinations.getSmsDestinationByOperatorMccMnc(5511, "429", "02"));
        // MNC -1 is kept as no MNC.
        assertSame(destinations.getSmsDestinationByID(5522), destinations.getSmsDestinationByMccMnc("429", ""));
        // Country 5501 lists one MCC-MNC pair per destination of its operators: 429-02 from 5521,
        // and 429 with an empty MNC from 5522.
        assertEquals(Set.of("429-02", "429-"), destinations.getMccMncByCountryID(5501).stream()
                .map(mccMnc -> mccMnc.getMcc() + "-" + mccMnc.getMnc()).collect(Collectors.toSet()));
    }

    @Test
    void numberFindsCountryAndOperator() {
        SMSMccMncRepository repository = SMSMccMncRepository.getInstance();
        // Each code of the operator code list keys the row.
        assertEquals("Ncell", repository.getSMSCountryDTObyContactNo("9779812345678").getOperatorName());
        // 9779712345678 begins with 977 and then 97, the second code in the list '98,97', so it
        // resolves to row 5531.
        assertEquals(5531, repository.getSMSCountryDTObyContactNo("9779712345678").getSmsCountryID());
        assertEquals(5501, repository.getSMSCountryDTObyMCCMNC("429", "02").getCountryID());
        // This lookup takes the dial code and one operator code as separate arguments.
        assertEquals(5531, repository.getSMSCountryDTObyCodes("977", "97").getSmsCountryID());
    }

    @Test
    void smppProviderAndClientLookups() {
        assertEquals("smpp5541", SMPPConfigRepository.getInstance().getSmppConfigByInterconnectionID(5541).getSysID());
        SMSProviderRepository providers = SMSProviderRepository.getInstance();
        // In this data, type-1 providers are found through the org lookup and type-2 providers
        // through the ter lookup; provider 5551 is associated with account 5561.
        assertEquals(5561, providers.getOrgSMSProviderDTObySystemId("org5551").associatedAccountID);
        // The org provider is also found under its API key and secret key joined by a semicolon,
        // and both keys give the same object.
        assertSame(providers.getOrgSMSProviderDTObySystemId("org5551"), providers.getOrgSMSProviderDTObySystemId("k5551;s5551"));
        // Client type 3 is reported as 'Both'.
        assertEquals("Both", SMSClientRepository.getInstance().getClient(5561).getStrClientType());
    }

    @Test
    void deletedProviderIsNoLongerFound() throws Exception {
        SMSProviderRepository providers = SMSProviderRepository.getInstance();
        assertEquals(5552, providers.getTerSMSProviderDTObySystemId("ter5552").providerID);
        long now = System.currentTimeMillis();
        // Changing the ID to -5552 takes the row away from ID 5552 while keeping a row with a
        // fresh modification time for the reload to read.
        TestDatabase.execute("update vbSMSProviderCredentials set spcProviderID = -5552, spcLastModificationTime = ?"
                + " where spcProviderID = 5552", now);
        DatabaseUtil.updateSequencer("vbSMSProviderCredentials", now, null);
        RepositoryManager.getInstance().reloadChanged();
        // Both the ID index and the user-name index must drop provider 5552.
        assertNull(providers.getSMSProviderDTOByID(5552));
        assertNull(providers.getTerSMSProviderDTObySystemId("ter5552"));
    }

    @Test
    void destinationMovedToAnotherOperatorLeavesTheOldOperatorsLists() throws Exception {
        long now = System.currentTimeMillis();
        // Destination 5522 moves from Ncell (5511) to Namaste (5512), both operators of country
        // 5501.
        TestDatabase.execute("update smsDestination set sdSMSOperatorID = 5512, sdLastModificationTime = ? where sdID = 5522", now);
        DatabaseUtil.updateSequencer("smsDestination", now, null);
        RepositoryManager.getInstance().reloadChanged();

        SMSDestinationRepository repository = SMSDestinationRepository.getInstance();
        SMSDestinationDTO moved = repository.getSmsDestinationByID(5522);
        // The old operator's MCC-MNC list and its destination list must no longer hold 5522, the
        // new operator's list must hold it, and the DTO must point at operator 5512.
        assertFalse(repository.getMccMncByOperatorID(5511).contains(new MccMnc("429", "")));
        assertFalse(repository.getSmsDestinationsByOperatorID(5511).contains(moved));
        assertTrue(repository.getMccMncByOperatorID(5512).contains(new MccMnc("429", "")));
        assertEquals(5512, moved.getSmsOperator().getId());
    }

    @Test
    void countryRowWithNewMccAndCountryCodeIsFoundUnderThem() throws Exception {
        long now = System.currentTimeMillis();
        // Row 5532 changes both its dial code (977 to 979) and its MCC-MNC (-1/-1 to 430/05); the
        // new keys must find it, and the old pair 977/96 must find nothing.
        TestDatabase.execute("update vbSMSCountry set ctrCountryCode = '979', ctrMCC = '430', ctrMNC = '05',"
                + " ctrLastModificationTime = ? where ctrSMSCountryID = 5532", now);
        DatabaseUtil.updateSequencer("vbSMSCountry", now, null);
        RepositoryManager.getInstance().reloadChanged();
        SMSMccMncRepository repository = SMSMccMncRepository.getInstance();
        assertEquals(5532, repository.getSMSCountryDTObyMCCMNC("430", "05").getSmsCountryID());
        assertEquals(5532, repository.getSMSCountryDTObyCodes("979", "96").getSmsCountryID());
        assertNull(repository.getSMSCountryDTObyCodes("977", "96"));
    }

    @Test
    void renamedProviderIsNoLongerFoundByItsOldName() throws Exception {
        long now = System.currentTimeMillis();
        // Only the user name of provider 5553 changes, so the old name must disappear from the
        // name index while the new one resolves to the same ID.
        TestDatabase.execute("update vbSMSProviderCredentials set spcProviderUserName = 'org5553b', spcLastModificationTime = ?"
                + " where spcProviderID = 5553", now);
        DatabaseUtil.updateSequencer("vbSMSProviderCredentials", now, null);
        RepositoryManager.getInstance().reloadChanged();
        SMSProviderRepository providers = SMSProviderRepository.getInstance();
        assertEquals(5553, providers.getOrgSMSProviderDTObySystemId("org5553b").providerID);
        assertNull(providers.getOrgSMSProviderDTObySystemId("org5553"));
    }

    @Test
    void renamedOperatorAndCountryAreFoundByTheirNewNames() throws Exception {
        long now = System.currentTimeMillis();
        // Both tables get the same timestamp and each gets its own sequencer stamp before one
        // reload picks up both changes.
        TestDatabase.execute("update smsOperator set soOperatorName = 'TashiCell2', soLastModificationTime = ? where soID = 5513", now);
        TestDatabase.execute("update smsAllowedCountry set sacCountryName = 'Druk', sacLastModificationTime = ? where sacID = 5502", now);
        DatabaseUtil.updateSequencer("smsOperator", now, null);
        DatabaseUtil.updateSequencer("smsAllowedCountry", now, null);
        RepositoryManager.getInstance().reloadChanged();
        SMSOperatorRepository operators = SMSOperatorRepository.getInstance();
        // Name lookups ignore case, so lower-case 'tashicell2' finds the renamed operator while
        // the old name finds nothing; the same holds for the country renamed from Bhutan to Druk.
        assertSame(operators.getSMSOperatorByID(5513), operators.getSMSOperatorByCountryIDOperatorName(5502, "tashicell2"));
        assertNull(operators.getSMSOperatorByCountryIDOperatorName(5502, "tashicell"));
        assertEquals(5502, SMSAllowedCountryRepository.getInstance().getCountryByName("druk").getID());
        assertNull(SMSAllowedCountryRepository.getInstance().getCountryByName("bhutan"));
    }

    @Test
    void destinationWithNewMncIsListedUnderItsOperatorAndCountryByTheNewPair() throws Exception {
        long now = System.currentTimeMillis();
        // Only the MNC of 5523 changes, from 77 to 78; operator 5513 and country 5502 have no
        // other destination, so each list holds exactly the new pair.
        TestDatabase.execute("update smsDestination set sdMNC = '78', sdLastModificationTime = ? where sdID = 5523", now);
        DatabaseUtil.updateSequencer("smsDestination", now, null);
        RepositoryManager.getInstance().reloadChanged();
        SMSDestinationRepository repository = SMSDestinationRepository.getInstance();
        assertEquals(List.of(new MccMnc("402", "78")), repository.getMccMncByOperatorID(5513));
        assertEquals(List.of(new MccMnc("402", "78")), repository.getMccMncByCountryID(5502));
    }
}
