/*
 * Encrypts and decrypts short strings with AES, carrying the ciphertext as Base64 text. Both
 * directions build the key through keySpec and create a fresh Cipher on each call, so no cipher
 * object is shared between calls or threads. encrypt turns a crypto setup failure into an
 * IllegalStateException. decrypt reports every kind of bad input as null.
 */
package zj.health.zyyy.doctor.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * AES/ECB/PKCS5Padding with Base64 (no line wrap) text, as the server expects for passwords and as
 * the app uses for values it stores per user.
 *
 * <p>The 128-bit key is the first 16 bytes of the key string's UTF-8 bytes, padded with zero
 * bytes when shorter; a null key counts as "". Plain text is UTF-8.
 */
public final class AesUtils {

    /**
     * The key shared with the server for passwords sent over the wire. The server reads the same
     * value from the "aes_key" entry of its data file.
     */
    public static final String DEFAULT_KEY = "zyyy-doctor-key!";

    /**
     * Both directions must use this same transformation, or text written by encrypt cannot be read
     * back by decrypt.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AesUtils() {
    }

    /**
     * Encrypts with {@link #DEFAULT_KEY}; null gives null.
     */
    public static String encrypt(String value) {
        return encrypt(DEFAULT_KEY, value);
    }

    /**
     * Encrypts the value under the key and returns Base64 without line breaks; a null value
     * gives null.
     */
    public static String encrypt(String key, String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            // PKCS5 padding always adds 1 to 16 bytes. Example: a 5-byte string becomes one
            // 16-byte block, which is 24 Base64 characters.
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // AES/ECB/PKCS5Padding with a 16 byte key is always available
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Reverses {@link #encrypt(String, String)}. Returns null when the value is null, is not
     * Base64, or does not decrypt under this key.
     */
    public static String decrypt(String key, String value) throws UnsupportedEncodingException {
        if (value == null) {
            return null;
        }
        byte[] encrypted;
        try {
            // Decoding uses the same NO_WRAP flag as encrypt. Malformed Base64 throws
            // IllegalArgumentException, which is turned into null.
            encrypted = Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Empty decoded input returns null before any Cipher is created.
        if (encrypted == null || encrypted.length == 0) {
            return null;
        }
        byte[] plain;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            plain = cipher.doFinal(encrypted);
        } catch (GeneralSecurityException e) {
            // Padding or block-size errors caused by a wrong key or damaged text end here as null.
            return null;
        }
        return new String(plain, "UTF-8");
    }

    private static SecretKeySpec keySpec(String key) {
        // Keys longer than 16 UTF-8 bytes are cut, so two keys that share their first 16 bytes
        // encrypt identically. Example: a 20-byte key uses only bytes 0 to 15, and a 10-byte key
        // fills bytes 0 to 9.
        byte[] source = (key == null ? "" : key).getBytes(UTF_8);
        byte[] keyBytes = new byte[16];
        System.arraycopy(source, 0, keyBytes, 0, Math.min(source.length, keyBytes.length));
        return new SecretKeySpec(keyBytes, "AES");
    }
}
