/*
 * Shows a web page full screen. onCreate reads a URL and a boolean flag from the launching intent,
 * under keys produced by StringDecryptor.decrypt. It then sets up a WebView with custom navigation
 * and chrome clients, shows a custom toast and loads that URL. The same URL goes to a
 * BackPressHandler registered on the back-press dispatcher. Cookies are flushed on pause, the
 * WebView's state is saved to and restored from the instance-state bundle, and a static Companion
 * reads one stored string from PrefsStore's shared preferences.
 */
package com.ralleto.trailerparkboy.web.view;

import webview.WebViewHelper;

import util.StringDecryptor;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;

import app.pelmeto.WebNavigationClient;

import com.ralleto.trailerparkboy.R;

import navigation.BackPressHandler;

import chrome.ChromeClient;

import prefs.PrefsStore;

import push.PushState;

import text.UrlUtils;

import runtime.Intrinsics;

public final class MOWActivityWeb extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and replaced with a new Companion each time
     * onCreate runs.
     */
    public static Companion jsBridge;
    /**
     * Static; holds false when the intent carries no such extra.
     */
    public static Boolean extraFlag;
    public boolean isLoaded;
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The game activity sets this same field to 2, so the value records which of the two
        // activities ran onCreate most recently.
        PushState.state = 3;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // -16777216 is 0xFF000000, opaque black.
        getWindow().setStatusBarColor(-16777216);
        jsBridge = new Companion();
        // Null when the extra is absent; the later String.valueOf calls then turn it into the text
        // "null", and that text is what gets loaded and handed to the back handler.
        String stringExtra = getIntent().getStringExtra(StringDecryptor.decrypt("linefcolorsadvent", "ZTS"));
        extraFlag = Boolean.valueOf(getIntent().getBooleanExtra(StringDecryptor.decrypt("lineDcolorWadvent", "NU_WSJD"), false));
        setContentView(R.layout.activity_web);
        View findViewById = findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.webView)", findViewById);
        WebView webView2 = (WebView) findViewById;
        this.webView = webView2;
        webView2.setFocusable(true);
        webView2.setSaveEnabled(true);
        webView2.setFocusableInTouchMode(true);
        webView2.setVerticalScrollBarEnabled(false);
        webView2.setHorizontalScrollBarEnabled(false);
        // 2 is View.LAYER_TYPE_HARDWARE.
        webView2.setLayerType(2, null);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager instance = CookieManager.getInstance();
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Third-party cookie acceptance is set per WebView, so this must come after webView is
        // assigned.
        instance.setAcceptThirdPartyCookies(webView3, true);
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView4.setWebViewClient(new WebNavigationClient(this, this));
        WebView webView5 = this.webView;
        if (webView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView5.setWebChromeClient(new ChromeClient(this));
        WebView webView6 = this.webView;
        if (webView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings settings = webView6.getSettings();
        Intrinsics.checkNotNullExpressionValue("webView.settings", settings);
        String userAgentString = settings.getUserAgentString();
        Intrinsics.checkNotNullExpressionValue("webSettings\n        .userAgentString", userAgentString);
        settings.setUserAgentString(UrlUtils.replace(userAgentString, "; wv", ""));
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        if (Build.VERSION.SDK_INT <= 27) {
            settings.setSaveFormData(true);
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // If toast_root is found in the current content, inflate attaches the toast layout to it
        // and returns that root rather than the toast layout; if it is absent, the root is null
        // and the new layout itself is returned.
        View inflate = LayoutInflater.from(this).inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_root));
        Toast toast = new Toast(getApplicationContext());
        // 80 is Gravity.BOTTOM, and duration 1 is Toast.LENGTH_LONG.
        toast.setGravity(80, 0, 0);
        toast.setDuration(1);
        toast.setView(inflate);
        toast.show();
        WebView webView7 = this.webView;
        if (webView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The load starts before WebViewHelper.configure runs, and configure is only called on API
        // 26 and above.
        webView7.loadUrl(String.valueOf(stringExtra));
        if (Build.VERSION.SDK_INT >= 26) {
            WebView webView8 = this.webView;
            if (webView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            WebViewHelper.configure(webView8);
        }
        String url = String.valueOf(stringExtra);
        // The handler gets the starting URL, not the page currently shown, and stays registered
        // for the activity's lifetime.
        OnBackPressedCallback backPressHandler = new BackPressHandler(this, url);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(backPressHandler);
    }

    @Override
    public final void onPause() {
        // Writes in-memory cookies to persistent storage before the activity can be stopped or
        // killed in the background.
        CookieManager.getInstance().flush();
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter("savedInstanceState", bundle);
        super.onRestoreInstanceState(bundle);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // Depends on onCreate having assigned webView, which the activity lifecycle guarantees
            // by running onCreate before onRestoreInstanceState.
            webView2.restoreState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter("outState", bundle);
        super.onSaveInstanceState(bundle);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.saveState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    public static final class Companion {
        /**
         * Throws if PrefsStore.preferences has not been set; a null value from getString becomes
         * the text "null" through String.valueOf.
         */
        public static String getPreference() {
            SharedPreferences preferences = PrefsStore.preferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            return String.valueOf(preferences.getString(StringDecryptor.decrypt("linefcolorsadvent", "XCCC_TNT"), StringDecryptor.decrypt("linefcolorsadvent", "")));
        }
    }
}
