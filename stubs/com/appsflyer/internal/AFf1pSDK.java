// Stand-in for an attribution SDK internal event.
package com.appsflyer.internal;

public final class AFf1pSDK {
}
