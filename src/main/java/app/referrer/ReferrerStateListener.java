/*
 * Receives the Play install referrer setup result and passes the referrer string to
 * EventNameMapper.handleReferrer. The client given to the constructor is the one queried for
 * details and then closed, so it must be the client this listener was registered with.
 */
package app.referrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import checks.NullChecks;

import app.providers.EventNameMapper;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;

    public ReferrerStateListener(InstallReferrerClient installReferrerClient) {
        this.referrerClient = installReferrerClient;
    }

    /**
     * Disconnection is ignored; no reconnect is attempted.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // Code 0 is InstallReferrerResponse.OK; any other code returns without calling
        // endConnection.
        if (i != 0) {
            return;
        }
        try {
            ReferrerDetails installReferrer = this.referrerClient.getInstallReferrer();
            NullChecks.checkNotNullValue("referrerClient.installReferrer", installReferrer);
            String installReferrer2 = installReferrer.getInstallReferrer();
            if (installReferrer2 != null) {
                EventNameMapper.handleReferrer(installReferrer2);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached after the details were read or a RemoteException was caught, so the connection
        // closes either way.
        this.referrerClient.endConnection();
    }
}
