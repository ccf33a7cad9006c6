package jalvaVel;

/**
 * One DID number history entry, listed on an order (DIDOrderDTO.numberHistoryDTOS).
 */
public class DIDNumberHistoryDTO {
}
