/*
 * Carries one push request: sender, recipient, type, text, device token and retry data. Lombok
 * @Data generates its accessors. The defaults are no retries, an empty response and a time-to-live
 * of PUSH_RETRANSMISSION_TIME, which is 30.
 */
package pushsender;

import lombok.Data;

@Data
public class MessageInfoDTO {
    public final static int TYPE_CALL = 0;
    public final static int TYPE_MESSAGE = 1;
    public final static int MESSAGE_TIME_TO_LIVE = 2419200;
    public final static int CALL_TIME_TO_LIVE = 15;
    public final static int PUSH_RETRANSMISSION_TIME = 30;

    public final static int DEVICE_TYPE_ANDROID = 1;
    public final static int DEVICE_TYPE_IOS = 2;
    private String deviceToken;
    private String srcUser;
    private String toUser;
    private int type;
    private String message;
    private String terTableKey;
    private long id;
    private int deviceType;
    private long lastPushSendTime;
    private int pushRetry = 0;
    private String responseMessage = "";
    private int timeToLive = PUSH_RETRANSMISSION_TIME;
}
