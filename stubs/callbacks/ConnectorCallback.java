// Stand-in for the measurement SDK's connector callback.
package callbacks;

import android.os.Bundle;

import connector.Connector;

public interface ConnectorCallback extends Connector.Callback {
    void onMessage(int what, Bundle bundle);
}
