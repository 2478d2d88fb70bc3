/*
 * Checks the four places the splash screen can send the user. A pending push intent is started as
 * it is and then cleared. A saved address opens the web screen. Otherwise the config url opens the
 * web screen with tracking values added as query parameters. A config with no url opens the game.
 * Each case waits for the next started activity while the looper runs.
 */
package com.ralleto.trailerparkboy;

import android.content.Intent;
import android.net.Uri;

import com.ralleto.trailerparkboy.game.view.activity.MOWActivityGame;
import com.ralleto.trailerparkboy.splash.view.MOWActivitySplash;
import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;

import adid.AdvertisingIdSource;
import app.providers.EventNameMapper;
import com.appsflyer.AppsFlyerLib;
import config.ConfigComponent;
import container.ConfigContainer;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PrefsStore;
import providers.AppRegistry;
import push.PushState;
import util.StringDecryptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The extra key comes from StringDecryptor rather than being written out; WebTest builds its
     * intent with the same call.
     */
    private static final String URL_KEY = StringDecryptor.decrypt("linefcolorsadvent", "ZTS");

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static MOWActivitySplash launch() {
        return Robolectric.buildActivity(MOWActivitySplash.class).setup().get();
    }

    @Test
    public void pendingPushIsStartedAndCleared() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MOWActivityWeb.class);
        PushState.pendingIntent = push;
        MOWActivitySplash splash = launch();
        // The pending intent object itself must be started, and the splash finishes afterwards.
        assertSame(push, TestSupport.nextStarted(splash));
        assertNull(PushState.pendingIntent);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedAddressOpensWebScreen() throws Exception {
        PrefsStore.preferences.edit()
                .putString(StringDecryptor.decrypt("linefcolorsadvent", "XCCC_TNT"), "http://localhost/saved").commit();
        Intent next = TestSupport.nextStarted(launch());
        assertEquals(MOWActivityWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost/saved", next.getStringExtra(URL_KEY));
    }

    @Test
    public void configAddressOpensWebScreenWithKnownValues() throws Exception {
        // Campaign is set before launch so it shows in the query. Deep link and referrer stay null
        // after reset, and their parameters are absent rather than empty.
        EventNameMapper.campaign = "spring";
        MOWActivitySplash splash = launch();
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(MOWActivityWeb.class.getName(), next.getComponent().getClassName());
        Uri address = Uri.parse(next.getStringExtra(URL_KEY));
        // Port 8080 comes from the url default that ApplicationTest checks.
        assertEquals("localhost:8080", address.getEncodedAuthority());
        // Both ids come from stubs that keep them in preferences, so fetching them again here
        // gives the values the splash used.
        assertEquals(AdvertisingIdSource.fetchInfo(splash).id, address.getQueryParameter("advertising_id"));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(splash), address.getQueryParameter("appsflyer_id"));
        assertEquals("spring", address.getQueryParameter("campaign"));
        assertNull(address.getQueryParameter("deep_link"));
        assertNull(address.getQueryParameter("referrer"));
    }

    @Test
    public void blankConfigOpensGame() throws Exception {
        // Storing defaults made from an empty JSON object removes the url, which sends the splash
        // to the game instead of the web screen.
        AppRegistry.getInstance().getComponent(ConfigComponent.class).getDefault().defaultsStore
                .put(new ConfigContainer(new JSONObject(), ConfigContainer.DEFAULT_FETCH_TIME, null, null, 0L));
        Intent next = TestSupport.nextStarted(launch());
        assertEquals(MOWActivityGame.class.getName(), next.getComponent().getClassName());
    }
}
