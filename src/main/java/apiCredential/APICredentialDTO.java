/*
 * Holds one API credential: a type code, an app ID, a password and a set of allowed IP entries.
 * Lombok generates getters, setters, equals, hashCode and toString over all four fields.
 */
package apiCredential;

import java.util.HashSet;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class APICredentialDTO {

    private int appCredentialType;
    private String appID;
    private String appPassword;
    private HashSet<String> allowedIPList;

    public APICredentialDTO(int appCredentialType, String appID, String appPassword, HashSet<String> allowedIPList) {
        this.appCredentialType = appCredentialType;
        this.appID = appID;
        this.appPassword = appPassword;
        // The caller's set is stored by reference, so later changes to it show through this
        // object.
        this.allowedIPList = allowedIPList;
    }
}
