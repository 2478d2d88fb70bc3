/*
 * Stores the deferred deep link reported by SdkBootstrapTask where the splash screen appends it.
 */
package callbacks;

import app.providers.EventNameMapper;
import bootstrap.SdkBootstrapTask;

/** Receives the deferred deep link (null when there is none). */
public final class BootstrapCallback implements SdkBootstrapTask.Callback {
    public BootstrapCallback(int kind) {
    }

    @Override
    public final void onDeepLink(String deepLink) {
        // A null link replaces any earlier one, and the splash then leaves deep_link out.
        EventNameMapper.deepLink = deepLink;
    }
}
