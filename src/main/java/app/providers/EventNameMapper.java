/*
 * Collects the attribution values that MOWActivitySplash.onGathered later appends to the web
 * address. The static fields are filled by the AppsFlyer conversion callback, by handleReferrer
 * from the install referrer, and by other callbacks such as BootstrapCallback. The splash reads
 * whatever has been set when gathering completes. translate is a separate table lookup used by
 * RegistrarListener.
 */
package app.providers;

import com.appsflyer.AppsFlyerConversionListener;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

import app.referrer.AesGcmDecryptor;
import app.referrer.TrackingParam;

/** Gathers the attribution values that the launcher hands to the web screen. */
public final class EventNameMapper implements AppsFlyerConversionListener {
    public static String advertisingId;
    public static String appsFlyerUid;
    public static String deepLink;
    public static String campaign;
    public static String referrer;

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        // Only the campaign entry is read; when it is absent, an earlier campaign, such as one
        // from handleReferrer, is kept.
        Object value = data.get("campaign");
        if (value != null) {
            campaign = value.toString();
        }
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    /** Keeps the referrer; a UTM parameter with encrypted source data gives the campaign. */
    public static void handleReferrer(String installReferrer) {
        // Stored before parsing, so the raw referrer is kept even when no campaign can be read
        // from it; a null referrer is stored as null and the split then throws into the catch.
        referrer = installReferrer;
        try {
            for (String parameter : installReferrer.split("&")) {
                int equals = parameter.indexOf('=');
                // Parameter names are URL-decoded before comparing, and a parameter without "=" is
                // skipped; a later matching parameter overwrites the campaign set by an earlier
                // one.
                if (equals < 0 || !URLDecoder.decode(parameter.substring(0, equals), "UTF-8").equals(TrackingParam.UTM.str)) {
                    continue;
                }
                JSONObject source = new JSONObject(URLDecoder.decode(parameter.substring(equals + 1), "UTF-8"))
                        .getJSONObject(TrackingParam.SRC.str);
                JSONObject decrypted = AesGcmDecryptor.INSTANCE.decrypt(
                        source.getString(TrackingParam.DATA.str), source.getString(TrackingParam.NONCE.str));
                if (decrypted != null) {
                    // A null decryption leaves the campaign as it was, but a decrypted object
                    // without a campaign key sets it to null through the null fallback.
                    campaign = decrypted.optString(TrackingParam.CAMPAIGN.str, null);
                }
            }
        } catch (Exception e) {
            // A referrer without readable UTM data gives no campaign.
        }
    }

    /** The name in to that stands where name stands in from, else null. */
    public static String translate(String name, String[] from, String[] to) {
        // Linear scan over parallel arrays in which the first match wins, so to must be at least
        // as long as from; "_s" at index 1 gives namesTo[1].
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
