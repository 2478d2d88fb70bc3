/*
 * Lists tracking parameter keys, each decoded once at class initialization by
 * StringDecryptor.decrypt and kept in str.
 */
package app.referrer;

import util.StringDecryptor;

public enum TrackingParam {
    ACCOUNT_ID(StringDecryptor.decrypt("linefcolorsadvent", "")),
    INSTAGRAM(StringDecryptor.decrypt("linefcolorsadvent", "")),
    ADSET(StringDecryptor.decrypt("linefcolorsadvent", "")),
    CAMPAIGN(StringDecryptor.decrypt("linefcolorsadvent", "")),
    UTM(StringDecryptor.decrypt("linefcolorsadvent", "")),
    SRC(StringDecryptor.decrypt("linefcolorsadvent", "")),
    DATA(StringDecryptor.decrypt("linefcolorsadvent", "oige")),
    NONCE(StringDecryptor.decrypt("linefcolorsadvent", ""));
    
    /**
     * The decoded key text lives here, separate from the constant's name.
     */
    public final String str;

    TrackingParam(String str2) {
        this.str = str2;
    }
}
