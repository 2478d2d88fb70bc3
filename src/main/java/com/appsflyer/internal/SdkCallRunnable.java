/*
 * Defers one of two AppsFlyer internal calls to whatever runs it, choosing by tag. The test shows
 * tag 0 handing the activity to AFb1fSDK and tag 1 handing the event to AFb1xSDK. The constructor
 * takes sdk before tag, which is not the field order.
 */
package com.appsflyer.internal;

import android.app.Activity;

public final class SdkCallRunnable implements Runnable {
    public final int tag;
    public final Object sdk;
    public final Object argument;

    public SdkCallRunnable(Object sdk, int tag, Object argument) {
        this.tag = tag;
        this.sdk = sdk;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs the first pair and any other tag runs the second, so each tag must come with
        // objects of the types cast in its branch.
        switch (this.tag) {
            case 0:
                AFb1fSDK.handleActivity((AFb1fSDK) this.sdk, (Activity) this.argument);
                return;
            default:
                AFb1xSDK.handleEvent((AFb1xSDK) this.sdk, (AFf1pSDK) this.argument);
                return;
        }
    }
}
