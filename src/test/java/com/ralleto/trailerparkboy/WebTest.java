/*
 * Exercises the web screen, which loads the address from its intent and saves the first finished
 * page unless it was opened from a push. It routes links by scheme through WebNavigationClient,
 * hands off to the game when the page title carries a marker, and handles back through the WebView
 * history. Opened push notifications become web-screen intents or pending ones. open() builds the
 * intent with address and push-flag extras and keeps the WebView's shadow and client, so tests
 * call the client's callbacks directly.
 */
package com.ralleto.trailerparkboy;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotification;
import com.ralleto.trailerparkboy.game.view.activity.MOWActivityGame;
import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;

import java.util.Collections;
import java.util.Map;

import app.pelmeto.WebNavigationClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import prefs.PrefsStore;
import push.PushState;
import util.StringDecryptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String START = "http://localhost:8080/start";
    /**
     * The preference key the first page is saved under; SplashTest writes the same key to fake a
     * saved address.
     */
    private static final String SAVED_KEY = StringDecryptor.decrypt("linefcolorsadvent", "XCCC_TNT");
    private MOWActivityWeb web;
    private ShadowWebView shadowWebView;
    private WebNavigationClient client;

    @Before
    public void setUp() {
        TestSupport.reset();
        open(false);
    }

    private void open(boolean fromPush) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MOWActivityWeb.class)
                .putExtra(StringDecryptor.decrypt("linefcolorsadvent", "ZTS"), START)
                .putExtra(StringDecryptor.decrypt("lineDcolorWadvent", "NU_WSJD"), fromPush);
        web = Robolectric.buildActivity(MOWActivityWeb.class, intent).setup().get();
        shadowWebView = shadowOf(web.webView);
        client = (WebNavigationClient) shadowWebView.getWebViewClient();
    }

    private Intent next() {
        return shadowOf(web).getNextStartedActivity();
    }

    /**
     * A minimal main-frame GET request, so the client only has the URL to go on.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void loadsItsAddressAndSavesTheFirstPageOnce() {
        // Opening the web screen sets push state 3, unlike the game's 2.
        assertEquals(3, PushState.state);
        // On opening, the screen hides its action bar, never allows mixed content and shows a
        // custom toast view.
        assertFalse(web.getSupportActionBar().isShowing());
        assertEquals(START, shadowWebView.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
        assertEquals(R.id.toast_root, ShadowToast.getLatestToast().getView().getId());
        // Only the first finished page is saved; the later page does not replace it.
        client.onPageFinished(web.webView, START);
        client.onPageFinished(web.webView, "http://localhost:8080/later");
        assertEquals(START, PrefsStore.preferences.getString(SAVED_KEY, null));
    }

    @Test
    public void openedFromAPushSavesNothing() {
        // open is called again with the push flag, replacing the screen built in setUp.
        open(true);
        client.onPageFinished(web.webView, START);
        assertNull(PrefsStore.preferences.getString(SAVED_KEY, null));
    }

    @Test
    public void navigationBranches() {
        String external = StringDecryptor.decrypt("linefcolorsadvent", "sbgtx://v.ap/xfanfceg") + "/x";
        // An external link opens a VIEW alone and is not loaded in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, request(external)));
        // next() pops each started intent, so the null check after it proves only one was started.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(external, view.getDataString());
        assertNull(next());

        // An address with this scheme returns false, so the WebView loads it itself and nothing is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(web.webView,
                request(StringDecryptor.decrypt("linefcolorsadvent", "sbgt://") + "page")));
        assertNull(next());

        // Mail and phone links open their chooser alone.
        String mail = StringDecryptor.decrypt("linefcolorsadvent", "xivpyq:") + "a@localhost";
        assertTrue(client.shouldOverrideUrlLoading(web.webView, request(mail)));
        // The started intent is a chooser, and the ACTION_SEND it wraps is read from EXTRA_INTENT.
        // The text after the scheme becomes the single recipient.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[] {"a@localhost"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertNull(next());

        String phone = StringDecryptor.decrypt("linefcolorsadvent", "emy:") + "123";
        assertTrue(client.shouldOverrideUrlLoading(web.webView, request(phone)));
        Intent dial = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent keeps the whole phone link, scheme included, as its data.
        assertEquals(phone, dial.getDataString());
        assertNull(next());

        // Any other scheme falls back to an intent whose data is the same address.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, request("ftp://localhost/file")));
        assertEquals("ftp://localhost/file", next().getDataString());

        // A null request is not overridden and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, (WebResourceRequest) null));
        assertNull(next());
    }

    @Test
    public void gameMarkerInTheTitleOpensTheGame() {
        // A WebView subclass fakes the title, since the Robolectric WebView loads no page to take
        // one from.
        WebView titled = new WebView(web) {
            @Override
            public String getTitle() {
                return "page " + StringDecryptor.decrypt("linefcolorsadvent", "aj0tvturb3c0");
            }
        };
        // The marker only has to appear inside the title. The game starts, this screen finishes
        // and no page is saved.
        client.onPageFinished(titled, START);
        assertEquals(MOWActivityGame.class.getName(), next().getComponent().getClassName());
        assertTrue(web.isFinishing());
        assertNull(PrefsStore.preferences.getString(SAVED_KEY, null));
    }

    @Test
    public void backGoesBackInHistoryElseReloadsTheStart() {
        shadowWebView.setCanGoBack(true);
        web.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        shadowWebView.setCanGoBack(false);
        // Without history, back reloads the start address from the intent, so the last loaded URL
        // goes from the other page back to START.
        web.webView.loadUrl("http://localhost:8080/other");
        web.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertEquals(START, shadowWebView.getLastLoadedUrl());
    }

    /**
     * Builds a notification that has only a body and passes it to the handler that start-up
     * registered. It then idles the looper so any posted work is done.
     */
    private static void pushOpened(String text) {
        OSNotification notification = new OSNotification();
        notification.body = text;
        OSNotificationOpenedResult result = new OSNotificationOpenedResult();
        result.notification = notification;
        OneSignal.notificationOpenedHandler.notificationOpened(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushWithAnAddressStartsWhileTheWebScreenRuns() {
        pushOpened("http://localhost:8080/push");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MOWActivityWeb.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8080/push", started.getStringExtra("URL"));
        assertTrue(started.getBooleanExtra("IS_PUSH", false));
        // The flags are exactly new-task and clear-top, as needed when starting from the
        // application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    @Test
    public void pushWhileTheGameRunsIsKeptPending() {
        // State 2, as the game screen sets it, makes the push be stored in PushState.pendingIntent
        // instead of started; SplashTest shows the splash starting it later.
        PushState.state = 2;
        // A host without a scheme still counts as an address.
        pushOpened("www.localhost.com");
        assertEquals("www.localhost.com", PushState.pendingIntent.getStringExtra("URL"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void blankNullAndNonAddressPushesAreIgnored() {
        // null, a blank, the text "null" and plain words are all rejected, and none of them starts
        // or stores an intent.
        for (String text : new String[] {null, " ", "null", "not an address"}) {
            pushOpened(text);
            assertNull(PushState.pendingIntent);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
