/*
 * Named steps of a setup sequence, each with a numeric value and display text, plus an Unknown
 * fallback.
 */
package sytaZo.enums;

public enum SytaZoIntermediateState {

    INITIAL_STATE(0, "Initial State"),
    DID_CLIENT_ADDED(1, "DID Client Added"),
    VOICE_CLIENT_ADDED(2, "Voice Client Added"),
    CALL_TER_RATE_CREATED(3, "Call Ter Rate Created"),
    OUTBOUND_RATE_CREATED(4, "Outbound Rate Created"),
    VOICE_ROUTE_CREATED(5, "Voice Route Created"),
    ADDITIONAL_BALANCE_ASSIGNED(6, "Additional Balance Assigned"),
    TGNO_TASK_CREATED(7, "TGNO Task Created"),
    DID_NUMBER_ASSIGNED(8, "DID Number Assigned"),
    TGNO_TASK_CLOSED(9, "TGNO Task Closed"),
    UNASSIGN_TEST_DID(10, "Unassign Test DID"),
    Unknown(-1, "Unknown"),
    ;
    SytaZoIntermediateState(Integer value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }


    // looks the state up by its position in the declaration order
    public static SytaZoIntermediateState fromValue(Integer value) throws IllegalArgumentException {
        try {
            // This lookup is correct only while each value equals its ordinal, which holds for 0
            // to 10, so inserting a constant mid-list would shift lookups. Index 11 returns
            // Unknown directly, while -1 or 12 throws and falls back to Unknown. A null value
            // fails on unboxing instead.
            return SytaZoIntermediateState.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return Unknown;
        }
    }

    public final Integer value;
    public final String displayStr;
}
