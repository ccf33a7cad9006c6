/*
 * Lists the keyword kinds of a DID cost sheet, each with a numeric code and display text, and maps
 * a code back to its constant.
 */
package telnoVan.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum DIDCostSheetKeywordType {

    NUMBER(1,"Number"),
    SOURCE(2,"Source"),
    Feature(3,"Feature"),
    UNKNOWN(-1,"Unknown"),
    ;
    private final static Logger logger = LoggerFactory.getLogger(DIDCostSheetKeywordType.class);
    public final Integer value;
    public final String displayStr;
    DIDCostSheetKeywordType(Integer value,String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }
    public static DIDCostSheetKeywordType fromValue(Integer value) throws IllegalArgumentException {
        try {
            // Uses position, so code 2 gives SOURCE and 4 gives UNKNOWN; 0 or 5 falls to the
            // catch, and null throws on unboxing.
            return DIDCostSheetKeywordType.values()[value-1];
        } catch (ArrayIndexOutOfBoundsException e) {
            logger.error("Exception: Unknown Product Type :{}", value);
            return UNKNOWN;
        }
    }
}
