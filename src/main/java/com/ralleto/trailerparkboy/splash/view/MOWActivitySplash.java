/*
 * Chooses the first screen at launch. A waiting push intent wins and is consumed; otherwise a
 * saved web address opens the web screen at once. Otherwise createUrlAsync gathers attribution on
 * the main dispatcher, and when its job ends, onGathered reads the remote config url. It then
 * either falls back to the game or opens the web screen with the EventNameMapper values as query
 * parameters. Every path calls finish, so back does not return to the splash.
 */
package com.ralleto.trailerparkboy.splash.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralleto.trailerparkboy.game.view.activity.MOWActivityGame;
import com.ralleto.trailerparkboy.web.view.MOWActivityWeb;

import app.providers.EventNameMapper;
import config.ConfigComponent;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import providers.AppRegistry;
import push.PushState;
import text.UrlUtils;
import urlasync.CreateUrlAsyncKt;
import util.StringDecryptor;

/** The launcher: opens a waiting push, the saved web address, or gathers attribution first. */
public final class MOWActivitySplash extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent push = PushState.pendingIntent;
        if (push != null) {
            // Cleared before starting, so a later onCreate does not open the same push again.
            PushState.pendingIntent = null;
            startActivity(push);
            finish();
            return;
        }
        String saved = MOWActivityWeb.Companion.getPreference();
        // Only a non-empty saved address skips attribution gathering.
        if (!saved.isEmpty()) {
            openWeb(saved);
            return;
        }
        // The completion handler runs on success, failure or cancellation alike, so a failed
        // gathering still reaches onGathered with whatever values were set.
        CreateUrlAsyncKt.createUrlAsync(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), this)
                .invokeOnCompletion(cause -> {
                    // The completion handler may run off the main thread, so the screen change is
                    // posted to the UI thread.
                    runOnUiThread(this::onGathered);
                    return Unit.INSTANCE;
                });
    }

    private void onGathered() {
        String url = AppRegistry.getInstance().getComponent(ConfigComponent.class).getDefault().getString("url");
        // A blank or whitespace-only url sends the user to the game instead of the web screen.
        if (UrlUtils.isBlank(url)) {
            startActivity(new Intent(this, MOWActivityGame.class));
            finish();
            return;
        }
        Uri.Builder address = Uri.parse(url).buildUpon();
        // Each value is added only when set; with only campaign "c1" known, the result is the url
        // plus ?campaign=c1, encoded by Uri.Builder.
        appendKnown(address, "advertising_id", EventNameMapper.advertisingId);
        appendKnown(address, "appsflyer_id", EventNameMapper.appsFlyerUid);
        appendKnown(address, "campaign", EventNameMapper.campaign);
        appendKnown(address, "deep_link", EventNameMapper.deepLink);
        appendKnown(address, "referrer", EventNameMapper.referrer);
        openWeb(address.build().toString());
    }

    private static void appendKnown(Uri.Builder address, String name, String value) {
        if (value != null) {
            address.appendQueryParameter(name, value);
        }
    }

    private void openWeb(String url) {
        // decrypt returns its second argument as is, so the extra is stored under that text.
        startActivity(new Intent(this, MOWActivityWeb.class)
                .putExtra(StringDecryptor.decrypt("linefcolorsadvent", "ZTS"), url));
        finish();
    }
}
