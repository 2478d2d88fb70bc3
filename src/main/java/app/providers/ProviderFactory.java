/*
 * Builds an instance on each get() call by switching on kind: 0 makes a ConfiguredComponent from a
 * Context and ConfigHolder, 1 submits a ModuleCallback to a ModuleClient's dispatcher, and any
 * other value makes a NamedStore from a Context and name.
 */
package app.providers;

import android.content.Context;

import components.ConfiguredComponent;
import dependencies.ComponentDependency;
import inject.InstanceProvider;
import modules.ModuleCallback;
import modules.ModuleClient;
import modules.ModuleRequest;
import storage.NamedStore;

public final class ProviderFactory implements InstanceProvider {
    // Selects which instance get() builds from first and second.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is second, kind, first; a mismatch with get()'s casts throws
     * ClassCastException.
     */
    public ProviderFactory(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 2 routes get() to the default NamedStore branch.
     */
    public ProviderFactory(Context context, String str) {
        this.kind = 2;
        this.first = context;
        this.second = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ConfigHolder configHolder = (ConfigHolder) this.second;
                Context context = (Context) this.first;
                // A new component is created per call; nothing is cached.
                return new ConfiguredComponent(context, configHolder.config(),
                        configHolder.components.resolve(ComponentDependency.class));
            }
            case 1: {
                ModuleRequest moduleRequest = (ModuleRequest) this.second;
                ModuleClient moduleClient = (ModuleClient) this.first;
                // Returns the dispatcher's submit result rather than the callback.
                return moduleClient.dispatcher.submit(new ModuleCallback(moduleClient, moduleRequest));
            }
            default: {
                Context context = (Context) this.first;
                String str = (String) this.second;
                return new NamedStore(context, str);
            }
        }
    }
}
