/*
 * Singleton worker thread that queues SMSDTO requests and sends them one at a time. Producers call
 * addToQueue, and the thread, started in the constructor, takes each message, encodes it into a
 * reused 500-byte buffer through GlobalConstants, and passes the buffer and its encoded length to
 * SMSPacketSender. Building this thread also builds the packet sender, so the server settings are
 * loaded before the first send. shutDown clears the flag and interrupts the blocking take.
 */
package smssender;

import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.GlobalConstants;

public class SMSSenderThread extends Thread{
    LinkedBlockingQueue<SMSDTO> smsQueue;
    static SMSSenderThread processor = null;
    public volatile boolean running;
    /**
     * Holds the last message taken, so the error log in run can name its recipient.
     */
    SMSDTO smsDTO=null;
    private  static final Logger logger = LoggerFactory.getLogger(SMSSenderThread.class);
    /**
     * Reused for every message, so messages must be encoded one after another.
     */
    byte sendBuffer[];
    private SMSSenderThread(){
        super("SMSSender Processor");
        smsQueue = new LinkedBlockingQueue<>();
        sendBuffer = new byte[500];
        SMSPacketSender.getInstance();
        running=true;
        this.start();
    }
    public synchronized void addToQueue(SMSDTO smsDTO){
        try{
            // offer on this unbounded queue does not block; a null item makes it throw, and that
            // exception is caught here.
            smsQueue.offer(smsDTO);
        }catch(Exception exception){
            logger.error("Exception:",exception);
        }
    }
    public static SMSSenderThread getInstance(){
        if (processor==null){
            createSMSSenderThread();
        }
        return processor;
    }
    private static synchronized void createSMSSenderThread() {
        if(processor==null){
            processor =new SMSSenderThread();
        }
    }
    @Override
    public void run(){
        logger.debug("sms sender started...");
        running=true;
        while(running){
            try {
                // take blocks until an item arrives or shutDown interrupts it.
                smsDTO = smsQueue.take();
                sendSMS(smsDTO);
            } catch (Exception e) {
                logger.error("Exception at sending sms to user:{}",smsDTO.toUser,e);
            }
        }
    }
    public void sendSMS(SMSDTO sms){
        logger.debug("sending sms to number:{} of content:{}" ,sms.toUser,sms.messageContent);
        try{
            // message type 257, followed by the attributes 262, 258, 259, 260 and 261
            GlobalConstants.prepareMessage(sendBuffer, 257);
            GlobalConstants.addAttribute(262, sms.callerID, sendBuffer);
            GlobalConstants.addAttribute(258, sms.toUser, sendBuffer);
            GlobalConstants.addAttribute(259, sms.messageContent, sendBuffer);
            GlobalConstants.addAttribute(260, SMSPacketSender.smsServerOpCode, sendBuffer);
            // Only the return value of this last addAttribute is kept, and it is passed on as the
            // packet length.
            int length = GlobalConstants.addAttribute(261, sms.callerID, sendBuffer);
            SMSPacketSender.getInstance().sendPacket(sendBuffer, length);
        }catch(Exception e){
            logger.error("Exception at Sending SMS request packet." ,e);
        }
    }
    public void shutDown() {
        running = false;
        interrupt();
    }
}
