/*
 * Generates, delivers and verifies one-time passwords for logins of both users and client
 * accounts. sendOTP reads the account's generation-type bit mask, makes a random code, stores it
 * in a shared per-username map and delivers it by email alert and/or SMS. checkOTP, driven by the
 * same bits, checks a submitted code against that map, against a hardware token's stored seed in
 * the database, or against a remote validation service over HTTPS. For email and SMS codes,
 * sendOTP must run for a username before checkOTP can succeed for it. encode and
 * hexStringToByteArray build the HMAC-SHA256 signature for the remote call.
 */
package util;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.sybedor.ReveSecureApiKeys;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import login.LoginDTO;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import seamoonotp.seamoonapi;

import smssender.SMSDTO;
import smssender.SMSSenderThread;

import systemalert.SystemAlertGenerator;
import systemalert.SystemAlertModuleConstants;

import user.UserDTO;
import user.UserRepository;

/**
 * Instance methods share one static tracker, so every instance sees the same pending codes.
 */
public class OTPUtil {
    /**
     * Delivery channels are single bits in separate bytes and are OR-ed into one generation type;
     * for example 0x10100 means email plus SMS.
     */
    public static final int OTP_VIA_OTP_DEVICE = 1;
    public static final int OTP_VIA_EMAIL = 0x100;
    public static final int OTP_VIA_SMS = 0x10000;
    public static final int OTP_VIA_SOFTWARE = 0x1000000;
    /**
     * Purpose codes kept with a pending code; sendOTP records OTP_FOR_LOGIN.
     */
    public static final int OTP_FOR_LOGIN = 0;
    public static final int OTP_FOR_PACKAGE = 1;
    public static final int OTP_FOR_SIGNUP = 2;
    public static final int OTP_FOR_SIGNUP_FROM_APPS = 3;

    public static final int OTP_STATUS_SENT = 1;
    public static final int OTP_STATUS_VERIFIED = 2;
    public static final int OTP_SENT_OVER_SMS = 1;
    public static final int OTP_SENT_OVER_EMAIL = 2;
    public static final int OTP_SENT_OVER_IVR = 3;

    /**
     * Lifetime of an email or SMS code; checkEmailSMSOTP turns it into 3 * 60 * 1000 = 180000 ms.
     */
    public static final long otpExpireTimeInMin = 3;

    private static final Logger logger = LoggerFactory.getLogger("OTPUtil");
    private static final SecureRandom secureRandom = new SecureRandom();
    /**
     * One pending code per username, shared by all instances; every read and write holds the map's
     * own monitor because HashMap is not thread-safe.
     */
    private static HashMap<String,OTPUtilDTO> otpTrackerByUsername = new HashMap<>();

    /**
     * Signs aKey with HMAC-SHA256, using sKey decoded from hex as the key, and returns the 32-byte
     * tag as 64 lowercase hex characters; on any failure it logs and returns an empty string.
     */
    public static String encode(String aKey, String sKey) {

        String hmac = "";
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(hexStringToByteArray(sKey), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            hmac = Hex.encodeHexString(sha256_HMAC.doFinal(aKey.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            logger.error("failed to create hmac", e);
        }

        return hmac;
    }

    /**
     * Decodes two hex digits per byte, high nibble first, so "1f" gives 0x1F; the input needs an
     * even length because the loop reads the character after each even index.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Takes contact details and the generation type from the user record when the login has a
     * positive user ID, otherwise from the client record by account ID. The result is true when
     * the email alert reports success or when the SMS is handed to the sender without an
     * exception.
     */
    public boolean sendOTP(LoginDTO loginDTO) {
        boolean isSuccessful = false;
        String userName, email, mobileNo;
        int generationType;
        if (loginDTO.getUserID() > 0) {
            logger.info("not client");
            UserDTO userDTO = UserRepository.getInstance().getUserByUserName(loginDTO.getUsername());
            userName = loginDTO.getUsername();
            email = userDTO.getMailAddress();
            mobileNo = userDTO.getPhoneNo();
            generationType = userDTO.getOtpGenerationType();

        } else {
            ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(loginDTO.getAccountID());
            // For clients the company name fills the ADMIN_USER placeholder of the email.
            userName = clientInfoDTO.getCompanyName();
            email = clientInfoDTO.getCustomerEmailID();
            mobileNo = clientInfoDTO.getPhoneNumber();
            generationType = clientInfoDTO.getOtpGenerationType();
        }
        // Zero or negative means no OTP is configured, so nothing is sent and the caller gets
        // false.
        if (generationType < 1) {
            return false;
        }

        boolean otpByDevice = (generationType & OTP_VIA_OTP_DEVICE) == OTP_VIA_OTP_DEVICE;
        boolean otpByEmail = (generationType & OTP_VIA_EMAIL) == OTP_VIA_EMAIL;
        boolean otpBySMS = (generationType & OTP_VIA_SMS) == OTP_VIA_SMS;

        // Hardware tokens make their own codes; success here only means the login carries a token
        // serial, and no code is stored or sent.
        if (otpByDevice) {
            return loginDTO.getOTPSerial() != null;
        }
        OTPUtilDTO otpDTO;
        // Reuses the username's entry, so a new request replaces any earlier code and restarts its
        // three-minute window.
        synchronized (otpTrackerByUsername) {
            otpDTO = otpTrackerByUsername.computeIfAbsent(loginDTO.getUsername(),k->new OTPUtilDTO());
            otpDTO.setOtpPurpose(OTP_FOR_LOGIN);
            // The same field holds the user ID for users and the account ID for clients.
            otpDTO.setClientAccountID(loginDTO.getUserID() > 0 ? loginDTO.getUserID() : loginDTO.getAccountID());
            otpDTO.setOtpGenerationTime(System.currentTimeMillis());
            otpDTO.setOtp(generateOTP());
        }

        if (otpByEmail) {
            try {
                HashMap<String, String> replaceMap = new HashMap<>();
                replaceMap.put("OTP_TOKEN", String.valueOf(otpDTO.getOtp()));
                replaceMap.put("OTP_EXPIRE_TIME", String.valueOf(otpExpireTimeInMin));
                replaceMap.put("ADMIN_USER", userName);

                // Sends the code through the system alert mechanism to the account's single email
                // address; the boolean it returns becomes the send result.
                boolean adminAlert = SystemAlertGenerator.generateAlert(-1, -1L,
                        SystemAlertModuleConstants.OTP_TOKEN_INFORMATION, replaceMap,
                        Collections.singletonList(email),
                        null, "", "", true);
                logger.info("admin alert generated: {}", adminAlert);
                isSuccessful = adminAlert;

            } catch (Exception e) {
                logger.error("Exception in sending mail", e);
            }
        }
        if (otpBySMS) {
            Connection cn = null;
            PreparedStatement ps = null;
            try {
                String smsSenderUsername = "";
                // Users send from the caller ID in the first row of vbSMSServerInfo, left empty if
                // the table has no rows; clients send under their own login username.
                if (loginDTO.getUserID() > 0) {
                    cn = DatabaseManager.getInstance().getConnection();
                    ps = cn.prepareStatement("SELECT  " +
                            "smsCallerID FROM vbSMSServerInfo");
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) {
                        smsSenderUsername = rs.getString(1);
                    }
                    rs.close();
                } else {
                    smsSenderUsername = loginDTO.getUsername();
                }

                SMSDTO smsdto = new SMSDTO();
                smsdto.callerID = smsSenderUsername;
                smsdto.toUser = mobileNo;
                // The message body is just the number, for example "482913".
                smsdto.messageContent = Integer.toString(otpDTO.getOtp());

                SMSSenderThread smsThread = SMSSenderThread.getInstance();
                // Success is set once sendSMS returns without throwing.
                smsThread.sendSMS(smsdto);
                isSuccessful = true;

            } catch (Exception e) {
                logger.error("Exception in LoginAction", e);
            } finally {
                // Each close is guarded on its own, so a failing statement close still frees the
                // connection.
                try {
                    if (ps != null) {
                        ps.close();
                    }
                } catch (Exception e) {
                    logger.error("Exception", e);
                }
                try {
                    if (cn != null) {
                        DatabaseManager.getInstance().freeConnection(cn);
                    }
                } catch (Exception e) {
                    logger.error("Exception in Freeing Connection", e);
                }
            }
        }
        return isSuccessful;
    }

    // six-digit one-time password
    private int generateOTP() {
        // nextInt gives 0 to 999999; anything under 100000 is raised by 100000, e.g. 4321 becomes
        // 104321, so every code lies in 100000..999999.
        int n = secureRandom.nextInt(1000000);
        if (n < 100000) {
            n = n + 100000;
        }
        return n;
    }

    /**
     * Dispatches on the bits of the caller-supplied otpGenerationType and returns a DAOResult that
     * starts unsuccessful. The device check takes precedence over email/SMS, and the software
     * check runs last and sets the result explicitly, so its outcome decides whenever its bit is
     * set. A type with none of these bits returns the failed result unchanged.
     */
    public DAOResult checkOTP(String otpToken, int otpGenerationType, LoginDTO loginDTO) {
        boolean otpFromDevice = (otpGenerationType & OTP_VIA_OTP_DEVICE) == OTP_VIA_OTP_DEVICE;
        boolean otpFromEmailOrSMS = (otpGenerationType & OTP_VIA_EMAIL) == OTP_VIA_EMAIL ||
                (otpGenerationType & OTP_VIA_SMS) == OTP_VIA_SMS;
        boolean otpFromSoftware = (otpGenerationType & OTP_VIA_SOFTWARE) == OTP_VIA_SOFTWARE;
        logger.info("otp type = {}", otpGenerationType);
        logger.info("otpFromDevice = {}", otpFromDevice);

        DAOResult daoResult = new DAOResult();
        daoResult.setSuccessful(false);

        if (otpFromDevice) {
            checkDeviceOTP(otpToken, loginDTO, daoResult);
        }
        // Email/SMS codes are checked only when the device bit is absent; type 0x101, for
        // instance, checks the device alone.
        if (otpFromEmailOrSMS && !otpFromDevice) {
            checkEmailSMSOTP(otpToken, loginDTO, daoResult);
        }
        if (otpFromSoftware) {
            return checkSoftwareOTP(otpToken, loginDTO, daoResult);
        }
        return daoResult;
    }

    /**
     * Builds a JSON request, signs it with HMAC-SHA256 over a fixed string layout, posts it over
     * HTTPS and reads AuthResult from the response's data object. Every failure, whether in
     * signing, network or parsing, ends as an unsuccessful result rather than an exception.
     */
    private DAOResult checkSoftwareOTP(String otpToken, LoginDTO loginDTO, DAOResult daoResult) {
        logger.info("inside otp from app");

        final HttpURLConnection conn;
        final URL url;

        try {
            // The same formatted date goes into the signed string and the Date header, so the
            // service can rebuild the string it checks.
            String pattern = "EEE, dd MMM yyyy HH:mm:ss Z";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date date = new Date();
            String apiKey = ReveSecureApiKeys.webApiKey;
            String secretKey = ReveSecureApiKeys.webSecretKey;

            // ReveSecure knows the user by the phone number it was registered with.
            String userName = loginDTO.getUserID() > 0
                    ? UserRepository.getInstance().getUserByUserName(loginDTO.getUsername()).getPhoneNo()
                    : ClientInfoRepository.getInstance().getClientInfoByAccountID(loginDTO.getAccountID()).getPhoneNumber();
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("ApiKey", apiKey);
            jsonObject.put("LoginName", userName);
            jsonObject.put("UserName", userName);
            jsonObject.put("EndUserIP", loginDTO.getLoginSourceIP());
            jsonObject.put("OTP", otpToken);
            jsonObject.put("AuthType", "S");

            String body = "";
            // The signed string is date, method, host, path and JSON body, one per line in this
            // order; any change to order, separators or body content gives a different signature.
            body += format.format(date) + "\n" +
                    "POST" + "\n" +
                    ReveSecureApiKeys.baseURL + "\n" +
                    "/rest/v1/validate/user/otp" + "\n" +
                    jsonObject;

            String pass = null;
            try {
                pass = encode(body, secretKey);
            } catch (Exception e) {
                logger.error("Exception:", e);
            }

            // Basic auth carries the API key as user name and the hex HMAC as password,
            // base64-encoded together.
            String basicAuth = apiKey + ":" + pass;
            String authString = "Basic " + new String(new Base64().encode(basicAuth.getBytes(StandardCharsets.UTF_8)));

            String requestURL = "https://" + ReveSecureApiKeys.baseURL + "/rest/v1/validate/user/otp";
            // The posted bytes are the same JSON text that was signed, so the object must not
            // change between signing and sending.
            byte[] postData = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            int postDataLength = postData.length;

            url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", authString);
            conn.setRequestProperty("content-type", "application/json");
            conn.setRequestProperty("charset", "utf-8");
            conn.setRequestProperty("Date", format.format(date));
            conn.setRequestProperty("cache-control", "no-cache");
            conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
            conn.setUseCaches(false);
            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            wr.write(postData);
            wr.flush();
            wr.close();

            // Lines are rejoined with '\r', which the JSON parser skips as whitespace.
            InputStream is = conn.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder response_ = new StringBuilder();
            while ((line = rd.readLine()) != null) {
                response_.append(line);
                response_.append('\r');
            }
            rd.close();
            String bodyString = response_.toString();
            try {
                JSONObject jsonResponse = new JSONObject(bodyString);
                // A response without a data object or without AuthResult throws and is caught
                // below as a failure.
                JSONObject jsonobject = (JSONObject) jsonResponse.get("data");
                if (jsonobject == null) {
                    daoResult.setSuccessful(false);
                    return daoResult;
                }
                String AuthResult = (String) jsonobject.get("AuthResult");
                AuthResult = AuthResult.toLowerCase().trim();

                // Matching ignores case and surrounding spaces, so " otp VALID " also passes.
                if (AuthResult.equals("OTP Valid".toLowerCase().trim())) {
                    daoResult.setSuccessful(true);
                    return daoResult;
                } else {
                    daoResult.setSuccessful(false);
                    return daoResult;
                }
            } catch (Exception exception) {
                daoResult.setSuccessful(false);
                logger.error("Exception while parsing json: '{}'", bodyString, exception);
                return daoResult;
            }
        } catch (Exception e) {
            daoResult.setSuccessful(false);
            logger.error("Exception", e);
            return daoResult;
        }
    }

    /**
     * Under the tracker's lock, checks that a code was sent to this username, that it is younger
     * than three minutes and that the token parses to the same number. On any failure it sets a
     * message and keeps the entry, so the user can retry within the window.
     */
    private void checkEmailSMSOTP(String otpToken, LoginDTO loginDTO, DAOResult daoResult) {

        synchronized (otpTrackerByUsername) {
            OTPUtilDTO otpDTO = this.otpTrackerByUsername.get(loginDTO.getUsername());
            if (otpDTO == null) {
                daoResult.setResult("OTP never sent for this Username.", false, 1);
                return;
            }

            long currentTime = System.currentTimeMillis();
            long otpExpireAfter = otpExpireTimeInMin*60*1000;
            // The limit itself counts as expired: a code made at t = 0 fails from t = 180000 ms
            // on.
            if (otpDTO.getOtpGenerationTime() + otpExpireAfter <= currentTime) {
                daoResult.setResult("OTP expired. Please try again.", false, 1);
                return;
            }
            try {
                // Compared as integers, so leading zeros still match, e.g. "0482913" equals
                // 482913.
                if (otpDTO.getOtp() != Integer.parseInt(otpToken)) {
                    daoResult.setResult("OTP didn't match. Please try again.", false, 1);
                    return;
                }
            } catch (NumberFormatException ex) {
                daoResult.setResult("Invalid OTP. Please try again.", false, 1);
                return;
            }
            // Removing the entry on success makes each code usable once.
            this.otpTrackerByUsername.remove(loginDTO.getUsername());
            daoResult.setSuccessful(true);
        }
    }

    /**
     * Loads the token's stored seed information by the login's serial and lets the token library
     * verify the code against it. A reply longer than three characters is taken as new seed
     * information, marks success and is written back if it changed; shorter replies are failure
     * codes that are only logged. A serial with no row leaves the result unsuccessful.
     */
    private void checkDeviceOTP(String otpToken, LoginDTO loginDTO, DAOResult daoResult) {

        Connection cn = null;
        PreparedStatement ps = null;


        String snInfo = null;
        String sql;

        sql = "select otpSNInfo from vbOTPInfo where otpSerial=?";

        try {
            cn = DatabaseManager.getInstance().getConnection();
            ps = cn.prepareStatement(sql);
            ps.setString(1, loginDTO.getOTPSerial());
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                snInfo = rs.getString("otpSNInfo");
            }
            rs.close();
            ps.close();
            if (snInfo != null) {
                seamoonapi sc = new seamoonapi();
                String str = sc.checkpassword(snInfo, otpToken);

                if (str.length() > 3) {
                    daoResult.setSuccessful(true);
                    // An update failure is logged but does not undo the success already set.
                    if (!snInfo.equals(str)) {
                        try {
                            sql = "update vbOTPInfo set otpSNInfo = ? where otpSerial=?";
                            ps = cn.prepareStatement(sql);
                            int index = 0;
                            ps.setString(++index, str);
                            ps.setString(++index, loginDTO.getOTPSerial());
                            ps.executeUpdate();
                        } catch (Exception ex) {
                            logger.error("Exception updating otp info", ex);
                        }
                    }
                } else {
                    // The short replies are told apart only for logging; all leave the result
                    // unsuccessful.
                    if (str.equals("-1")) {
                        logger.debug("User:{}, Serial:{}, Token:{} SN Info error", loginDTO.getUsername(), loginDTO.getOTPSerial(), loginDTO.getOTPToken());
                    } else if (str.equals("0")) {
                        logger.debug("User:{}, Serial:{}, Token:{} password error", loginDTO.getUsername(), loginDTO.getOTPSerial(), loginDTO.getOTPToken());
                    } else {
                        logger.debug("User:{}, Serial:{}, Token:{} others error", loginDTO.getUsername(), loginDTO.getOTPSerial(), loginDTO.getOTPToken());
                    }
                }
            }

        } catch (Exception ex) {
            logger.error("Exception checking otp from device", ex);
        } finally {
            // Closes the connection and whichever statement ps holds last; the first statement was
            // already closed above.
            DatabaseUtil.closeDbRelatedConnection(cn,ps);
        }

    }


}
