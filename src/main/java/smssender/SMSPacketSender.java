/*
 * Lazily created singleton that reads SMS server settings from the vbSMSServerInfo table and sends
 * prepared byte packets to that server over UDP. The constructor loads the settings first, then
 * opens a DatagramSocket on any free local port only when a sender IP and a positive sender port
 * were configured; otherwise the socket and packets stay null. sendPacket reuses one
 * DatagramPacket and points it at the stored server address on every call. run loops receiving
 * replies until shutDown clears the shared static running flag. SMSSenderThread reads the static
 * operator code after getInstance has loaded it.
 */
package smssender;

import com.reve.db.manager.DatabaseManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SMSPacketSender{
    /** Address the SMS packets are sent to */
    public InetAddress smsServerIP = null;
    /** SMS port Number */
    public int smsServerPort = 0;
    /**
     * Static, so SMSSenderThread can read it without an instance once the singleton has loaded the
     * settings.
     */
    public static String smsServerOpCode =null;
    /** Sender IP; the socket is only created when it is set */
    public String smsSenderIP = null;
    /** Sender port; the socket is only created when it is positive */
    public int smsSenderPort = 0;
    private static final Logger logger =LoggerFactory.getLogger(SMSPacketSender.class);
    static SMSPacketSender  processor = null;
    /**
     * Static; shutDown sets it false, and the loop in run checks it before each receive.
     */
    public static boolean running=false;
    byte sendBuffer[] = null;
    DatagramPacket sendPacket = null;
    DatagramPacket receivePacket = null;
    byte receiveBuffer[] = null;
    DatagramSocket socket = null;
    /**
     * Capacity in bytes of both buffers and of the receive packet.
     */
    int size=500;
    public static String smsCallerID;
    public static String smsAppendPrefixAtDest;

    /**
     * The unsynchronized null test skips locking once the instance exists, and
     * createSMSPacketSender tests again under the class lock so only one instance is built.
     */
    public static SMSPacketSender getInstance(){
        if(processor == null){
            createSMSPacketSender();
        }
        return processor;
    }
    private static synchronized void createSMSPacketSender(){
        if(processor == null){
            processor =new SMSPacketSender();
        }
    }
    private SMSPacketSender(){
        // Must run before the check below, which depends on the sender IP and port it loads.
        getSMSServerInfo();
        logger.debug("Sms sender port:{} and Ip:{}",smsSenderPort,smsSenderIP);
        if(smsSenderPort >0 && smsSenderIP!=null){
            try {
                socket = new DatagramSocket();
                receiveBuffer = new byte[size];
                sendBuffer = new byte[size];
                receivePacket = new DatagramPacket( receiveBuffer , size);
                sendPacket = new DatagramPacket(sendBuffer, size);
                logger.debug("sms sender created at ip:{} port:{} successfully",smsSenderIP,smsSenderPort);
            } catch (Exception e) {
                logger.error("Exception at creating socket at ip:{} and port:{}",smsSenderIP,smsSenderPort,e);
            }
        }
    }

    private void getSMSServerInfo(){
       Connection cn = null;
        Statement stmt=null;

        try {
         cn = DatabaseManager.getInstance().getConnection();
         stmt = cn.createStatement();
            String sql = "select smsServerIP,smsServerPort,smsOperatorCode,smsSenderListenIP,smsSenderListenPort,smsCallerID,smsAppendPrefixAtDest from vbSMSServerInfo";
            ResultSet rs = stmt.executeQuery(sql);
            // With several rows each one overwrites the previous, so the last row's settings win;
            // with no rows the fields keep null and 0 and no socket is made.
            while (rs.next()) {
                // getByName may perform a DNS lookup; if it fails, the loop ends and the remaining
                // columns of that row are not read.
                smsServerIP = InetAddress.getByName(rs.getString(1));
                smsServerPort = rs.getInt(2);
                smsServerOpCode=rs.getString(3);
                smsSenderIP = rs.getString(4);
                smsSenderPort = rs.getInt(5);
                smsCallerID=rs.getString(6);
                smsAppendPrefixAtDest = rs.getString(7);
            }
            rs.close();
        } catch (Exception e) {
            logger.error("Exception at getting sms server Info from database:",e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(cn,stmt);
        }
    }
    @SuppressWarnings("static-access")
    public void run(){
        running=true;logger.debug("sms packet sender started...");
        while(running){
            try {
               // Blocks until a datagram arrives, so a shutDown takes effect only after the next
               // packet or receive error.
               socket.receive( receivePacket );
            } catch (Exception e) {
                logger.error("Exception at receiving packet:", e);
            }
        }
    }
    @SuppressWarnings("static-access")
    public void sendPacket(byte[] data,int length){
        try {
            // setData swaps in the caller's array, and setLength limits the send to the bytes
            // actually filled, for example 120 of a 500-byte buffer; if no socket was created, the
            // exception is logged and nothing is sent.
            sendPacket.setData(data);
            sendPacket.setLength(length);
            sendPacket.setAddress(smsServerIP);
            sendPacket.setPort(smsServerPort);
            socket.send(sendPacket);
        } catch (Exception e) {
            logger.error("Exception at sending packet:" ,e);
        }
    }
    @SuppressWarnings("static-access")
    public void shutDown(){
        running=false;
    }
}
