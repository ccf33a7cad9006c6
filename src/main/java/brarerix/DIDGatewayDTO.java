/*
 * Holds one gateway's fields. Lombok @Data generates the accessors, equals and hashCode.
 */
package brarerix;

import lombok.Data;

@Data
public class DIDGatewayDTO {

    private long gatewayID;
    private String gatewayIP;
    private int gatewayType;
    private long accountID;
    private boolean isDeleted;

    private int port;
    private String gatewayUserName;
    private String gatewayUserPassword;

    @Override
    public String toString() {
        // Prints only the ID, type, account and deleted flag. The IP, port and credentials are
        // left out.
        return "DIDGatewayDTO{" + "gatewayID=" + gatewayID + ", gatewayType=" + gatewayType + ", accountID=" + accountID + ", isDeleted=" + isDeleted + '}';
    }

}
