/*
 * Holds one inbound plan detail record, adding its own fields on top of those inherited from
 * DIDCoverageRateDTO. Jackson maps each field by its JSON key and skips unknown keys instead of
 * failing. Several values come as an int code paired with a String copy (billing type, number
 * type, status, offer status), and both are kept side by side.
 */
package dralaren;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import drabeTix.response.DIDCoverageRateDTO;

import didinboundrate.DIDInboundRateDTO;

import java.util.Set;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode and toString, and the no-arg constructor lets
 * Jackson create the object before setting fields.
 */
@Getter
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class DIDInboundPlanDetailsDTO extends DIDCoverageRateDTO{
    @JsonProperty("id")
    private long id;

    @JsonProperty("billingType")
    private int billingType;

    @JsonProperty("billingTypeStr")
    private String billingTypeStr;

    @JsonProperty("inboundPlanID")
    private long inboundPlanID;

    @JsonProperty("inboundPlanName")
    private String inboundPlanName;

    @JsonProperty("coverageID")
    private long coverageID;

    @JsonProperty("featureMask")
    private int featureMask;

    @JsonProperty("numberType")
    private int numberType;

    @JsonProperty("numberTypeStr")
    private String numberTypeStr;

    @JsonProperty("countryID")
    private long countryID;

    /**
     * Location strings start as empty, so JSON without these keys leaves them as "" rather than
     * null; an explicit JSON null still overwrites the default.
     */
    @JsonProperty("countryName")
    private String countryName = "";

    @JsonProperty("countryCode")
    private String countryCode = "";

    @JsonProperty("stateID")
    private long stateID;

    @JsonProperty("stateName")
    private String stateName = "";

    @JsonProperty("areaName")
    private String areaName = "";

    @JsonProperty("areaCode")
    private String areaCode = "";

    @JsonProperty("countryStateAreaName")
    private String countryStateAreaName = "";

    @JsonProperty("completePrefix")
    private String completePrefix = "";

    @JsonProperty("inboundRateID")
    private long inboundRateID;

    @JsonProperty("activationDate")
    private long activationDate;

    @JsonProperty("activationDateStr")
    private String activationDateStr;

    @JsonProperty("status")
    private int status;

    @JsonProperty("statusStr")
    private String statusStr;

    @JsonProperty("offerStatus")
    private int offerStatus;

    @JsonProperty("offerStatusStr")
    private String offerStatusStr;

    @JsonProperty("lastModificationTime")
    private long lastModificationTime;

    /**
     * Deserialized as a nested object, and left null when the key is absent.
     */
    @JsonProperty("inboundRateDTO")
    private DIDInboundRateDTO inboundRateDTO;

    @JsonProperty("addressVerificationRequired")
    private boolean addressVerificationRequired;

    /**
     * A Set keeps each row number once, and the field stays null when the key is absent.
     */
    @JsonProperty("exelRowNumberSet")
    private Set<Integer> exelRowNumberSet;
}
