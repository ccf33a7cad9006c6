/*
 * Carries one DID coverage record between JSON and Java: a country, state and area prefix with its
 * number type, features, status and porting terms. Jackson binds each annotated field by the name
 * given, and Lombok's @Data generates the getters, setters, equals, hashCode and toString. String
 * and set fields that have initialisers start empty rather than null.
 */
package braleTo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.LinkedHashSet;

import lombok.Data;

@Data
public class DIDCoverageDTO {
    @JsonProperty("id")
    private long id;
    @JsonProperty("countryID")
    private long countryID;
    @JsonProperty("stateID")
    private long stateID;
    @JsonProperty("areaCode")
    private String areaCode;
    @JsonProperty("areaName")
    private String areaName;
    @JsonProperty("countryName")
    private String countryName="";
    @JsonProperty("stateName")
    private String stateName="";
    @JsonProperty("countryStateAreaName")
    private String countryStateAreaName="";
    @JsonProperty("countryCode")
    private String countryCode = "";
    @JsonProperty("countryISO2")
    private String countryISO2 = "";
    @JsonProperty("countryISO3")
    private String countryISO3 = "";
    @JsonProperty("completePrefix")
    private String completePrefix = "";
    @JsonProperty("numberType")
    private int numberType;
    @JsonProperty("numberTypeStr")
    private String numberTypeStr;
    @JsonProperty("featureMask")
    private int featureMask;
    /**
     * A LinkedHashSet keeps insertion order and drops repeats, so adding the same feature id twice
     * leaves one entry.
     */
    @JsonProperty("featureIdSet")
    private LinkedHashSet<Integer> featureIdSet = new LinkedHashSet<>();
    @JsonProperty("status")
    private int status;
    @JsonProperty("addressVerificationRequired")
    private int addressVerificationRequired;
    @JsonProperty("portabilitySupport")
    private int portabilitySupport;
    /**
     * Starts at zero rather than null, so arithmetic on an unset fee does not throw.
     */
    @JsonProperty("portingOutFee")
    private BigDecimal portingOutFee = BigDecimal.valueOf(0);
    @JsonProperty("portingLeadTime")
    private int portingLeadTime;
    /**
     * None of the fields from here down has an explicit JSON name.
     */
    private LinkedHashSet<String> areaNameSet = new LinkedHashSet<>();
    private String featureNames;
    private String statusStr;
    private String addressVerificationRequiredStr;
    private String portabilitySupportStr;
    private String remarks;
    private String portingDocumentRequirements;
    private LinkedHashSet<String> featureNameSet = new LinkedHashSet<>();
    private long rowNumberInUpload;

}
