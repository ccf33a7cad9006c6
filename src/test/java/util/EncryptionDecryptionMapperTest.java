/*
 * Round-trips one personal field through each DTO's encrypt and decrypt methods, which change the
 * fields in place on the object passed in. For the contact and signup DTOs, only decryption is
 * called, on values first prepared with the plain encrypt method. The signup decryptor's return
 * value is read directly.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import client.ClientDTO;
import clientinfo.ClientContactInfoDTO;
import clientinfo.ClientInfoDTO;
import signup.SignupHistoryDTO;
import sms.smsClient.SMSClientDTO;
import valvador.DIDClientDTO;

class EncryptionDecryptionMapperTest {

    private static final String PHONE = "+8801712345678";

    @Test
    void personalFieldsRoundTripOnEachDTO() {
        ClientDTO client = new ClientDTO();
        client.setTechPhoneNo(PHONE);
        EncryptionDecryptionMapper.encryptClientDTO(client);
        // Checking that the stored value changed stops an encrypt that does nothing from passing
        // the round trip.
        assertNotEquals(PHONE, client.getTechPhoneNo());
        EncryptionDecryptionMapper.decryptClientDTO(client);
        assertEquals(PHONE, client.getTechPhoneNo());

        ClientInfoDTO clientInfo = new ClientInfoDTO();
        clientInfo.setPhoneNumber(PHONE);
        EncryptionDecryptionMapper.encryptClientInfoDTO(clientInfo);
        assertNotEquals(PHONE, clientInfo.getPhoneNumber());
        EncryptionDecryptionMapper.decryptClientInfoDTO(clientInfo);
        assertEquals(PHONE, clientInfo.getPhoneNumber());

        SMSClientDTO smsClient = new SMSClientDTO();
        smsClient.setSettleEmail("settle@example.com");
        EncryptionDecryptionMapper.encryptSMSClientDTO(smsClient);
        // The SMS client and DID client checks assert only the round trip, not that the value
        // changed in between.
        EncryptionDecryptionMapper.decryptSMSClientDTO(smsClient);
        assertEquals("settle@example.com", smsClient.getSettleEmail());

        DIDClientDTO didClient = new DIDClientDTO();
        didClient.setTechFirstName("Rahim");
        EncryptionDecryptionMapper.encryptDIDClientDTO(didClient);
        EncryptionDecryptionMapper.decryptDIDClientDTO(didClient);
        assertEquals("Rahim", didClient.getTechFirstName());

        ClientContactInfoDTO contact = new ClientContactInfoDTO();
        // The settle phone is stored already encrypted, because this DTO is only decrypted here.
        contact.setSettlePhoneNo(EncryptionDecryptionMapper.encrypt(PHONE));
        // A value that was never encrypted decrypts to an empty field.
        contact.setTechEmail("tech@example.com");
        EncryptionDecryptionMapper.decryptClientContactInfoDTO(contact);
        assertEquals(PHONE, contact.getSettlePhoneNo());
        assertEquals("", contact.getTechEmail());

        SignupHistoryDTO signup = new SignupHistoryDTO();
        signup.setPhoneNo(EncryptionDecryptionMapper.encrypt(PHONE));
        // The signup decryptor returns a DTO whose phone number the test reads straight away.
        assertEquals(PHONE, EncryptionDecryptionMapper.decryptSignupHistoryDTO(signup).getPhoneNo());
    }
}
