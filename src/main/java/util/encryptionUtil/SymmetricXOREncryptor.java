package util.encryptionUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/*
 * This class provides methods for encrypting and decrypting text data using a symmetric XOR encryption algorithm.
 *
 * The XOR encryption algorithm works by applying the bitwise XOR operation between the input data and a key, repeated cyclically as needed.
 *
 * The same key is used for both encryption and decryption.
 *
 * The encrypted data is produced in Base64 encoded form, and while the decrypted data is returned as a raw string of characters.
 */

public class SymmetricXOREncryptor
{

    private final String key;

    public SymmetricXOREncryptor(String key)
    {
        this.key = key;
    }


    /*
     * This method performs encryption or decryption on the provided input text using the symmetric key encryption technique.
     * Encryption and decryption processes are identical, as they both involve applying the same XOR operation with the symmetric key.
     *
     * @param input The raw input text that needs to be encrypted or decrypted.
     * @return The encrypted or decrypted result as a raw character string.
     * */
    public String xorEncryptDecrypt(String input)
    {
        char[] inputChars = input.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] output = new char[inputChars.length];

        for (int i = 0; i < inputChars.length; i++)
        {
            // The key repeats cyclically. With an 8-char key, input char 10 is XORed with key char
            // 2. An empty key makes the modulo throw ArithmeticException unless the input is also
            // empty.
            output[i] = (char) (inputChars[i] ^ keyChars[i % keyChars.length]);
        }

        return new String(output);
    }

    public String encrypt(String plainText)
    {
        String xored = xorEncryptDecrypt(plainText);
        // ISO-8859-1 maps each char to exactly one byte. decrypt decodes with the same charset, so
        // both directions must stay in step for the round trip to restore each char.
        byte[] bytes = xored.getBytes(StandardCharsets.ISO_8859_1);
        return Base64.getEncoder().encodeToString(bytes);
    }

    public String decrypt(String encryptedText)
    {
        byte[] decodedBytes = Base64.getDecoder().decode(encryptedText);
        String xored = new String(decodedBytes, StandardCharsets.ISO_8859_1);
        // XOR undoes itself, since (c ^ k) ^ k == c. That is why the same method serves both
        // directions.
        return xorEncryptDecrypt(xored);
    }

    public static void main(String[] args)
    {
        String key = "mysecret";

        SymmetricXOREncryptor util = new SymmetricXOREncryptor(key);

        String plainText = "Hello simple symmetric encryption!";

        String encrypted = util.encrypt(plainText);
        System.out.println("Encrypted (Base64): " + encrypted);

        String decrypted = util.decrypt(encrypted);
        System.out.println("Decrypted: " + decrypted);

    }
}
