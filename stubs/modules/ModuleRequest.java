// Stand-in for an SDK module request: what is to be run.
package modules;

import java.util.concurrent.Callable;

public final class ModuleRequest {
    public final Callable<?> work;

    public ModuleRequest(Callable<?> work) {
        this.work = work;
    }
}
