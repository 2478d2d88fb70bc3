// Stand-in for the push SDK's notification: its text.
package com.onesignal;

public final class OSNotification {
    public String body;
}
