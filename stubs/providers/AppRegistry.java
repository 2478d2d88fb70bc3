// Stand-in for the remote-config SDK's app registry, initialised with the application.
package providers;

import android.content.Context;

import config.ConfigComponent;

public final class AppRegistry {
    private static AppRegistry instance;
    private final ConfigComponent configComponent;

    private AppRegistry(Context context) {
        configComponent = new ConfigComponent(context);
    }

    public static void initializeApp(Context context) {
        instance = new AppRegistry(context);
    }

    public static AppRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppRegistry is not initialized");
        }
        return instance;
    }

    /**
     * Any type but ConfigComponent throws ClassCastException, unlike the library's per-type
     * lookup.
     */
    public <T> T getComponent(Class<T> type) {
        return type.cast(configComponent);
    }
}
