/*
 * Holds one gateway record with its address, port, type, owning account, customer ID and login
 * fields, and a list of IDs for deletion. Lombok generates the accessors, equals/hashCode, a
 * builder and an all-args constructor, while the hand-written no-arg constructor supplies the
 * defaults.
 */
package gateway;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class GatewayDTO
{
	private long gatewayID;					
	private String gatewayIP;				
	private String gatewayDesc;
	private int gatewayTypeID;				
	private int gatewaySeriesID;			
	private long accountID;
	private String customerID;				
	private String[] deleteIDs;			
	private String pageno;
	private int gatewayCategoryID;
	/**
	 * Lombok names this boolean's accessors isDeleted() and setDeleted(), which is why the
	 * repository calls setDeleted.
	 */
	private boolean isDeleted;
	private int port;
	private String gatewayUserName;
	private String gatewayUserPassword;
	
	private long lastModificationTime;

	/**
	 * Defaults apply only through this constructor: objects made by the builder or the all-args
	 * constructor start with type 0, category 0 and port 0 unless those fields are set.
	 */
	public GatewayDTO(){
		gatewayTypeID = 1;
		this.gatewayCategoryID = -1;
		this.port = 5060;
	}

	/**
	 * Maps type IDs 1, 2 and 3 to labels and returns null for any other value.
	 */
	public String getGatewayType(){
		switch(gatewayTypeID){
			case 1: return "Originating";
			case 2: return "Terminating";
			case 3: return "Both";
			default: return null;
		}
	}

	@Override
	public String toString(){
		return "GatewayDTO{" +
				"gatewayID=" + gatewayID +
				", gatewayDesc='" + gatewayDesc + '\'' +
				", gatewayTypeID=" + gatewayTypeID +
				", gatewaySeriesID=" + gatewaySeriesID +
				", accountID=" + accountID +
				", deleteIDs=" + Arrays.toString(deleteIDs) +
				", pageno='" + pageno + '\'' +
				", gatewayCategoryID=" + gatewayCategoryID +
				", isDeleted=" + isDeleted +
				", lastModificationTime=" + lastModificationTime +
				'}';
	}
}
