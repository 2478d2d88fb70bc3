/*
 * Drives the attribution statics in EventNameMapper through each way they get filled. These are
 * the install referrer (plain, or carrying a JSON source with hex data and nonce), the conversion
 * callbacks, the advertising-id loader, the bootstrap deep-link callback and the install-referrer
 * listener. setUp resets every static first, because statics outlive one test in the same JVM.
 */
package com.ralleto.trailerparkboy;

import android.content.Context;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.net.URLEncoder;
import java.util.Collections;

import adid.AdvertisingIdSource;
import app.providers.EventNameMapper;
import app.referrer.AdvertisingIdLoader;
import app.referrer.AesGcmDecryptor;
import app.referrer.HexDecoder;
import app.referrer.ReferrerStateListener;
import app.referrer.TrackingParam;
import callbacks.BootstrapCallback;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void plainReferrerIsKeptWithoutCampaign() {
        EventNameMapper.handleReferrer("utm_source=store&utm_medium=organic");
        assertEquals("utm_source=store&utm_medium=organic", EventNameMapper.referrer);
        assertNull(EventNameMapper.campaign);
    }

    @Test
    public void referrerWithEncryptedSourceIsKeptAndUndecryptableDataGivesNoCampaign() throws Exception {
        // The referrer's utm parameter holds URL-encoded JSON whose source object carries hex data
        // and a nonce. With these made-up bytes decryption fails, so the whole referrer is still
        // stored but campaign stays null.
        JSONObject source = new JSONObject().put(TrackingParam.DATA.str, "00ff").put(TrackingParam.NONCE.str, "0a0b");
        String utm = new JSONObject().put(TrackingParam.SRC.str, source).toString();
        String referrer = "utm_source=ads&" + TrackingParam.UTM.str + "=" + URLEncoder.encode(utm, "UTF-8");
        EventNameMapper.handleReferrer(referrer);
        assertEquals(referrer, EventNameMapper.referrer);
        assertNull(EventNameMapper.campaign);
    }

    @Test
    public void hexAndAesGcmDecodingRefuseBadInput() {
        // Each pair of hex digits gives one byte, so "0aff10" yields three bytes. An odd-length
        // string like "abc" cannot be split into pairs and gives null.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff, 0x10}, HexDecoder.decodeHex("0aff10"));
        assertNull(HexDecoder.decodeHex("abc"));
        // decrypt returns null rather than throwing when its hex will not parse. It also returns
        // null for well-formed hex that does not decrypt.
        assertNull(AesGcmDecryptor.INSTANCE.decrypt("abc", "00"));
        assertNull(AesGcmDecryptor.INSTANCE.decrypt("00ff", "0a0b"));
    }

    @Test
    public void advertisingIdLoaderKeepsTheDeviceId() {
        Context app = RuntimeEnvironment.getApplication();
        // The loader is called with null for both arguments and returns Unit. The id it stores
        // must equal the stub source's id, which stays fixed because the stub keeps it in
        // preferences.
        assertEquals(Unit.INSTANCE, new AdvertisingIdLoader(app, null).invoke(null, null));
        assertEquals(AdvertisingIdSource.fetchInfo(app).id, EventNameMapper.advertisingId);
    }

    @Test
    public void conversionSuccessKeepsTheCampaignAndFailureNothing() {
        // The failure comes first, to show it leaves campaign null. The success map's "campaign"
        // entry is then copied into the static.
        new EventNameMapper().onConversionDataFail("offline");
        assertNull(EventNameMapper.campaign);
        new EventNameMapper().onConversionDataSuccess(Collections.singletonMap("campaign", "winter"));
        assertEquals("winter", EventNameMapper.campaign);
    }

    @Test
    public void bootstrapCallbackKeepsTheDeepLink() {
        new BootstrapCallback(0).onDeepLink("app://localhost/level/2");
        // The link passed to onDeepLink is stored unchanged.
        assertEquals("app://localhost/level/2", EventNameMapper.deepLink);
    }

    @Test
    public void referrerStateListenerHandsTheReferrerOn() {
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=store");
        // A hand-made client answers setup with code 0 straight away and builds its
        // ReferrerDetails from a Bundle, so no Play service is needed.
        InstallReferrerClient client = new InstallReferrerClient() {
            public boolean isReady() { return true; }
            public void startConnection(InstallReferrerStateListener listener) { listener.onInstallReferrerSetupFinished(0); }
            public void endConnection() { }
            public ReferrerDetails getInstallReferrer() { return new ReferrerDetails(details); }
        };
        client.startConnection(new ReferrerStateListener(client));
        assertEquals("utm_source=store", EventNameMapper.referrer);
        // Cleared so the next assertion shows that a SERVICE_UNAVAILABLE result stores no
        // referrer.
        EventNameMapper.referrer = null;
        new ReferrerStateListener(client).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);
        assertNull(EventNameMapper.referrer);
    }
}
