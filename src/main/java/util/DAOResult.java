package util;

import lombok.Data;

/**
 * Outcome of a data-access call: whether it succeeded, a message for the caller, and a code (0 for
 * success; the callers use 1 for a user error and 2 for a failed query).
 */
@Data
public class DAOResult {

    private boolean successful;
    private String message;
    private int code;

    /**
     * Arguments come as message, flag, code, not in field order.
     */
    public void setResult(String message, boolean successful, int code) {
        this.message = message;
        this.successful = successful;
        this.code = code;
    }
}
