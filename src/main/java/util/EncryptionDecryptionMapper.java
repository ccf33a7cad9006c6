/*
 * Encrypts or decrypts, in place, the personal contact fields of client-related DTOs by passing
 * each string to EncryptionDecryption. Encryption errors reach the caller. Each decrypt failure is
 * logged and replaced with an empty string, so a DTO can end up partly decrypted, with blanks
 * where a field failed. The client, SMS client, DID client and contact-info DTOs share one set of
 * settle and tech name, phone and email fields. The client-info DTO covers first name, last name
 * and phone number, and signup history covers only the phone number.
 */
package util;

import client.ClientDTO;

import clientinfo.ClientContactInfoDTO;
import clientinfo.ClientInfoDTO;

import com.reve.utils.encryption.EncryptionDecryption;

import valvador.DIDClientDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import signup.SignupHistoryDTO;

import sms.smsClient.SMSClientDTO;

public class EncryptionDecryptionMapper {
    static Logger logger = LoggerFactory.getLogger(EncryptionDecryptionMapper.class.getName());

    /**
     * Has no catch, so an exception from EncryptionDecryption.encrypt reaches the caller. Fields
     * already set before the failure stay encrypted.
     */
    public static String encrypt(String data) {
        return EncryptionDecryption.encrypt(data);
    }

    /**
     * Never throws for a failed decrypt. It logs the exception together with the input and returns
     * "", which the callers then write back into the DTO field.
     */
    public static String decrypt(String encryptedData) {
        try {
            return EncryptionDecryption.decrypt(encryptedData);
        } catch (Exception exception) {
            logger.error("Got exception decrypting {} {}:", encryptedData, exception);
            return "";
        }
    }

    /**
     * Overwrites the eight settle and tech fields in place. Calling it twice encrypts the
     * already-encrypted values again.
     */
    public static void encryptClientDTO(ClientDTO clientDTO) {
        clientDTO.setSettleFirstName(encrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(encrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(encrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(encrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(encrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(encrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(encrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(encrypt(clientDTO.getTechEmail()));
    }
    /**
     * Decrypt already swallows its own errors, so this catch only matters when the getters or
     * setters throw. For example, a null clientInfoDTO is logged rather than thrown.
     */
    public static void decryptClientInfoDTO(ClientInfoDTO clientInfoDTO) {
        try {
            clientInfoDTO.setFirstName(decrypt(clientInfoDTO.getFirstName()));
            clientInfoDTO.setLastName(decrypt(clientInfoDTO.getLastName()));
            clientInfoDTO.setPhoneNumber(decrypt(clientInfoDTO.getPhoneNumber()));
        } catch (Exception e) {
            logger.error("Exception in decryption: ", e);
        }
    }

    /**
     * Same guard as decryptClientInfoDTO: a null clientDTO is logged rather than thrown, and a
     * field whose decrypt fails becomes "".
     */
    public static void decryptClientDTO(ClientDTO clientDTO) {
        try {
            clientDTO.setSettleFirstName(decrypt(clientDTO.getSettleFirstName()));
            clientDTO.setSettleLastName(decrypt(clientDTO.getSettleLastName()));
            clientDTO.setSettlePhoneNo(decrypt(clientDTO.getSettlePhoneNo()));
            clientDTO.setSettleEmail(decrypt(clientDTO.getSettleEmail()));
            clientDTO.setTechFirstName(decrypt(clientDTO.getTechFirstName()));
            clientDTO.setTechLastName(decrypt(clientDTO.getTechLastName()));
            clientDTO.setTechPhoneNo(decrypt(clientDTO.getTechPhoneNo()));
            clientDTO.setTechEmail(decrypt(clientDTO.getTechEmail()));
        } catch (Exception e) {
            logger.error("Exception in decryption: ", e);
        }
    }

    /**
     * Same eight-field treatment as the ClientDTO methods. The SMS and DID variants have no outer
     * try, so a null DTO throws here.
     */
    public static void encryptSMSClientDTO(SMSClientDTO clientDTO) {
        clientDTO.setSettleFirstName(encrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(encrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(encrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(encrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(encrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(encrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(encrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(encrypt(clientDTO.getTechEmail()));
    }

    public static void decryptSMSClientDTO(SMSClientDTO clientDTO) {
        clientDTO.setSettleFirstName(decrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(decrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(decrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(decrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(decrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(decrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(decrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(decrypt(clientDTO.getTechEmail()));
    }

    public static void encryptDIDClientDTO(DIDClientDTO clientDTO) {
        clientDTO.setSettleFirstName(encrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(encrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(encrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(encrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(encrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(encrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(encrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(encrypt(clientDTO.getTechEmail()));
    }

    public static void decryptDIDClientDTO(DIDClientDTO clientDTO) {
        clientDTO.setSettleFirstName(decrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(decrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(decrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(decrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(decrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(decrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(decrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(decrypt(clientDTO.getTechEmail()));
    }

    /**
     * Encrypts the same three fields that decryptClientInfoDTO reverses.
     */
    public static void encryptClientInfoDTO(ClientInfoDTO clientInfoDTO) {
        clientInfoDTO.setFirstName(encrypt(clientInfoDTO.getFirstName()));
        clientInfoDTO.setLastName(encrypt(clientInfoDTO.getLastName()));
        clientInfoDTO.setPhoneNumber(encrypt(clientInfoDTO.getPhoneNumber()));
    }

    public static void decryptClientContactInfoDTO(ClientContactInfoDTO clientDTO) {
        clientDTO.setSettleFirstName(decrypt(clientDTO.getSettleFirstName()));
        clientDTO.setSettleLastName(decrypt(clientDTO.getSettleLastName()));
        clientDTO.setSettlePhoneNo(decrypt(clientDTO.getSettlePhoneNo()));
        clientDTO.setSettleEmail(decrypt(clientDTO.getSettleEmail()));
        clientDTO.setTechFirstName(decrypt(clientDTO.getTechFirstName()));
        clientDTO.setTechLastName(decrypt(clientDTO.getTechLastName()));
        clientDTO.setTechPhoneNo(decrypt(clientDTO.getTechPhoneNo()));
        clientDTO.setTechEmail(decrypt(clientDTO.getTechEmail()));
    }

  /**
   * Decrypts only the phone number, in place, and returns the same instance so the call can be
   * chained.
   */
  public static SignupHistoryDTO decryptSignupHistoryDTO(SignupHistoryDTO signupHistoryDTO) {
    signupHistoryDTO.setPhoneNo(decrypt(signupHistoryDTO.getPhoneNo()));
      return signupHistoryDTO;
  }
}
