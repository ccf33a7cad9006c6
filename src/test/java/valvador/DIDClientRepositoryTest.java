/*
 * Builds three valvaDor clients through CoverageFixture, along with the product, rate plan, API
 * provider, gateway and number-type rows they point at: a buyer of type 1, a supplier of type 2
 * and one of type 3. The tests check the names and flags the repository attaches to each client
 * and which lists each client lands in. Type 1 and type 3 are expected in the buyer list. Only the
 * active API supplier 7052 is expected in the active and API supplier lists, while 7053 has status
 * 0 and API support 0.
 */
package valvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import braleTo.CoverageFixture;

class DIDClientRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Shared column list for the three client rows; the values follow it in order: account,
        // type, status, three plan IDs, API support, provider ID, hold period, outbound prefix.
        String client = "replace into valvaDor(dcAccountID, dcClientType, dcStatus, dcBuyerInboundRPID, dcBuyerCallTerRPID,"
                + " dcSupplierInboundRPID, dcAPISupport, dcAPIProviderID, dcHoldPeriod, dcOutboundPrefix) values";
        // The gateway row has account 7052, and the number-type rows give 7052 types 6 and 3, so
        // only the supplier gets gateways and number types.
        CoverageFixture.start(
                "replace into drabeTec(dipID, dipName, dipProductType) values(7102, 'Supplier inbound', 2)",
                "replace into vbRatePlan(rpID, rpName) values(7111, 'Call ter plan')",
                "replace into didAPIProvider(dapID, dapProviderType, dapProviderName, dapIsLiveAccount) values(7401, 99, 'Number API', 1)",
                "replace into brareRix(dgtGatewayID, dgtIPAddress, dgtType, dgtAccountID, dgtPort) values(7451, '127.0.0.1', 1, 7052, 5060)",
                client + "(7051, 1, 1, 7101, 7111, 0, 0, 0, 0, null)",
                client + "(7052, 2, 1, 0, 0, 7102, 1, 7401, 3, '99')",
                client + "(7053, 3, 0, 0, 0, 0, 0, 0, 0, '')",
                "replace into valvaDorNumberType(dcntAccountID, dcntNumberType) values(7052, 6), (7052, 3)");
    }

    @Test
    void clientsCarryPlanNamesProviderAndGateways() {
        DIDClientRepository repository = DIDClientRepository.getInstance();
        DIDClientDTO buyer = repository.getDIDClient(7051);
        assertEquals("Gold inbound", buyer.getBuyerInboundRPName());
        assertEquals("Call ter plan", buyer.getBuyerCallTerRPName());

        DIDClientDTO supplier = repository.getDIDClient(7052);
        assertEquals("Supplier inbound", supplier.getSupplierInboundRPName());
        assertEquals("Number API", supplier.getApiProviderName());
        assertEquals("API", supplier.getApiSupportStr());
        // Set.of compares without order, so the two number-type rows may load in either order.
        assertEquals(Set.of(6, 3), supplier.getSupplierNumberTypes());
        // Gateway 7451 comes from the brareRix row whose account ID is 7052.
        assertEquals(7451, supplier.getGatewayDTOs().get(0).getGatewayID());
        // The supplier row has hold period 3 and outbound prefix '99', the values these two flags
        // are expected to reflect; the buyer row has 0 and null.
        assertTrue(supplier.isHoldSupport());
        assertTrue(supplier.isOutPrefixRequired());
        // Client 7053 has API support 0 and shows MANUAL, while 7052, with 1, shows API.
        assertEquals("MANUAL", repository.getDIDClient(7053).getApiSupportStr());
    }

    @Test
    void clientTypeAndStatusSortClientsIntoTheirLists() {
        DIDClientRepository repository = DIDClientRepository.getInstance();
        DIDClientDTO buyer = repository.getDIDClient(7051);
        DIDClientDTO supplier = repository.getDIDClient(7052);
        DIDClientDTO both = repository.getDIDClient(7053);
        assertTrue(repository.getAllDIDBuyer().containsAll(List.of(buyer, both)));
        assertFalse(repository.getAllDIDBuyer().contains(supplier));
        assertTrue(repository.getAllActiveDIDSupplier().contains(supplier));
        // 7053 stays out of the active supplier list with status 0 and out of the API list with
        // API support 0, even though its type 3 puts it in the buyer list.
        assertFalse(repository.getAllActiveDIDSupplier().contains(both));
        assertTrue(repository.getAllApiDIDSupplier().contains(supplier));
        assertFalse(repository.getAllApiDIDSupplier().contains(both));
    }
}
