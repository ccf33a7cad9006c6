/*
 * Pairs a username with an order history ID, and Lombok generates the accessors.
 */
package drabeTix.request;

import lombok.Data;

@Data
public class VerificationRequestDTO {
    private String username;
    private Long orderHistoryID;
}
