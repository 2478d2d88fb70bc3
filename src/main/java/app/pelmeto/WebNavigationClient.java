/*
 * A WebViewClient that decides where each link tapped in the page goes and reacts when a page
 * finishes loading. shouldOverrideUrlLoading compares the URL with decrypted prefixes. One prefix
 * is sent to an external VIEW intent, two stay in the WebView, and two lead to a SEND chooser with
 * an EMAIL extra or a DIAL chooser. Any other URL goes to a VIEW intent. onPageFinished switches
 * to MOWActivityGame and finishes the hosting activity when the page title contains a decrypted
 * marker. Otherwise, under certain conditions, it stores the loaded URL in PrefsStore.preferences.
 */
package app.pelmeto;

import util.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralleto.trailerparkboy.game.view.activity.MOWActivityGame;
import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;

import prefs.PrefsStore;

import runtime.Intrinsics;

import textutils.StringUtils;
import text.UrlUtils;

public final class WebNavigationClient extends WebViewClient {
    public final Context context;
    public final Activity activity;

    public WebNavigationClient(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false for a missing request, Uri or string lets the WebView load the URL
        // itself.
        if (request == null) {
            return false;
        }
        Uri uri = request.getUrl();
        if (uri == null) {
            return false;
        }
        String url = uri.toString();
        if (url == null) {
            return false;
        }
        boolean opensExternally;
        // Any exception while decrypting or matching cancels the navigation by returning true.
        try {
            opensExternally = UrlUtils.startsWith(url,
                    StringDecryptor.decrypt("linefcolorsadvent", "sbgtx://v.ap/xfanfceg"));
        } catch (Exception e) {
            return true;
        }
        Activity activity = this.activity;
        try {
            // This check comes first, so a URL with this prefix leaves the app even if it would
            // also match one of the prefixes kept inside the WebView.
            if (opensExternally) {
                Uri parse = Uri.parse(url);
                activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return true;
            }
            // These links stay inside the WebView.
            if (UrlUtils.startsWith(url, StringDecryptor.decrypt("linefcolorsadvent", "sbgt://"))
                    || UrlUtils.startsWith(url, StringDecryptor.decrypt("linefcolorsadvent", "sbgtx://"))) {
                return false;
            }
            if (UrlUtils.startsWith(url, StringDecryptor.decrypt("linefcolorsadvent", "xivpyq:"))) {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType(StringDecryptor.decrypt("linefcolorsadvent", "atnms/vsih"));
                // The EMAIL extra is a one-element array holding the URL with its matched prefix
                // replaced by another decrypted value.
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{
                        UrlUtils.replace(url,
                                StringDecryptor.decrypt("linefcolorsadvent", "xivpyq:"),
                                StringDecryptor.decrypt("linefcolorsadvent", ""))});
                Intent chooser = Intent.createChooser(sendIntent,
                        StringDecryptor.decrypt("linefcolorsadvent", "Rivp"));
                activity.startActivity(chooser);
                return true;
            } else if (UrlUtils.startsWith(url, StringDecryptor.decrypt("linefcolorsadvent", "emy:"))) {
                Intent dialIntent = new Intent("android.intent.action.DIAL").setData(Uri.parse(url));
                Intent chooser = Intent.createChooser(dialIntent,
                        StringDecryptor.decrypt("linefcolorsadvent", "Hiyp"));
                activity.startActivity(chooser);
                return true;
            }
            // Any other URL goes to a VIEW intent started from the WebView's own context. With no
            // view or context nothing starts, but returning true still cancels the load.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        boolean isGamePage;
        super.onPageFinished(webView, url);
        String title = webView.getTitle();
        if (title == null) {
            isGamePage = false;
        } else {
            isGamePage = StringUtils.contains(title,
                    StringDecryptor.decrypt("linefcolorsadvent", "aj0tvturb3c0"));
        }
        // The game activity replaces this one. Because of the early return, the URL is not saved
        // in this case.
        if (isGamePage) {
            Context context = this.context;
            context.startActivity(new Intent(context, MOWActivityGame.class));
            this.activity.finish();
            return;
        }

        // The URL is saved only when the bridge preference equals a decrypted value and extraFlag
        // is not TRUE. A null extraFlag still lets the save go ahead.
        if (Intrinsics.areEqual(MOWActivityWeb.jsBridge.getPreference(),
                StringDecryptor.decrypt("linefcolorsadvent", ""))) {
            if (Intrinsics.areEqual(MOWActivityWeb.extraFlag, Boolean.TRUE)) {
                return;
            }
            SharedPreferences preferences = PrefsStore.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(StringDecryptor.decrypt("linefcolorsadvent", "XCCC_TNT"), url);
            // apply writes asynchronously, so the value can be read from the preferences at once
            // but may not be on disk yet.
            editor.apply();
        }
    }
}
