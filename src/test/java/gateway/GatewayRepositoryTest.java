/*
 * Adds three gateways to those of the voice fixture and checks gateway lookups by ID, by address,
 * by address and port, by address, port and type, and by client account. It focuses on how an
 * address lookup chooses among gateways that share an address.
 */
package gateway;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import testsupport.TestDatabase;

class GatewayRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // 127.0.0.33:5060 holds a type-1 and a type-3 gateway; 127.0.0.34 only a type-1 one on the dynamic port.
        TestDatabase.execute("replace into vbGtway(gtGatewayID, gtIPAddress, gtPort, gtType, gtAccountID) values"
                + " (66004, '127.0.0.33', 5060, 1, 66104), (66005, '127.0.0.33', 5060, 3, 66104), (66006, '127.0.0.34', 0, 1, 66104)");
        VoiceFixture.start();
    }

    @Test
    void gatewaysByIDAddressAndAccount() {
        GatewayRepository repository = GatewayRepository.getInstance();
        // Gateways 66001 to 66003 and account 66101 come from the voice fixture, not from the rows
        // written above.
        assertEquals("127.0.0.31", repository.getGateway(66001L).getGatewayIP());
        assertEquals(66003, repository.getGateway("127.0.0.31", 5080, 2).getGatewayID());
        assertEquals(2, repository.getClientGateways(66101).size());
    }

    @Test
    void addressLookupsFallBackToTypeBothThenOriginatingThenTheDynamicPort() {
        GatewayRepository repository = GatewayRepository.getInstance();
        assertEquals(66001, repository.getGateway("127.0.0.31").getGatewayID());
        assertEquals(66002, repository.getGateway("127.0.0.32", 5090).getGatewayID());
        assertEquals(66002, repository.getGateway("127.0.0.32", 5090, 2).getGatewayID());
        assertEquals(66005, repository.getGateway("127.0.0.33", 5060).getGatewayID());
        assertEquals(66006, repository.getGateway("127.0.0.34", 5090).getGatewayID());
    }
}
