// Stand-in for the push SDK's entry point (there is no push server here): it keeps the
// opened-notification handler, the init flag, the app id and the log levels.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** Handles an opened notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static OSNotificationOpenedHandler notificationOpenedHandler;
    public static boolean initDone;
    public static String appId;
    public static int logCatLevel;
    public static int visualLogLevel;

    /** Delivers opens that waited for the init; with no push server none ever wait. */
    public static void fireCallbackForOpenedNotifications() {
    }

    /**
     * Only sets initDone and ignores the context, unlike OneSignal, which starts its SDK here.
     */
    public static void initWithContext(Context context) {
        initDone = true;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
