/*
 * Seeds rows for several settings tables and checks that each singleton repository reads its own
 * table: system settings, RADIUS configuration, S3, ServiceNow, API credentials and shared
 * secrets. The shared-secret rows cover three cases: an IP with zero-padded octets, an ip value
 * that is not an address, and the connection-allowed flag.
 */
package startup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zenratix.utils.RadiusConfiguration;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import apiCredential.APICredentialDTO;
import apiCredential.APICredentialRepository;
import s3.S3ConfigDTO;
import s3.S3ConfigRepository;
import serviceNow.ServiceNowConfigDTO;
import serviceNow.ServiceNowConfigRepository;
import sharedsecret.SharedSecretDTO;
import sharedsecret.SharedSecretRepository;
import systemSettings.SystemSettingsRepository;
import testsupport.TestDatabase;

class SettingsRepositoriesTest {

    @BeforeAll
    static void start() throws Exception {
        // Row 4000's ip 'switch-a' is not an address; 4001 has zero-padded octets and connections
        // disallowed; 4002 is allowed with port 9000; 4001 and 4002 share NAS type 4012.
        TestDatabase.startWith(
                "replace into systemSettings(id, settingsName, settingsValue) values(4001, 'test setting', 'on')",
                "replace into vbRadiusConfiguration(configurationID, configurationValue) values(4001, '1813')",
                "replace into s3Config(id, bucket_name, enabled, storage_type) values(4001, 'bills', 1, 9)",
                "replace into systemAlertModule(samID, samName, samParentID) values(4001, 'Billing', 0)",
                "replace into serviceNowConfig(sncAlertModuleID, sncCategory, sncShortDescription, sncApplicationName,"
                        + " sncAssignmentGroup) values(4001, 'Finance', 'Low balance', 'Billing', 'NOC')",
                "replace into apiCredential(acID, acType, acAppID, acAppPassword, acAllowedIPList)"
                        + " values(4001, 2, 'app-4001', 'secret', '127.0.0.1;127.0.0.2;127.0.0.1')",
                "replace into vbSharedSecret(id, signalingType, ip, sharedSecret, NASTypeID) values(4000, 2, 'switch-a', 'radius', 4013)",
                "replace into vbSharedSecret(id, signalingType, ip, sharedSecret, NASTypeID, acsPort, connectionIsAllowed)"
                        + " values(4001, 1, '127.000.0.010', 'radius', 4012, 0, 0)",
                "replace into vbSharedSecret(id, signalingType, ip, sharedSecret, NASTypeID, acsPort, connectionIsAllowed)"
                        + " values(4002, 2, '127.0.0.11', 'radius', 4012, 9000, 1)");
    }

    @Test
    void eachSettingsCacheLoadsFromItsTable() {
        assertEquals("on", SystemSettingsRepository.getInstance().getConfigurationValue(4001));
        assertEquals("1813", RadiusConfiguration.getInstance().getConfigurationValue(4001));

        // Row 4001 is enabled, so it is returned as the active config and isS3Enabled reports
        // true.
        S3ConfigDTO s3 = S3ConfigRepository.getInstance().getActiveConfig();
        assertEquals("bills", s3.getBucketName());
        assertTrue(S3ConfigRepository.getInstance().isS3Enabled());
        // An unknown storage type falls back to the B2B API.
        assertTrue(s3.isB2BApi());

        // The ServiceNow config is found by alert module ID 4001 and carries that module's
        // assignment group.
        ServiceNowConfigDTO serviceNow = ServiceNowConfigRepository.getInstance().getServiceNowConfigDTOByModuleID(4001);
        assertEquals("Billing", serviceNow.getModuleName());
        assertEquals("NOC", serviceNow.getAssignmentGroup());

        APICredentialDTO credential = APICredentialRepository.getInstance().getAPICredential();
        assertEquals("app-4001", credential.getAppID());
        assertEquals(Set.of("127.0.0.1", "127.0.0.2"), credential.getAllowedIPList());
    }

    @Test
    void sharedSecretsNormaliseTheIPAndKeepOnlyAllowedConnections() {
        SharedSecretRepository repository = SharedSecretRepository.getInstance();
        assertEquals("127.000.0.010", repository.getSharedSecretIPByID(4001));
        SharedSecretDTO secret = repository.getSharedSecretDTOById(4001);
        assertEquals("127.0.0.10", secret.getIP());
        assertEquals("radius", secret.getSharedSecret());
        // Row 4001 has connectionIsAllowed 0, so it is missing from the allowed map, which is
        // keyed by long ID; 4002 is in the map, with acsPort 9000 as its active call sender port.
        assertFalse(repository.getAllowedSharedSecrets().containsKey(4001L));
        assertEquals(9000, repository.getAllowedSharedSecrets().get(4002L).getActiveCallSenderPort());
        // Both rows of NAS type 4012 are listed here, whether or not they allow connections.
        assertEquals(2, repository.getAllSharedSecretIPByNasTypeID(4012).size());
    }

    @Test
    void anUnparsableIPSkipsOnlyItsOwnRow() {
        SharedSecretRepository repository = SharedSecretRepository.getInstance();
        // Row 4000's 'switch-a' cannot be parsed as an IP, so it gets no DTO, yet 4002 from the
        // same table still loads.
        assertNull(repository.getSharedSecretDTOById(4000));
        assertEquals("127.0.0.11", repository.getSharedSecretDTOById(4002).getIP());
    }
}
