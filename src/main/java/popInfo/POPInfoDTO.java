/*
 * Mutable holder for one point of presence: its numeric ID, its name, and the IP and port of an
 * active-call sender. POPInfoRepository fills only the ID and name from vbPOPInfo, so on those
 * objects the IP stays null and the port stays 0 unless something sets them later.
 */
package popInfo;

public class POPInfoDTO {
    private int popID;
    private String popName;
    private String activeCallSenderIP;
    private int activeCallSenderPort;

    public int getPopID() {
        return popID;
    }

    public void setPopID(int popID) {
        this.popID = popID;
    }

    public String getPopName() {
        return popName;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }

    public String getActiveCallSenderIP() {
        return activeCallSenderIP;
    }

    public void setActiveCallSenderIP(String activeCallSenderIP) {
        this.activeCallSenderIP = activeCallSenderIP;
    }

    public int getActiveCallSenderPort() {
        return activeCallSenderPort;
    }

    public void setActiveCallSenderPort(int activeCallSenderPort) {
        this.activeCallSenderPort = activeCallSenderPort;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes, so an unset IP shows as 'null'.
        return "POPInfoDTO{" +
                "popID=" + popID +
                ", popName='" + popName + '\'' +
                ", activeCallSenderIP='" + activeCallSenderIP + '\'' +
                ", activeCallSenderPort=" + activeCallSenderPort +
                '}';
    }
}
