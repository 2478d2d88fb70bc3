// Stand-in for the attribution SDK's conversion listener.
package com.appsflyer;

import java.util.Map;

/**
 * Unlike the SDK's interface, this one lacks onAppOpenAttribution and onAttributionFailure.
 */
public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);
}
