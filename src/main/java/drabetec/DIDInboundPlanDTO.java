/*
 * Carries one inbound plan's fields, with Lombok @Data generating the accessors. Two getters are
 * written by hand, so their display strings are computed from the raw fields rather than read from
 * the stored string fields.
 */
package drabetec;

import java.text.SimpleDateFormat;

import lombok.Data;

import valvador.DIDClientType;

@Data
public class DIDInboundPlanDTO {
    private long			id;
    private String			name;
    private String			description;
    private int 		    clientType;

    private String          clientTypeStr;

    private int             currencyID;
    private String          currencyName;

    private String          createdBy;
    private long            creationDate;
    private String          creationDateStr;

    private int creationType;
    private String           creationTypeStr;

    private long            lastModificationTime;

    private int             totalRates;


    /**
     * Treats creationDate as epoch milliseconds in the JVM's default time zone. The
     * creationDateStr field is not read.
     */
    public String getCreationDateStr(){
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(creationDate);
    }

    /**
     * Returns the display string that DIDClientType.fromValue gives for clientType, not the stored
     * clientTypeStr field.
     */
    public String getClientTypeStr(){
        return DIDClientType.fromValue(clientType).displayStr;
    }

}
