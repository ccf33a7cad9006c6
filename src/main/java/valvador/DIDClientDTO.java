/*
 * Holds the settings of one DID client account: identity and status, buyer and supplier rate plan
 * IDs with names, supplier number types, API connection details, test-call limits, technical and
 * settlement contacts, gateway lists, rate-plan e-mail rules, hold and refund periods and an
 * outbound prefix. Lombok builds the accessors, equals and hashCode from the fields. The account
 * manager's name is looked up in the user repository from accountManagerID on each call rather
 * than read from its field. toString reports only a subset of the fields.
 */
package valvador;

import brarerix.DIDGatewayDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import user.UserDTO;
import user.UserRepository;

/**
 * Lombok generates a getter and setter per field but skips the getter for accountManagerName,
 * since that method is written by hand below; equals and hashCode cover every non-static field,
 * the arrays and the gateway list included.
 */
@Getter
@Setter
@EqualsAndHashCode

public class DIDClientDTO {

    private long accountID;
    private String clientEmailID;
    private String clientCompany;

    private int clientType;
    private String clientTypeString;

    public static final int CLIENT_STATUS_BLOCKED = 0;
    public static final int CLIENT_STATUS_ACTIVE = 1;
    private int status;

    private long buyerInboundRPID;
    private String buyerInboundRPName;

    private long buyerCallTerRPID;
    private String buyerCallTerRPName;

    private long buyerOutRPID;
    private String buyerOutRPName;


    private long supplierInboundRPID;
    private String supplierInboundRPName;

    private long supplierOutRPID;
    private String supplierOutRPName;

    /**
     * Starts as an empty set, so toString can call toString on it without a null check unless a
     * setter replaces it with null; the linked set keeps insertion order and drops duplicate type
     * codes.
     */
    private LinkedHashSet<Integer> supplierNumberTypes = new LinkedHashSet<>();

    private int apiSupport;
    private String apiSupportStr;

    private int apiProviderID;
    private String apiProviderName;
    private int apiProviderType;


    private String apiURL;
    private String apiUser;
    private String apiKey;

    private String apiVersion;

    private int isLiveAccount;
    private int testCallLimit;
    private int cdrValidationCount;
    private long lastModificationTime;

    private String techFirstName;
    private String techLastName;
    private String techDesignation;
    private String techPhoneNo;
    private String techEmail;

    private String settleFirstName;
    private String settleLastName;
    private String settleDesignation;
    private String settlePhoneNo;
    private String settleEmail;

    private String oracleID;
    private int[] gatewayType;
    private String[] ipArr;
    private int[] ports;
    private String[] users;
    private String[] passwords;
    private ArrayList<DIDGatewayDTO> gatewayDTOs;
    private int emailRatePlanUpdateAllowed;
    private String ratePlanUpdateEmail;
    private long emailWelviNixID;
    private int emailRatePlanUpdateOption;
    private String rateReceiverMail;
    private int increaseNoticePeriod;
    private int decreaseNoticePeriod;
    private int accountManagerID;
    private String accountManagerName;
    private boolean holdSupport;
    private int holdPeriodInDays;
    private boolean refundSupport;
    private int refundPeriodInDays;
    private boolean outPrefixRequired;
    private String outboundPrefix;



    /**
     * Resolves the name through UserRepository using accountManagerID, so this getter never
     * returns the value stored by the setter; it returns null when the repository finds no user
     * for that ID.
     */
    public String getAccountManagerName() {
        UserDTO userDTO = UserRepository.getInstance().getUserByUserID(accountManagerID);
        if (userDTO == null) {
            return null;
        }
        return userDTO.getUsername();
    }


    @Override
    public String toString() {
        // Leaves out the contact details, API URL, user and key, the gateway arrays and the
        // rate-plan e-mail settings; string values are wrapped in single quotes.
        return "DIDClientDTO{" +
                "accountID=" + accountID +
                ", clientType=" + clientType +
                ", clientTypeString='" + clientTypeString + '\'' +
                ", status=" + status +
                ", buyerInboundRPID=" + buyerInboundRPID +
                ", buyerCallTerRPID=" + buyerCallTerRPID +
                ", buyerOutRPID=" + buyerOutRPID +
                ", supplierInboundRPID=" + supplierInboundRPID +
                ", supplierOutRPID=" + supplierOutRPID +
                ", supplierNumberTypes='" + supplierNumberTypes.toString() + '\'' +
                ", apiSupport=" + apiSupport +
                ", apiProviderID=" + apiProviderID +
                ", apiProviderType=" + apiProviderType +
                ", apiVersion='" + apiVersion + '\'' +
                ", isLiveAccount=" + isLiveAccount +
                ", testCallLimit=" + testCallLimit +
                ", cdrValidationCount=" + cdrValidationCount +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
