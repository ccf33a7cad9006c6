/*
 * Lists external API operations as enum constants, each with a human-readable label in apiName.
 * Banner comments group the constants by the system or feature they target, and a few ungrouped
 * ones sit between the groups. The class has only a constructor and the apiName field, so callers
 * read the label directly.
 */
package util;

public enum ExternalAPINames {
    /****************************************************API Related**********************************************************************/
    TGNO_PARTY_CREATE("TGNO Party Create"),
    RATE_CREATE("Rate Create"),
    ROUTE_CREATE("Route Create"),
    UPDATE_RATE("Update Rate"),
    UPDATE_ROUTE("Update Route"),
    TGNO_CREATE("TGNO Create"),
    TGNO_CLOSE("TGNO Close"),
    /****************************************************API Related**********************************************************************/


    /****************************************************Genband Related******************************************************************/
    GENBAND_REALM("Genband Realm Create"),
    GENBAND_CALL_PLAN("Genband Call Plan"),
    GENBAND_CALL_PLAN_ROUTE_INGRESS("Genband Call Plan Route Ingress"),
    GENBAND_CALL_PLAN_ROUTE_EGRESS("Genband Call Plan Route Egress"),
    GENBAND_CALL_PLAN_BINDING_INGRESS("Genband Call Plan Binding Ingress"),
    GENBAND_CALL_PLAN_BINDING_EGRESS("Genband Call Plan Binding Egress"),
    GENBAND_SIP_ENDPOINT_CONFIGURATION("Genband SIP Endpoint Configuration"),
    /****************************************************Genband Related******************************************************************/

    /*****************************************************SMS External API************************************************************/
    COMVIVA_SMS_INTERCONNECTION_CREATION("Comviva SMS Interconnection Creation"),
    COMVIVA_SMS_INTERCONNECTION_UPDATE("Comviva SMS Interconnection Update"),
    COMVIVA_SYSTEM_ID_CHECK("Comviva System ID Check"),
    COMVIVA_LIST_PORT("Comviva List Port"),
    COMVIVA_LIST_OPERATOR("Comviva List Operator"),
    COMVIVA_OPERATOR_CHECK("Comviva Operator Check"),
    COMVIVA_OPERATOR_CREATE("Comviva Operator Create"),
    COMVIVA_LIST_CODE("Comviva List Code"),
    COMVIVA_SENDER_ID_CONTENT("Comviva Sender ID Content"),
    /**
     * This label is all upper case, unlike the labels around it, so an exact-match comparison on
     * apiName must use it as written.
     */
    REVE_SMS_INTERCONNECTION_UPDATE_CALL_BY_COMVIVA("REVE SMS INTERCONNECTION UPDATE CALL BY COMVIVA"),
    ADD_SENDER_ID_CONTENT("Add Sender ID Content"),
    /*****************************************************SMS External API************************************************************/

    UPLOAD_SRS_FILES("Upload SRs Files"),

    /**
     * These constants belong to no banner group. As everywhere in an enum, declaration order fixes
     * ordinal(), so inserting a constant shifts the ordinals of every constant after it.
     */
    WALLET_STATUS_UPDATE("Wallet status update"),
    UPDATE_RATE_EMAIL("Rate Email update"),
    WALLET_STATUS_UPDATE_AFTER_LIVE("Wallet unblock request after live"),

    /**************************************************External Siebel**********************************************************************/
    SIEBEL_TICKET_CREATION("opening Ticket"),
    SIEBEL_TICKET_REOPENING("reopening Ticket"),
    SIEBEL_TICKET_REPLYING("replying Ticket"),
    SIEBEL_TICKET_DETAILS_BY_ID("getting Ticket Details by ID"),
    SIEBEL_TICKET_FETCHING_SRS("fetching SRs"),

    /**************************************************External Siebel**********************************************************************/

    /**************************************************DID Ingestion*********************************************************************/
    DID_CALL_TER_RATE_CREATE("Call Ter Rate Create"),
    DID_OUTBOUND_RATE_CREATE("Outbound Rate Create"),
    DID_VOICE_ROUTE_CREATE("Voice Route Create"),
    UNASSIGN_TEST_DID_NUMBER("Unassign Test DID"),
    /**************************************************DID Ingestion*********************************************************************/
    ;

    /**
     * Public and final, so it is read directly rather than through a getter. No two constants here
     * share a label, but nothing enforces uniqueness.
     */
    public final String apiName;


    /**
     * Enum constructors are implicitly private, so a label can only be set by the constants
     * declared above.
     */
    ExternalAPINames(String apiName) {
        this.apiName = apiName;
    }


}
