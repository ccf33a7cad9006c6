package gateway;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class GatewayRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void gatewaysByIDAddressAndAccount() {
        GatewayRepository repository = GatewayRepository.getInstance();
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
    }
}
