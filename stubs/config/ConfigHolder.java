// Stand-in for the remote-config client. There is no config server: values are the defaults.
package config;

import android.content.Context;

import java.util.concurrent.Executor;

import executors.DirectExecutor;
import storage.NamedStore;

public final class ConfigHolder {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final NamedStore defaultsStore;
    public ConfigSettings settings;

    public ConfigHolder(Context context) {
        this.context = context;
        defaultsStore = new NamedStore(context, "config_defaults");
    }

    /** The kept value of key, else "". */
    public String getString(String key) {
        return defaultsStore.getString(key);
    }
}
