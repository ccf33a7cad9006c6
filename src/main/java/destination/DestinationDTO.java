/*
 * Holds one destination record for JSON and for the in-memory cache. Lombok adds accessors,
 * toString, and equals/hashCode over every instance field, so ArrayList contains and remove match
 * by content. Unknown JSON properties are ignored and null fields are omitted.
 */
package destination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DestinationDTO {

    public static final int INDIA = 1;
    public static final int OPCODES = 2;
    public static final int ROW = -1;

    private Long destinationID;
    private String destinationCode;
    private String destinationName;
    private String operatorName;
    private String operatorCode;
    private String operatorNameAndCode;
    private String countryCode;
    private String countryName;
    /**
     * This is a Boolean wrapper, so Lombok names the accessors getIsDeleted and setIsDeleted;
     * DestinationRepository also writes the field directly.
     */
    public Boolean isDeleted;
    private String[] deleteIDs;
    private String pageno;
    private Integer terminationRegionType;
}
