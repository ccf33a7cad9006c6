/*
 * Plain data holder; Lombok generates its accessors, toString, and field-based equals and
 * hashCode.
 */
package login;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ForgetPasswordDTO {
    private String token;
    private long accountID;
    private long messageSentTime;
    private boolean isUser;

    private String phone;
    private String mailServer;
    private String mailAddress;
    private String userName;

    public ForgetPasswordDTO() {

    }
}
