/*
 * Carries one shared-secret record: its ID, address, port, secret, NAS type, signaling type,
 * account IDs and connection flag. setIP normalises the dotted address as it stores it.
 */
package sharedsecret;

import java.util.Arrays;
import java.util.StringTokenizer;

public class SharedSecretDTO {
    private String m_ID;
    private int signalingType;
    private String m_IP;
    private String m_sharedSecret;
    private int m_NASType;
    private String m_accountIDs[] = null;
    private int port;
    private int activeCallSenderPort = 0;
    private String switchLocation;
    private boolean connectionIsAllowed;

    /**
     * Possible signalingType values; setSignalingType itself accepts any int.
     */
    public static final int SIGNALING_TYPE_VOICE = 1;
    public static final int SIGNALING_TYPE_DID = 2;

    public String getID() {
        return m_ID;
    }

    public void setID(String a_ID) {
        m_ID = a_ID;
    }

    public int getSignalingType() {
        return signalingType;
    }

    public void setSignalingType(int signalingType) {
        this.signalingType = signalingType;
    }

    public String getIP() {
        return m_IP;
    }

    public void setIP(String a_IP) {
        StringTokenizer st = new StringTokenizer(a_IP, ".");
        m_IP = st.nextToken().trim();
        for(int i = 0;i < 3; i++) {
            m_IP += "." + Integer.parseInt(st.nextToken().trim());
        }
    }

    public int getPort() {
        return port;
    }

    public void setPort(int a_port) {
        port = a_port;
    }

    public String getSharedSecret() {
        return m_sharedSecret;
    }

    public void setSharedSecret(String a_sharedSecret) {
        m_sharedSecret = a_sharedSecret;
    }

    public int getNASType() {
        return m_NASType;
    }

    public void setNASType(int a_type) {
        m_NASType = a_type;
    }

    /**
     * Returns the stored array itself, which stays null until set.
     */
    public String[] getAccountIDs() {
        return m_accountIDs;
    }

    public void setAccountIDs(String[] accountIDs) {
        this.m_accountIDs = accountIDs;
    }

    public int getActiveCallSenderPort() {
        return activeCallSenderPort;
    }

    public void setActiveCallSenderPort(int activeCallSenderPort) {
        this.activeCallSenderPort = activeCallSenderPort;
    }

    public String getSwitchLocation() {
        return switchLocation;
    }

    public void setSwitchLocation(String switchLocation) {
        this.switchLocation = switchLocation;
    }

    public boolean isConnectionIsAllowed() {
        return connectionIsAllowed;
    }

    public void setConnectionIsAllowed(boolean connectionIsAllowed) {
        this.connectionIsAllowed = connectionIsAllowed;
    }

    /**
     * Prints only the ID, NAS type, account IDs and switch location; the IP and secret are left
     * out.
     */
    @Override
    public String toString() {
        return "SharedSecretDTO{" +
                "m_ID='" + m_ID + '\'' +
                ", m_NASType=" + m_NASType +
                ", m_accountIDs=" + Arrays.toString(m_accountIDs) +
                ", switchLocation='" + switchLocation + '\'' +
                '}';
    }
}
