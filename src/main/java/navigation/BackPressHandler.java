/*
 * Registered enabled through super(true), it takes every back press on the web screen. It walks
 * back through the WebView's history and, with none left, reloads the start address, so back never
 * closes the activity.
 */
package navigation;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;

/** Back goes back in the WebView's history; with none left it loads the start address again. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final MOWActivityWeb activity;
    public final String url;

    public BackPressHandler(MOWActivityWeb activity, String url) {
        super(true);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void handleOnBackPressed() {
        WebView webView = activity.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.loadUrl(url);
        }
    }
}
