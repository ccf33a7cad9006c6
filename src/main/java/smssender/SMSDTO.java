/*
 * Carries one SMS as caller ID, destination number and message text, with Lombok supplying
 * accessors, equality and a string form.
 */
package smssender;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SMSDTO {
 public String callerID;
public String toUser;
public String messageContent;

    public SMSDTO() {
    }
    public SMSDTO(SMSDTO smsDTO) {
        this.callerID =smsDTO.callerID;
        this.toUser = smsDTO.toUser;
        this.messageContent =smsDTO.messageContent;
    }
}
