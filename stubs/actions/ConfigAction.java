// Stand-in for the remote-config task that applies the settings to the holder.
package actions;

import java.util.concurrent.Callable;

import config.ConfigHolder;
import config.ConfigSettings;

public final class ConfigAction implements Callable<Void> {
    private final ConfigHolder holder;
    private final ConfigSettings settings;

    public ConfigAction(ConfigHolder holder, int kind, ConfigSettings settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public Void call() {
        holder.settings = settings;
        return null;
    }
}
