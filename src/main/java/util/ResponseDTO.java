package util;

import lombok.Data;

/** Status and message that every API response carries. */
@Data
public class ResponseDTO {

    private int status;
    private String message;
}
