/*
 * Sets a minimum fetch interval of 3600 seconds, so remote config is fetched at most once an hour.
 */
package settings;

import config.ConfigSettings;

/** Fills the remote-config settings builder. */
public final class SettingsInitializer {
    public static final SettingsInitializer INSTANCE = new SettingsInitializer();

    public final void invoke(ConfigSettings.Builder builder) {
        builder.setMinimumFetchIntervalInSeconds(3600L);
    }
}
