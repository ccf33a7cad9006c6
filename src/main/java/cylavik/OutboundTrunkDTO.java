/*
 * Plain data holder for one outbound trunk's settings: its IDs, IP/port list, CLI mismatch setting
 * with a display string, DID replacement and allow-list fields, credentials and a modification
 * time. Lombok generates accessors, equals and hashCode, and the hand-written toString replaces
 * only the generated string form.
 */
package cylavik;

import java.util.Arrays;

import lombok.Data;

@Data
public class OutboundTrunkDTO {


    private long outboundID;
    private long trunkID;
    private String[] ipPort;
    private int cliMismatchConfig;
    /**
     * Set separately from cliMismatchConfig; nothing in this class derives one from the other.
     */
    private String cliMismatchConfigStr;
    private long replaceDIDID;
    private String replaceJalleLix;
    private int allowAnyDID;
    private String[] allowedDIDIDs;
    private String[] allowedDIDNumbers;
    private String username;
    private String password;
    /**
     * Because the field starts with a capital letter, Lombok names its accessors
     * getLastModificationTime and setLastModificationTime.
     */
    private long LastModificationTime;


    @Override
    public String toString()
    {
        // Overrides the toString that @Data would generate; ipPort, replaceJalleLix,
        // allowedDIDNumbers, username and password are left out of the output.
        return "OutboundTrunkDTO{" +
                "outboundID=" + outboundID +
                ", trunkID=" + trunkID +
                ", cliMismatchConfig=" + cliMismatchConfig +
                ", cliMismatchConfigStr='" + cliMismatchConfigStr + '\'' +
                ", replaceDIDID=" + replaceDIDID +
                ", allowAnyDID=" + allowAnyDID +
                ", allowedDIDIDs=" + Arrays.toString(allowedDIDIDs) +
                ", LastModificationTime=" + LastModificationTime +
                '}';
    }
}
