// Stand-in for an SDK module callback: it runs the request and returns its result.
package modules;

import java.util.concurrent.Callable;

public final class ModuleCallback implements Callable<Object> {
    private final ModuleRequest request;

    public ModuleCallback(ModuleClient client, ModuleRequest request) {
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return request.work.call();
    }
}
