// Stand-in for the remote-config continuation after the defaults are stored.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import container.ConfigContainer;

public final class DispatchingCallback implements SuccessContinuation<ConfigContainer, Void> {
    public DispatchingCallback(int kind) {
    }

    @Override
    public Task<Void> then(ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
