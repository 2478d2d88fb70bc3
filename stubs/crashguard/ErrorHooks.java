// Stand-in for the deferred-link SDK's error guard: a class that reported a failure is skipped.
package crashguard;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ErrorHooks {
    private static final Set<Class<?>> failing = ConcurrentHashMap.newKeySet();

    public static boolean isCrashing(Class<?> type) {
        return failing.contains(type);
    }

    public static void report(Class<?> type, Throwable error) {
        failing.add(type);
    }
}
