package sms.smsDestination;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * A mobile country code with a network code; equal by value, so a list drops an entry through a
 * new instance with the same codes.
 */
@EqualsAndHashCode
@Getter
@RequiredArgsConstructor
public class MccMnc {
    /**
     * Both codes are strings, so leading zeros are kept and equality compares them exactly.
     */
    private final String mcc;
    private final String mnc;
}
