/*
 * Holds one SMS client account: numeric codes for status, client type and wallet state, plus
 * contact and rate-plan fields. Lombok generates the accessors and a field-based equality. The
 * account manager's name is not read from a stored field; it is looked up through UserRepository
 * from the stored manager ID.
 */
package sms.smsClient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import user.UserDTO;
import user.UserRepository;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class SMSClientDTO {
    /**
     * Codes for status; clientType takes the buyer, seller and both codes, which the repository's
     * reload also turns into display strings.
     */
    public final static int STATUS_ACTIVE = 1;
    public final static int STATUS_BLOCKED = 2;
    public final static int CLIENT_TYPE_BUYER = 1;
    public final static int CLIENT_TYPE_SELLER = 2;
    public final static int CLIENT_TYPE_BOTH = 3;
    /**
     * Codes for walletStatus, copied straight from the scWalletStatus column.
     */
    public final static int WALLET_STATUS_BLOCKED = 0;
    public final static int WALLET_STATUS_UNBLOCKED = 1;
    /**
     * The repository stores this negated for a deleted client, so it can be below zero.
     */
    private long accountID;
    private int accManager;
    private String accManagerName;
    private int clientType;
    private String strClientType;
    private int status;
    private int lastModificationTime;
    private int orgInterconnLimit;
    private int terInterconnLimit;
    private String oracleID;
    private String clientEmailID;
    private String clientCompany;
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
    private int emailRatePlanUpdateAllowed;
    private String ratePlanUpdateEmail;
    private long emailWelviNixID;
    private int emailRatePlanUpdateOption;
    private String rateReceiverMail;
    private int increaseNoticePeriod;
    private int decreaseNoticePeriod;
    private int walletStatus;

    /**
     * Replaces the Lombok getter, so the accManagerName field is never returned. Each call looks
     * up accManager in UserRepository and returns null when no user has that ID.
     */
    public String getAccManagerName() {
        UserDTO userDTO = UserRepository.getInstance().getUserByUserID(accManager);
        if(userDTO == null){
            return null;
        }
        return userDTO.getUsername();
    }

    /**
     * Prints only the numeric fields and strClientType, leaving out names, emails and phone
     * numbers.
     */
    @Override
    public String toString() {
        return "SMSClientDTO{" +
                "accountID=" + accountID +
                ", accManager=" + accManager +
                ", clientType=" + clientType +
                ", strClientType='" + strClientType + '\'' +
                ", status=" + status +
                ", lastModificationTime=" + lastModificationTime +
                ", orgInterconnLimit=" + orgInterconnLimit +
                ", terInterconnLimit=" + terInterconnLimit +
                ", emailRatePlanUpdateAllowed=" + emailRatePlanUpdateAllowed +
                ", emailWelviNixID=" + emailWelviNixID +
                ", emailRatePlanUpdateOption=" + emailRatePlanUpdateOption +
                ", increaseNoticePeriod=" + increaseNoticePeriod +
                ", decreaseNoticePeriod=" + decreaseNoticePeriod +
                ", walletStatus=" + walletStatus +
                '}';
    }

}
