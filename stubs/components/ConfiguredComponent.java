// Stand-in for an SDK component built from a config and its dependency.
package components;

import android.content.Context;

import java.util.Map;

import dependencies.ComponentDependency;

public final class ConfiguredComponent {
    public final Context context;
    public final Map<String, String> config;
    public final ComponentDependency dependency;

    public ConfiguredComponent(Context context, Map<String, String> config, ComponentDependency dependency) {
        this.context = context;
        this.config = config;
        this.dependency = dependency;
    }
}
