/*
 * One static helper that marks a WebView important for autofill and changes nothing else.
 */
package webview;

import android.view.View;
import android.webkit.WebView;

public final class WebViewHelper {
    /** Makes the page's fields available to autofill (API 26+). */
    public static void configure(WebView webView) {
        webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
