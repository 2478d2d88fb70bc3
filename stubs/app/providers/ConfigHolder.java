// Stand-in for the SDK's component holder: its config and the components it resolves by type.
package app.providers;

import java.util.Map;

public final class ConfigHolder {
    private final Map<String, String> config;
    public final Components components;

    public ConfigHolder(Map<String, String> config, Map<Class<?>, Object> instances) {
        this.config = config;
        this.components = new Components(instances);
    }

    public Map<String, String> config() {
        return config;
    }

    public static final class Components {
        private final Map<Class<?>, Object> instances;

        Components(Map<Class<?>, Object> instances) {
            this.instances = instances;
        }

        public <T> T resolve(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
