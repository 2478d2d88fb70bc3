// Stand-in for the measurement SDK's event source.
package tracking;

import android.os.Bundle;

public interface EventSource {
    void registerListener(Listener listener);

    interface Listener {
        void onEvent(long timestamp, Bundle bundle, String key, String eventName);
    }
}
