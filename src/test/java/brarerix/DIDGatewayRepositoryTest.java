/*
 * Checks DID gateway lookups by ID, by address and port, and by client account, using rows from
 * VoiceFixture.
 */
package brarerix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;

class DIDGatewayRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void didGatewaysByIDAddressAndAccount() {
        DIDGatewayRepository repository = DIDGatewayRepository.getInstance();
        // Gateway 66001 has port 5070, the same port the address lookup below uses.
        assertEquals(5070, repository.getGatewayByID(66001).getPort());
        assertEquals(66001, repository.getGatewayByIPPort("gw66.example", 5070).getGatewayID());
        // The fixture gives account 66101 exactly one DID gateway.
        assertEquals(1, repository.getClientGateways(66101).size());
        // A negated ID marks a deleted gateway: never cached.
        assertNull(repository.getGatewayByIPPort("gw66old.example", 5070));
    }
}
