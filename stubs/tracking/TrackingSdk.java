// Stand-in for the deferred-link SDK's entry point (no server): its settings, uid and executor.
package tracking;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TrackingSdk {
    public static String appId;
    public static String devKey;
    public static boolean started;
    private static String sdkUid;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        if (sdkUid == null) {
            sdkUid = UUID.randomUUID().toString();
        }
    }

    public static String getSdkUid() {
        return sdkUid;
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
