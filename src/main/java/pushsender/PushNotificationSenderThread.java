/*
 * Queues push requests and records each one as a row in vbPushNotificationLog on a single
 * background thread. The first getInstance call builds the thread, which starts itself. Producers
 * call addToQueue, and run drains the queue one request at a time. For each request the
 * recipient's URL is read from vbPushNotificationURL; without one the request is dropped, and
 * otherwise a log row is written with a sequence ID and an expiry time.
 */
package pushsender;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushNotificationSenderThread extends Thread {
    Logger logger = LoggerFactory.getLogger(PushNotificationSenderThread.class);
    volatile boolean running = false;

    static PushNotificationSenderThread pushNotificationSender;

    /**
     * The queue is unbounded, so offer never refuses a request for lack of room.
     */
    LinkedBlockingQueue<MessageInfoDTO> pushNotificationQueue = new LinkedBlockingQueue<MessageInfoDTO>();

    public final static int MESSAGE_TIME_TO_LIVE = 2419200;
    public final static int CALL_TIME_TO_LIVE = 300;
    public static final byte TYPE_CALL = 0;
    public static final byte TYPE_MESSAGE = 1;
    public static final byte TYPE_NOTIFICATION = 3;

    public static final byte TYPE_NOTIFICATION_OTP_NO_PROCESSING_AT_APP = 4;

    public static final String WINDOWS = "Windows";
    public static final String IOS = "IOS";
    public static final String ANDROID = "Android";
    public static final String BLACKBERRY = "Black Berry";

    private PushNotificationSenderThread() {
        super("PushNotification");
        // Starting here means the thread is already running when getInstance first returns it.
        start();
    }

    public static PushNotificationSenderThread getInstance() {
        if (pushNotificationSender == null) {
            createInstance();
        }
        return pushNotificationSender;
    }

    public synchronized void addToQueue(MessageInfoDTO dto) {
        pushNotificationQueue.offer(dto);
    }

    private static synchronized void createInstance() {
        if (pushNotificationSender == null) {

            pushNotificationSender = new PushNotificationSenderThread();

        }
    }

    public void shutdown() {
        // The interrupt ends a take that blocks while the queue is empty.
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        running = true;
        while (running) {
            try {
                logger.debug("Push Notification Queue size:{}", pushNotificationQueue.size());
                // Blocks until a request arrives. The interrupt from shutdown lands in the catch
                // below, after which the loop sees running as false and stops.
                MessageInfoDTO dto = pushNotificationQueue.take();
                insertToPushLog(dto);
            } catch (Exception ee) {
                logger.error("Exception at Sending push notification", ee);
            }
        }
    }

    public void insertToPushLog(MessageInfoDTO dto) {
        Connection cn = null;

        try {
            // Epoch seconds, the unit in which the expiry time below is stored.
            long currentTime = System.currentTimeMillis() / 1000;

            cn = DatabaseManager.getInstance().getConnection();

            String sql = "select pnUserName,pnURL from "
                      + "  vbPushNotificationURL where pnUserName=?";
            PreparedStatement ps = cn.prepareStatement(sql);
            ps.setString(1, dto.getToUser());
            String url = null;
            ResultSet rs = ps.executeQuery();
            // Only the URL from the first matching row is used.
            if (rs.next()) {
                url = rs.getString(2);
            }
            rs.close();
            ps.close();
            // No URL means nothing is written and the request is lost, with no log entry.
            if (url == null || url.isEmpty()) {
                return;
            }

            // The URL becomes the request's device token, overwriting any token it carried.
            dto.setDeviceToken(url);

            String message = "";
            // A null message is stored as an empty string.
            if (dto.getMessage() != null) {
                message = dto.getMessage();
            }
            sql = " insert into vbPushNotificationLog(pnID,pnFromUser,pnToUser,pnURL,pnMessage,pnType,pnTerCallID,pnExpirationTime)"
                    + " values(?,?,?,?,?,?,?,?)";
            ps = cn.prepareStatement(sql);
            ps.setLong(1, DatabaseManager.getInstance().getNextSequenceId("vbPushNotificationLog"));
            ps.setString(2, dto.getSrcUser());
            ps.setString(3, dto.getToUser());
            ps.setString(4, dto.getDeviceToken());
            ps.setString(5, message);
            ps.setInt(6, dto.getType());
            ps.setString(7, dto.getTerTableKey());
            int timeToLive = CALL_TIME_TO_LIVE;
            // Types 1, 3 and 4 get MESSAGE_TIME_TO_LIVE, and every other type, calls included,
            // gets this class's CALL_TIME_TO_LIVE of 300 rather than the DTO's timeToLive field.
            // At a currentTime of 1000, a call expires at 1300 and a message at 2420200.
            if (dto.getType() == TYPE_MESSAGE || dto.getType() == TYPE_NOTIFICATION || dto.getType() == TYPE_NOTIFICATION_OTP_NO_PROCESSING_AT_APP) {
                timeToLive = MESSAGE_TIME_TO_LIVE;
            }
            long expirationTime = currentTime + timeToLive;
            ps.setLong(8, expirationTime);
            ps.executeUpdate();
            ps.close();
        } catch (Exception ee) {
            logger.error("Exception at storing  push request to db:", ee);
        } finally {
            DatabaseManager.getInstance().freeConnection(cn);
        }
    }
}
