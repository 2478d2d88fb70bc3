/*
 * A WebChromeClient that keeps the activity it was built for in a field.
 */
package chrome;

import android.app.Activity;
import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
    public final Activity activity;

    public ChromeClient(Activity activity) {
        this.activity = activity;
    }
}
