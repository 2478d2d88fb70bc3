/*
 * Static fields shared across screens; pendingIntent is null when no push waits.
 */
package push;

import android.content.Intent;

/** The screen state (2: game, 3: web) and the push waiting to be opened. */
public final class PushState {
    public static Intent pendingIntent;
    public static int state;
}
