package cn.peldarel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) for values kept in local preferences, under a key that each install
 * makes for itself on first use and keeps in its private preferences; each value gets its own
 * random IV. The cipher text is OWN_KEY followed by the Base64 text of IV and cipher.
 * encrypt and decrypt are inverse: decrypt(encrypt(s)) gives s back. A value that cannot be
 * processed comes back unchanged, so a plain value stored by an older build still reads.
 */
public class DesUtils {

    /** Key and IV of the older builds, kept only so that the values they stored still read. */
    private static final byte[] KEY = "pEldArEl".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "bBaV4l0n".getBytes(StandardCharsets.UTF_8);
    /** Starts a value under this install's key; Base64 text never starts with it. */
    private static final String OWN_KEY = "#";
    private static final String PREF_INSTALL_KEY = "des_install_key";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[8];
            RANDOM.nextBytes(iv);
            byte[] out = cipher(Cipher.ENCRYPT_MODE, installKey(), iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] ivAndOut = Arrays.copyOf(iv, iv.length + out.length);
            System.arraycopy(out, 0, ivAndOut, iv.length, out.length);
            return OWN_KEY + Base64.encodeToString(ivAndOut, Base64.NO_WRAP);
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
            if (value.startsWith(OWN_KEY)) {
                byte[] in = Base64.decode(value.substring(OWN_KEY.length()), Base64.NO_WRAP);
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, installKey(), Arrays.copyOf(in, 8));
                return new String(cipher.doFinal(in, 8, in.length - 8), StandardCharsets.UTF_8);
            }
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE, KEY, IV).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private static synchronized byte[] installKey() {
        String stored = SharedPreferenceHelper.getString(PREF_INSTALL_KEY);
        if (stored == null) {
            byte[] key = new byte[8];
            RANDOM.nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            SharedPreferenceHelper.saveString(PREF_INSTALL_KEY, stored);
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode, byte[] keyBytes, byte[] iv) throws Exception {
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher;
    }
}
