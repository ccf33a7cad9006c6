/*
 * Exercises sending and checking one-time codes for four delivery kinds: e-mail, SMS through a
 * loopback gateway, a hardware token whose code is computed from a stored hex seed, and a software
 * token served by a local validation server. Setup inserts a country row, three users with
 * different OTP generation settings, and two token records whose info is the seed followed by :0.
 * The e-mail and SMS tests read the sent code by reflection from OTPUtil's private static
 * otpTrackerByUsername map. The same access lets the expiry test age a pending entry.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sybedor.revevalidationapi.ReveSecureAPIUtil;

import java.lang.reflect.Field;
import java.util.Map;

import login.LoginDTO;

import org.apache.commons.codec.binary.Hex;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import revesecure.ReveSecureServer;
import seamoonotp.seamoonapi;
import smsgateway.SMSGatewayServer;
import smsgateway.SMSGatewayServer.ReceivedSMS;
import smssender.SMSPacketSender;
import testsupport.TestDatabase;
import user.UserDTO;

class OTPUtilTest {

    /**
     * Hex-encoded seed shared by both token records; the device tests turn it into bytes with
     * Hex.decodeHex to compute the current code.
     */
    private static final String SEED = "3132333435363738393031323334353637383930";

    @BeforeAll
    static void start() throws Exception {
        // The device tests use user IDs that get no vbUser row here; they name the token through
        // the serial set on the login.
        TestDatabase.startWith(
                "replace into vbCountry(ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode, ctrCountryName,"
                        + " ctrIsDefault, ctrCountryISO, ctrCountryISO2, ctrConversionRate, ctrMTAllowed)"
                        + " values(998, 'Uzbekistan', '998', 'UZS', 'Uzbekistan', 0, 'UZB', 'UZ', 1, 0)",
                "replace into vbUser(usUserID, usUsername, usStatus, usRoleID, usOTPGenerationType, usrMailAddr, usPhoneNo)"
                        + " values(99802, 'otp_mail', 0, 1, " + UserDTO.OTP_VIA_EMAIL + ", 'otp.mail@example.com', '998901110006')",
                "replace into vbUser(usUserID, usUsername, usStatus, usRoleID, usOTPGenerationType, usrMailAddr, usPhoneNo)"
                        + " values(99803, 'otp_sms', 0, 1, " + UserDTO.OTP_VIA_SMS + ", 'otp.sms@example.com', '998901110007')",
                "replace into vbUser(usUserID, usUsername, usStatus, usRoleID, usPhoneNo)"
                        + " values(99804, 'otp_app', 0, 1, '998901110005')",
                "replace into vbOTPInfo(otpSerial, otpSNInfo) values('SM-99801', '" + SEED + ":0'), ('SM-99805', '" + SEED + ":0')");
    }

    @Test
    void emailOtpIsSentAndCheckedUntilUsedOrExpired() throws Exception {
        OTPUtil otpUtil = new OTPUtil();
        LoginDTO login = login(99802, "otp_mail");
        assertTrue(otpUtil.sendOTP(login));
        // sendOTP returns only a flag, so the code is taken from the tracker entry and then
        // compared with the body of the newest alert mail to this address.
        String otp = Integer.toString(sent("otp_mail").getOtp());
        assertEquals("Your sign-in code is " + otp, TestDatabase.queryValue("select sahMailContent from systemAlertHistory"
                + " where sahMailToList = 'otp.mail@example.com' order by sahID desc limit 1"));

        // XOR with 1 flips the lowest bit, so the guess always differs from the sent code; for
        // example, 482913 becomes 482912.
        DAOResult wrong = otpUtil.checkOTP(Integer.toString(Integer.parseInt(otp) ^ 1), OTPUtil.OTP_VIA_EMAIL, login);
        assertEquals("OTP didn't match. Please try again.", wrong.getMessage());
        assertTrue(otpUtil.checkOTP(otp, OTPUtil.OTP_VIA_EMAIL, login).isSuccessful());
        // A second check with the same code finds no pending entry, so a successful check uses the
        // code up.
        assertEquals("OTP never sent for this Username.", otpUtil.checkOTP(otp, OTPUtil.OTP_VIA_EMAIL, login).getMessage());

        assertTrue(otpUtil.sendOTP(login));
        OTPUtilDTO expiring = sent("otp_mail");
        // Moving the generation time back by the whole expiry window, in minutes times 60000 ms,
        // makes the pending code count as expired without waiting; for example, 5 minutes would
        // move it back 300000 ms.
        expiring.setOtpGenerationTime(expiring.getOtpGenerationTime() - OTPUtil.otpExpireTimeInMin * 60_000);
        DAOResult expired = otpUtil.checkOTP(Integer.toString(expiring.getOtp()), OTPUtil.OTP_VIA_EMAIL, login);
        assertEquals("OTP expired. Please try again.", expired.getMessage());
    }

    @Test
    void smsOtpReachesTheGateway() throws Exception {
        // Port 0 lets the gateway take a free port, which is then written into the packet sender's
        // smsServerPort so the OTP goes to this gateway.
        try (SMSGatewayServer gateway = new SMSGatewayServer(0)) {
            SMSPacketSender.getInstance().smsServerPort = gateway.getPort();
            LoginDTO login = login(99803, "otp_sms");
            assertTrue(new OTPUtil().sendOTP(login));
            String otp = Integer.toString(sent("otp_sms").getOtp());
            // The received message must carry the phone number stored for 99803 in setup and
            // exactly the code that was tracked.
            assertEquals(new ReceivedSMS("998901110007", otp), gateway.poll(5000));
            assertTrue(new OTPUtil().checkOTP(otp, OTPUtil.OTP_VIA_SMS, login).isSuccessful());
        }
    }

    @Test
    void deviceOtpIsCheckedAndTheTokenInfoStored() throws Exception {
        LoginDTO login = login(99801, "rs_device");
        login.setOTPSerial("SM-99801");
        OTPUtil otpUtil = new OTPUtil();
        // A wrong code is rejected before the right one is tried.
        assertFalse(otpUtil.checkOTP("wrong", OTPUtil.OTP_VIA_OTP_DEVICE, login).isSuccessful());
        // The time input is whole minutes since the epoch, found by integer division; for example,
        // 120000 ms gives 2.
        String code = seamoonapi.code(Hex.decodeHex(SEED), System.currentTimeMillis() / 60_000);
        assertTrue(otpUtil.checkOTP(code, OTPUtil.OTP_VIA_OTP_DEVICE, login).isSuccessful());
        // A successful check must rewrite otpSNInfo, so it no longer equals the seed followed by
        // :0.
        assertNotEquals(SEED + ":0", TestDatabase.queryValue("select otpSNInfo from vbOTPInfo where otpSerial = 'SM-99801'"));
    }

    @Test
    void deviceOtpPassesWhenTheMailBitIsAlsoSet() throws Exception {
        LoginDTO login = login(99805, "otp_device_mail");
        login.setOTPSerial("SM-99805");
        String code = seamoonapi.code(Hex.decodeHex(SEED), System.currentTimeMillis() / 60_000);
        // The type passed is the device bit OR the e-mail bit, and the check is still expected to
        // accept the device code.
        assertTrue(new OTPUtil().checkOTP(code, OTPUtil.OTP_VIA_OTP_DEVICE | OTPUtil.OTP_VIA_EMAIL, login).isSuccessful());
    }

    @Test
    void softwareOtpIsCheckedByReveSecure() throws Exception {
        ReveSecureServer server = ReveSecureServer.start();
        UserDTO user = new UserDTO();
        // The user is registered by phone number only, the same number stored for 99804 in setup.
        user.setPhoneNo("998901110005");
        assertTrue(ReveSecureAPIUtil.addToReveSecure(user));
        // ReveSecure knows the user by phone number, not by login name.
        LoginDTO login = login(99804, "otp_app");
        OTPUtil otpUtil = new OTPUtil();
        assertFalse(otpUtil.checkOTP("wrong", OTPUtil.OTP_VIA_SOFTWARE, login).isSuccessful());
        // The server supplies the current code for that phone number, while the login carries only
        // the user ID and name.
        assertTrue(otpUtil.checkOTP(server.currentOtp("998901110005"), OTPUtil.OTP_VIA_SOFTWARE, login).isSuccessful());
    }

    /**
     * Builds a login with a fixed loopback source IP and no OTP serial, so the device tests set
     * the serial themselves.
     */
    private static LoginDTO login(long userID, String username) {
        LoginDTO login = new LoginDTO();
        login.setUserID(userID);
        login.setUsername(username);
        login.setLoginSourceIP("127.0.0.1");
        return login;
    }

    @SuppressWarnings("unchecked")
    private static OTPUtilDTO sent(String username) throws Exception {
        // The tracker is a private static field, so it is read by reflection with get(null); the
        // lookup yields null if no code was sent for that name.
        Field tracker = OTPUtil.class.getDeclaredField("otpTrackerByUsername");
        tracker.setAccessible(true);
        return ((Map<String, OTPUtilDTO>) tracker.get(null)).get(username);
    }
}
