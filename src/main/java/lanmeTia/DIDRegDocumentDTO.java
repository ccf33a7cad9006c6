/*
 * Carries one document-requirement record, keyed by number type, country, state and coverage, with
 * no logic of its own; several requirements appear in parallel forms (raw string, display string,
 * typed or integer set) that callers must keep in step.
 */
package lanmeTia;

import pelnozo.enums.BusinessMandatoryField;
import pelnozo.enums.DocumentType;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so any new field
 * also joins equality.
 */
@Data
public class DIDRegDocumentDTO {

    private long id;

    private int numberType;

    private String numberTypeName;

    private long countryId;

    private String countryName;

    private long stateId;

    private long coverageId;

    /**
     * Display strings and sets start empty rather than null, while reference fields without an
     * initializer start null.
     */
    private String coverageCountyStateAreaName = "";

    private int businessAreaLevel;

    private String businessAreaLevelStr = "";

    private int addressAreaLevel;

    private String addressAreaLevelStr = "";

    private int minimumBusinessProof;

    private int minimumAddressProof;

    private String businessProofTypes;

    private String businessProofTypesName = "";

    private Set<DocumentType> businessProofTypesSet = new HashSet<>();

    private Set<Integer> businessProofTypesSetInt = new HashSet<>();

    private String addressProofTypes;

    private String addressProofTypesName = "";

    private Set<DocumentType> addressProofTypesSet = new HashSet<>();

    private Set<Integer> addressProofTypesSetInt = new HashSet<>();

    private String businessMandatoryFields;

    private String businessMandatoryFieldsName = "";

    private Set<BusinessMandatoryField> businessMandatoryFieldsSet = new HashSet<>();

    private String registrationMessage = "";

    private long lastModificationTime;

    private boolean hasSupportiveDocuments;

    private String hasSupportiveDocumentsStr;

}
