package calraLia;

/**
 * A supplier in a DID LCR, listed on an order (DIDOrderDTO.lcrSupplierDTOList).
 */
public class LcrSupplierDTO {
}
