/*
 * Checks what the app's start-up leaves behind in Robolectric's application: a default config
 * holder tied to that application, with its url default and a one-hour fetch interval, the shared
 * preferences store, and push set up with a handler for opened notifications.
 */
package com.ralleto.trailerparkboy;

import android.content.Context;

import com.onesignal.OneSignal;

import config.ConfigComponent;
import config.ConfigHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PrefsStore;
import providers.AppRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** What MOWCustomApplication.onCreate wires, once the application is created. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void onCreateWiresConfigPreferencesAndPush() {
        Context app = RuntimeEnvironment.getApplication();
        ConfigHolder config = AppRegistry.getInstance().getComponent(ConfigComponent.class).getDefault();
        assertSame(app, config.context);
        assertEquals("http://localhost:8080/", config.getString("url"));
        // A key with no default reads as the empty string, not null.
        assertEquals("", config.getString("missing"));
        assertEquals(3600L, config.settings.minimumFetchIntervalInSeconds);
        // assertSame holds because getSharedPreferences hands back the same instance for the same
        // name, so the store must hold the "SPrefs" file itself.
        assertSame(app.getSharedPreferences("SPrefs", Context.MODE_PRIVATE), PrefsStore.preferences);
        assertNotNull(OneSignal.notificationOpenedHandler);
        assertTrue(OneSignal.initDone);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }
}
