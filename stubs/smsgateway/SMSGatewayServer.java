/*
 * Loopback stand-in for the outside SMS gateway that smssender.SMSPacketSender reaches over UDP at
 * the address in vbSMSServerInfo. It listens on a UDP port of 127.0.0.1, reads each packet in the
 * format util.GlobalConstants builds (message type, total length, then attributes of type, length
 * and value, each number two bytes) and prints and records the destination and text of each SMS
 * request. It answers nothing.
 * Start: mvn -B -q compile, then java -cp target/classes smsgateway.SMSGatewayServer [port]
 * (default 9790, the port of the row in vbSMSServerInfo). Tests create one in-process on port 0.
 */
package smsgateway;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import util.GlobalConstants;

public class SMSGatewayServer implements AutoCloseable {

    public static final int DEFAULT_PORT = 9790;

    public record ReceivedSMS(String destination, String text) {
    }

    private final DatagramSocket socket;
    private final BlockingQueue<ReceivedSMS> received = new LinkedBlockingQueue<>();

    /** Listens on the port of 127.0.0.1 (0: any free port) from a daemon thread. */
    public SMSGatewayServer(int port) throws SocketException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        Thread listener = new Thread(this::listen, "sms-gateway-stand-in");
        listener.setDaemon(true);
        listener.start();
    }

    public static void main(String[] args) throws Exception {
        SMSGatewayServer server = new SMSGatewayServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("SMS gateway stand-in listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The next SMS received, waiting up to timeoutMillis for it; null if none came. */
    public ReceivedSMS poll(long timeoutMillis) throws InterruptedException {
        return received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        socket.close();
    }

    private void listen() {
        byte[] buffer = new byte[65535];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException ex) {
                return;
            }
            ReceivedSMS sms = parse(packet.getData(), packet.getLength());
            if (sms != null) {
                System.out.println("SMS gateway stand-in: to " + sms.destination() + ": " + sms.text());
                received.add(sms);
            }
        }
    }

    /** An SMS request's destination and text; null for a packet of another type or too short. */
    private static ReceivedSMS parse(byte[] data, int length) {
        if (length < GlobalConstants.MINIMUM_MESSAGE_LENGTH
                || GlobalConstants.twoByteToInt(data, 0) != GlobalConstants.SMS_REQUEST) {
            return null;
        }
        int end = Math.min(length, GlobalConstants.twoByteToInt(data, 2));
        String destination = null;
        String text = null;
        for (int i = GlobalConstants.MINIMUM_MESSAGE_LENGTH; i + 4 <= end; ) {
            int type = GlobalConstants.twoByteToInt(data, i);
            int valueLength = GlobalConstants.twoByteToInt(data, i + 2);
            i += 4;
            if (i + valueLength > end) {
                break;
            }
            // The sender writes one byte a character (its low 8 bits).
            String value = new String(data, i, valueLength, StandardCharsets.ISO_8859_1);
            if (type == GlobalConstants.SMS_DESTINATION_ID) {
                destination = value;
            } else if (type == GlobalConstants.SMS_CONTENT) {
                text = value;
            }
            i += valueLength;
        }
        return new ReceivedSMS(destination, text);
    }
}
