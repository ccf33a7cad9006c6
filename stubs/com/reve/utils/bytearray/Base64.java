/*
 * Stand-in for the maker's byte-array Base64 helper (no registry serves it), written from its
 * caller com/sybedor/revevalidationapi/ReveSecureAPIUtil: standard Base64 text of the bytes.
 */
package com.reve.utils.bytearray;

public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
