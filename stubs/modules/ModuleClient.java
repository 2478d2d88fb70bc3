// Stand-in for an SDK module client: it runs its requests on its dispatcher.
package modules;

import java.util.concurrent.ExecutorService;

public final class ModuleClient {
    public final ExecutorService dispatcher;

    public ModuleClient(ExecutorService dispatcher) {
        this.dispatcher = dispatcher;
    }
}
