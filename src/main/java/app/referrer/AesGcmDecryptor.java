/*
 * Decrypts an AES-GCM payload given as a hex ciphertext and a hex IV, then parses the plaintext as
 * a JSON object. All three inputs go through HexDecoder.decodeHex, and the decoded key, ciphertext
 * and IV are stored in fields of the shared INSTANCE, replaced on each call.
 */
package app.referrer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import checks.NullChecks;

import text.TextCharsets;

public final class AesGcmDecryptor {
    public static final AesGcmDecryptor INSTANCE = new AesGcmDecryptor();
    public byte[] iv;
    public byte[] cipherText;
    public byte[] key;

    /** Returns null if decoding, decryption or JSON parsing fails. */
    public final JSONObject decrypt(String str, String str2) {
        try {
            Cipher cipher;
            key = HexDecoder.decodeHex("");
            cipherText = HexDecoder.decodeHex(str);
            // An odd-length hex string decodes to null, which makes the spec constructors or
            // doFinal throw inside the try, so the method returns null.
            iv = HexDecoder.decodeHex(str2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/GCM/NoPadding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (cipher != null) {
                // Mode 2 is Cipher.DECRYPT_MODE; in GCM, doFinal also verifies the authentication
                // tag and throws on a mismatch, which ends in the catch.
                cipher.init(2, secretKeySpec, ivParameterSpec);
            }
            if (cipher != null) {
                byte[] doFinal = cipher.doFinal(cipherText);
                NullChecks.checkNotNullValue("finalResult", doFinal);
                String str3 = new String(doFinal, TextCharsets.defaultCharset);
                return new JSONObject(str3);
            }
        } catch (Exception unused2) {
        }
        return null;
    }
}
