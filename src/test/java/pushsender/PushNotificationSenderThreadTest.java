/*
 * Drives the single worker of PushNotificationSenderThread through its queue and reads the outcome
 * from vbPushNotificationLog. Only push5601 is given a URL in vbPushNotificationURL, and log rows
 * of both users are cleared first so the counts start at zero. A logged push holds the user's URL
 * and an expiry time that depends on the push type. After the queue drains, shutdown is expected
 * to stop the worker.
 */
package pushsender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class PushNotificationSenderThreadTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into vbPushNotificationURL(pnUserName, pnURL) values('push5601', 'https://push.invalid/5601')",
                "delete from vbPushNotificationLog where pnToUser in ('push5601', 'push5602')");
    }

    /**
     * The key call- plus the type lets the queries find each push by pnTerCallID: call pushes
     * under call-0, message pushes under call-1.
     */
    private static MessageInfoDTO push(String toUser, int type) {
        MessageInfoDTO dto = new MessageInfoDTO();
        dto.setSrcUser("caller5600");
        dto.setToUser(toUser);
        dto.setType(type);
        dto.setTerTableKey("call-" + type);
        return dto;
    }

    /**
     * Counts log rows for one recipient; the value comes back as a Number, so it is widened with
     * longValue.
     */
    private static long count(String toUser) throws Exception {
        return ((Number) TestDatabase.queryValue("select count(*) from vbPushNotificationLog where pnToUser = ?", toUser)).longValue();
    }

    @Test
    void queuedPushesAreLoggedForARegisteredUserOnly() throws Exception {
        // In seconds, the same unit as pnExpirationTime.
        long now = System.currentTimeMillis() / 1000;
        PushNotificationSenderThread sender = PushNotificationSenderThread.getInstance();
        sender.addToQueue(push("push5602", PushNotificationSenderThread.TYPE_CALL));
        sender.addToQueue(push("push5601", PushNotificationSenderThread.TYPE_CALL));
        sender.addToQueue(push("push5601", PushNotificationSenderThread.TYPE_MESSAGE));
        // Polls every 100 ms, at most 50 times, that is about 5 seconds, until both pushes for
        // push5601 are logged.
        for (int i = 0; i < 50 && count("push5601") < 2; i++) {
            Thread.sleep(100);
        }
        // One worker takes the queue in order, so the unregistered user's push came first.
        assertEquals(0, count("push5602"));
        assertEquals("https://push.invalid/5601", TestDatabase.queryValue(
                "select pnURL from vbPushNotificationLog where pnTerCallID = 'call-0' and pnToUser = 'push5601'"));
        long callExpiry = ((Number) TestDatabase.queryValue(
                "select pnExpirationTime from vbPushNotificationLog where pnTerCallID = 'call-0' and pnToUser = 'push5601'")).longValue();
        long messageExpiry = ((Number) TestDatabase.queryValue(
                "select pnExpirationTime from vbPushNotificationLog where pnTerCallID = 'call-1' and pnToUser = 'push5601'")).longValue();
        // A call push is expected to expire 300 seconds after it was sent and a message push
        // 2419200 seconds (28 days) after; the extra 5 seconds allow for the polling delay.
        assertTrue(callExpiry - now >= 300 && callExpiry - now <= 305);
        assertTrue(messageExpiry - now >= 2419200 && messageExpiry - now <= 2419205);

        // The queue is empty now; shutdown still ends the worker.
        sender.shutdown();
        // Waits at most 5 seconds for the worker to end.
        sender.join(5000);
        assertFalse(sender.isAlive());
    }
}
