/*
 * Holds one account's technical and settlement contact details; the explicit toString replaces
 * Lombok's generated one.
 */
package clientinfo;

import lombok.Data;

@Data
public class ClientContactInfoDTO {
	private long accountID;
	private String techFirstName;
	private String techLastName;
	private String techDesignation;
	private String techPhoneNo;
	private String techEmail;
	private String settleFirstName;
	private String settleLastName;
	private String settleDesignation;
	private String settlePhoneNo;
	private String settleEmail;

	@Override
	public String toString() {
		// Only the account ID is printed, so contact fields stay out of log output.
		return "ClientContactInfoDTO{" +
				"accountID=" + accountID +
				'}';
	}
}
