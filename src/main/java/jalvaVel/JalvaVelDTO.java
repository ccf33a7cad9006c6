package jalvaVel;

/**
 * One DID number history entry, listed on an order (BraleRixDTO.numberHistoryDTOS).
 */
public class JalvaVelDTO {
}
