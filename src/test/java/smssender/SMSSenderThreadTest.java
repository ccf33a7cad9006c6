/*
 * Sends one SMS through SMSSenderThread's queue to an SMSGatewayServer on a free local port and
 * checks that the gateway got the recipient and text. It then checks that shutDown ends the worker
 * thread. The sender's port is set before the first send so the packet reaches this gateway.
 */
package smssender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import smsgateway.SMSGatewayServer;
import smsgateway.SMSGatewayServer.ReceivedSMS;
import testsupport.TestDatabase;

class SMSSenderThreadTest {

    private static SMSGatewayServer gateway;

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith();
        // Port 0 lets the gateway take any free port.
        gateway = new SMSGatewayServer(0);
        // The row in vbSMSServerInfo names this machine; the stand-in takes any free port of it.
        SMSPacketSender.getInstance().smsServerPort = gateway.getPort();
    }

    @AfterAll
    static void stopGateway() {
        gateway.close();
    }

    @Test
    void smsReachesTheGatewayThroughTheQueue() throws Exception {
        SMSDTO sms = new SMSDTO();
        sms.callerID = "billing";
        sms.toUser = "9779812345678";
        sms.messageContent = "Your code is 4711";
        SMSSenderThread.getInstance().addToQueue(sms);
        // poll waits up to 5000 ms; the record equals the expected one only when both number and
        // text match.
        assertEquals(new ReceivedSMS("9779812345678", "Your code is 4711"), gateway.poll(5000));

        // The queue is empty now; shutDown still ends the worker.
        SMSSenderThread.getInstance().shutDown();
        // Waits at most 5 seconds for the worker to end.
        SMSSenderThread.getInstance().join(5000);
        assertFalse(SMSSenderThread.getInstance().isAlive());
    }
}
