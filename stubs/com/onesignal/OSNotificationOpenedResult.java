// Stand-in for the push SDK's opened-notification result.
package com.onesignal;

public final class OSNotificationOpenedResult {
    public OSNotification notification;
}
