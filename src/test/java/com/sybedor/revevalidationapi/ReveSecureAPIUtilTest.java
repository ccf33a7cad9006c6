/*
 * Drives ReveSecureAPIUtil against a ReveSecureServer started in-process. The database is seeded
 * with a country for code 998, a user, and a client whose profile holds a phone number. The first
 * test walks users and clients through adding, lookup by phone, moving to a new number, and single
 * and bulk deletion. The second checks OTP validation against the server's current code and the
 * states of a push transaction. A successful add stores the service's user ID on the DTO, and
 * later calls pass that ID back.
 */
package com.sybedor.revevalidationapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import revesecure.ReveSecureServer;
import testsupport.TestDatabase;
import user.UserDTO;

class ReveSecureAPIUtilTest {

    /**
     * Held so the tests can read the server's current OTP and answer pushes from the server side.
     */
    private static ReveSecureServer server;

    @BeforeAll
    static void start() throws Exception {
        server = ReveSecureServer.start();
        // Country 998 lets the 998 numbers below resolve to a country. The number 000123 matches
        // no seeded code, which is why its add returns false.
        TestDatabase.startWith(
                "replace into vbCountry(ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode, ctrCountryName,"
                        + " ctrIsDefault, ctrCountryISO, ctrCountryISO2, ctrConversionRate, ctrMTAllowed)"
                        + " values(998, 'Uzbekistan', '998', 'UZS', 'Uzbekistan', 0, 'UZB', 'UZ', 1, 0)",
                "replace into vbUser(usUserID, usUsername, usStatus, usRoleID, usPhoneNo)"
                        + " values(99801, 'rs_admin', 0, 1, '998901110001')",
                "replace into vbClient(clAccountID, clCustomerID, clCustomerType) values(99805, 'rs_client', 1)",
                "replace into clientProfile(cpAccountID, cpPhoneNumber) values(99805, '998901110008')");
    }

    @Test
    void usersAndClientsAreAddedMappedUpdatedAndDeleted() {
        UserDTO user = new UserDTO();
        user.setPhoneNo("998901110001");
        // A successful add sets the service user ID on the DTO, and a lookup by the same phone
        // returns that ID.
        assertTrue(ReveSecureAPIUtil.addToReveSecure(user));
        String userID = user.getReveSecureUserID();
        assertEquals(userID, ReveSecureAPIUtil.getUserID("998901110001"));
        // The user name resolves to the phone number of a user mapped to the service.
        assertEquals(userID, ((Map<?, ?>) ReveSecureAPIUtil.getUserInfo("rs_admin").get("data")).get("UserId"));

        ClientInfoDTO client = new ClientInfoDTO();
        client.setPhoneNumber("998901110002");
        // A ClientInfoDTO is added the same way as a user, keyed by its phone number.
        assertTrue(ReveSecureAPIUtil.addToReveSecure(client));
        assertNotNull(client.getReveSecureUserID());
        // Adding a known number again reuses its user.
        ClientInfoDTO again = new ClientInfoDTO();
        again.setPhoneNumber("998901110002");
        assertTrue(ReveSecureAPIUtil.addToReveSecure(again));
        assertEquals(client.getReveSecureUserID(), again.getReveSecureUserID());

        // A new number: the old user is unmapped from the service, the new one created and mapped.
        user.setPhoneNo("998901110003");
        // Moving the user to a new phone yields a new service ID, and the old number then has no
        // user info.
        assertTrue(ReveSecureAPIUtil.updateToReveSecure(user));
        assertNotEquals(userID, user.getReveSecureUserID());
        assertNull(ReveSecureAPIUtil.getUserInfo("998901110001"));
        assertNotNull(ReveSecureAPIUtil.getUserInfo("998901110003"));

        // Once deleted, a phone number's lookup returns an empty string rather than null.
        assertTrue(ReveSecureAPIUtil.deleteFromReveSecure(user.getReveSecureUserID()));
        assertEquals("", ReveSecureAPIUtil.getUserID("998901110003"));

        UserDTO other = new UserDTO();
        other.setPhoneNo("998901110009");
        assertTrue(ReveSecureAPIUtil.addToReveSecure(other));
        // The list form removes several IDs in one call; its return value is not checked here.
        ReveSecureAPIUtil.deleteFromReveSecure(new ArrayList<>(List.of(client.getReveSecureUserID(), other.getReveSecureUserID())));
        assertEquals(List.of("", ""), List.of(ReveSecureAPIUtil.getUserID("998901110002"), ReveSecureAPIUtil.getUserID("998901110009")));

        UserDTO unknownCountry = new UserDTO();
        unknownCountry.setPhoneNo("000123");
        assertFalse(ReveSecureAPIUtil.addToReveSecure(unknownCountry));
    }

    @Test
    void otpAndPushAreValidated() throws Exception {
        UserDTO user = new UserDTO();
        user.setPhoneNo("998901110004");
        assertTrue(ReveSecureAPIUtil.addToReveSecure(user));

        // The IP and trailing flag are the same in both calls, so the outcome turns on the code
        // alone: a wrong one gives InValid, the server's current one gives Valid.
        assertEquals("OTP InValid", ReveSecureAPIUtil.validateOTP("998901110004", "wrong", "127.0.0.1", "S"));
        assertEquals("OTP Valid", ReveSecureAPIUtil.validateOTP("998901110004", server.currentOtp("998901110004"), "127.0.0.1", "S"));

        // sendPush returns a transaction ID that stays pending until the server answers, then
        // reads as approved; an ID never issued reads as unknown.
        String pushTxnId = ReveSecureAPIUtil.sendPush("998901110004", "token-1", "127.0.0.1");
        assertEquals("PUSH_TXN_PENDING", ReveSecureAPIUtil.validatePush(pushTxnId));
        server.answerPush(pushTxnId, true);
        assertEquals("PUSH_TXN_APPROVED", ReveSecureAPIUtil.validatePush(pushTxnId));
        assertEquals("PUSH_TXN_UNKNOWN", ReveSecureAPIUtil.validatePush("no-such-push"));

        // A client is known to ReveSecure by its profile's phone number.
        assertTrue(ReveSecureAPIUtil.addToReveSecure(ClientInfoRepository.getInstance().getClientInfoByAccountID(99805)));
        // Here validateOTP is given the customer ID rs_client, which is expected to resolve to
        // profile phone 998901110008, the number the server issued the code for.
        assertEquals("OTP Valid", ReveSecureAPIUtil.validateOTP("rs_client", server.currentOtp("998901110008"), "127.0.0.1", "S"));
    }
}
