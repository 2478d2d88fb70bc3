// Stand-in for the deferred-link SDK's start-up request. There is no server, so the callback is
// handed null: no deferred deep link.
package bootstrap;

import android.content.Context;

public final class SdkBootstrapTask implements Runnable {
    public interface Callback {
        void onDeepLink(String deepLink);
    }

    private final Callback callback;

    public SdkBootstrapTask(Context context, String sdkUid, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDeepLink(null);
    }
}
