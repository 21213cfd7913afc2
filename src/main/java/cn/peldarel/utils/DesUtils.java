/*
 * Encrypts and decrypts short strings for local storage. encrypt runs the string's UTF-8 bytes
 * through the cipher and Base64-encodes them without line breaks, and decrypt undoes both steps in
 * reverse order. Both build a fresh Cipher from the fixed key and IV through cipher() on every
 * call, so no Cipher instance is shared between threads.
 */
package cn.peldarel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) for values kept in local preferences; the cipher text is Base64 text.
 * encrypt and decrypt are inverse: decrypt(encrypt(s)) gives s back. A value that cannot be
 * processed comes back unchanged, so a plain value stored by an older build still reads.
 */
public class DesUtils {

    /**
     * DES takes an 8-byte key and an 8-byte IV, and DESKeySpec reads the first 8 bytes of the key.
     */
    private static final byte[] KEY = "pEldArEl".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "bBaV4l0n".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    public static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Plain text usually fails here, either at Base64 decoding or at the padding check,
            // and that sends it to the catch.
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY));
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, key, new IvParameterSpec(IV));
        return cipher;
    }
}
