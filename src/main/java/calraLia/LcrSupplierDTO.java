package calraLia;

/**
 * A supplier in a DID LCR, listed on an order (BraleRixDTO.lcrSupplierDTOList).
 */
public class LcrSupplierDTO {
}
