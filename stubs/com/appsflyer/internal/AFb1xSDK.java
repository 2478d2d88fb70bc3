// Stand-in for an attribution SDK internal: it records the event it is handed.
package com.appsflyer.internal;

public final class AFb1xSDK {
    public AFf1pSDK event;

    public static void handleEvent(AFb1xSDK sdk, AFf1pSDK event) {
        sdk.event = event;
    }
}
