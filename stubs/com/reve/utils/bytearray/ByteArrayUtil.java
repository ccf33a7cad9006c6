/*
 * Stand-in for the maker's byte-array helper (no registry serves it), written from its caller
 * com/sybedor/revevalidationapi/ReveSecureAPIUtil: lowercase hex of length bytes from offset.
 */
package com.reve.utils.bytearray;

public class ByteArrayUtil {

    public static String byteArrayToHexString(byte[] data, int offset, int length) {
        StringBuilder hex = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            hex.append(Character.forDigit((data[i] >> 4) & 0xf, 16)).append(Character.forDigit(data[i] & 0xf, 16));
        }
        return hex.toString();
    }
}
