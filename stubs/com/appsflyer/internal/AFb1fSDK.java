// Stand-in for an attribution SDK internal: it records the activity it is handed.
package com.appsflyer.internal;

import android.app.Activity;

public final class AFb1fSDK {
    public Activity activity;

    public static void handleActivity(AFb1fSDK sdk, Activity activity) {
        sdk.activity = activity;
    }
}
