package login;

import java.util.ArrayList;

import client.ClientDTO;
import lombok.Data;

/**
 * Who is signed in: a user (userID above 0, an account manager when accManager is set) or a client
 * (accountID), with the child clients it may see, its language, its OTP token and source address.
 */
@Data
public class LoginDTO {

    private long userID;
    private String username;
    private long accountID;
    private boolean accManager;
    /**
     * Defaults to language 1 when nothing sets it.
     */
    private int languageID = 1;
    /**
     * Starts empty, so the child list can be iterated without a null check.
     */
    private ArrayList<ClientDTO> childClientAccountIDList = new ArrayList<>();
    private String OTPSerial;
    private String OTPToken;
    private String loginSourceIP;
}
