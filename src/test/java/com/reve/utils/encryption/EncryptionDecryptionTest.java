package com.reve.utils.encryption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class EncryptionDecryptionTest {

    @Test
    void fieldRoundTripsAndPlainTextDoesNotDecrypt() {
        String encrypted = EncryptionDecryption.encrypt("+8801712345678");
        assertNotEquals("+8801712345678", encrypted);
        assertEquals("+8801712345678", EncryptionDecryption.decrypt(encrypted));
        // The mapper turns this failure into an empty field.
        assertThrows(IllegalArgumentException.class, () -> EncryptionDecryption.decrypt("Rahim"));
    }
}
