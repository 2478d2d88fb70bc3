/*
 * Used by every test's setUp and wherever a result arrives after asynchronous work. reset puts the
 * game, push and attribution statics back to their start values. nextStarted waits, through
 * idleUntil, for the next activity a given Activity starts.
 */
package com.ralleto.trailerparkboy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.providers.EventNameMapper;
import push.PushState;
import util.StringDecryptor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Resets the app's statics, which outlive one Robolectric application, and runs the main looper. */
public final class TestSupport {
    public static void reset() {
        StringDecryptor.score = 0;
        // Every test starts with 10 tries; GameTest's countdown of 10 - n depends on it.
        StringDecryptor.tries = 10;
        StringDecryptor.bonus = 0;
        PushState.pendingIntent = null;
        PushState.state = 0;
        EventNameMapper.advertisingId = null;
        EventNameMapper.appsFlyerUid = null;
        EventNameMapper.campaign = null;
        EventNameMapper.deepLink = null;
        EventNameMapper.referrer = null;
    }

    /** Runs the main looper (and lets other threads post back) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds of 100 ms of looper time plus a 5 ms real sleep, so at least 1.5
        // s of wall time passes before failing. The sleep lets background threads post their
        // results.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        fail("the condition never held");
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A lambda can only return the boolean, so the popped intent is kept in a one-element
        // array. getNextStartedActivity removes what it returns, so it must be read only once per
        // call.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
