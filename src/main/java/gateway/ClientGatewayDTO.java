/*
 * Lombok data holder linking an account to a gateway. The short constants give gatewayType codes,
 * but the class does not check them.
 */
package gateway;

import lombok.Data;

@Data
public class ClientGatewayDTO {

    public static final short ICX = 1;
    public static final short OTHER_OPERATOR = 2;
    public static final short BDIX = 5;

    private long clientGtwayTypeID;
    private long accountID;
    private long gatewayID;
    
    private short gatewayType;

}
