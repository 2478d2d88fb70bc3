// Stand-in for the remote-config SDK's component: it gives the one ConfigHolder.
package config;

import android.content.Context;

public final class ConfigComponent {
    private final ConfigHolder holder;

    public ConfigComponent(Context context) {
        holder = new ConfigHolder(context);
    }

    public ConfigHolder getDefault() {
        return holder;
    }
}
