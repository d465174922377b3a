/*
 * Converts strings to and from Base64 with Android's default flags and the platform default
 * charset.
 */
package aas2.ktaxa;

import android.util.Base64;

public class EncryptionBase64 {
    public static String encode(String string) {
        return Base64.encodeToString(string.getBytes(), 0);
    }

    public static String decode(String input) {
        return new String(Base64.decode(input, 0));
    }
}
