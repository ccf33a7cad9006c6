/*
 * Pairs a service ID with a destination code for one watch-list entry.
 */
package drabeTix.request;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@ToString
@Data
@RequiredArgsConstructor

public class VoiceWatchListSearchDTO {
    Integer serviceID;
    Integer destCode;

}
