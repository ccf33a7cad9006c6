/*
 * Stand-in for the hardware OTP token library (no registry serves it), written from its caller
 * util/OTPUtil: checkpassword checks a token's password against the token info stored for its
 * serial and returns the new token info (longer than 3 characters) on success, "-1" when the token
 * info cannot be read and "0" when the password is wrong. Token info here is "seedHex:lastStep": the
 * token shows code(seed, step), a 6-digit HMAC-SHA1 time code (RFC 6238) of its seed for each
 * 60-second step; one step of clock drift either way is accepted, and a step at or before the last
 * accepted one is refused. The ReveSecure stand-in's software tokens work the same way.
 */
package seamoonotp;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class seamoonapi {

    public String checkpassword(String snInfo, String password) {
        byte[] seed;
        long lastStep;
        try {
            String[] parts = snInfo.split(":");
            seed = Hex.decodeHex(parts[0]);
            lastStep = Long.parseLong(parts[1]);
        } catch (Exception e) {
            return "-1";
        }
        long now = System.currentTimeMillis() / 60_000;
        for (long step = now - 1; step <= now + 1; step++) {
            if (step > lastStep && code(seed, step).equals(password)) {
                return Hex.encodeHexString(seed) + ":" + step;
            }
        }
        return "0";
    }

    /** The code a token with this seed shows during the given 60-second step since the epoch. */
    public static String code(byte[] seed, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = h[h.length - 1] & 0xf;
            int bin = ((h[offset] & 0x7f) << 24) | ((h[offset + 1] & 0xff) << 16) | ((h[offset + 2] & 0xff) << 8) | (h[offset + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
