/*
 * Checks the POP with ID 66001 that the voice fixture loads, and the SIP gateway tied to it, which
 * can be found both by POP ID and by IP and port.
 */
package popInfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import lorlaLix.SIPGatewayDTO;
import lorlaLix.SIPGatewayRepository;

class POPInfoRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void popsAndTheirSignallingIPs() {
        // The list of all POPs holds the same DTO the ID lookup returns.
        assertTrue(POPInfoRepository.getInstance().getAllPopInfoList().contains(POPInfoRepository.getInstance().getPopInfoDTOByID(66001)));
        assertEquals("pop66", POPInfoRepository.getInstance().getSpecificPopNameByID(66001));
        // An ID with no POP gives a null name rather than an exception.
        assertNull(POPInfoRepository.getInstance().getSpecificPopNameByID(66099));
        SIPGatewayDTO signallingIP = SIPGatewayRepository.getInstance().getMyAllSIPGatewayByPopID(66001).get(0);
        assertEquals("127.0.0.21", signallingIP.getSipIP());
        // The gateway DTO carries its POP's name as well as its own IP.
        assertEquals("pop66", signallingIP.getPopName());
        assertEquals(signallingIP, SIPGatewayRepository.getInstance().getSIPGatewayDTOByIPPort("127.0.0.21", 5066));
    }
}
