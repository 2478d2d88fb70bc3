/*
 * Equality and null checks that put the given name in the message of what they throw. Each check
 * returns normally only when it passes, and the last method always throws.
 */
package runtime;

import kotlin.UninitializedPropertyAccessException;

/** Kotlin-style checks; the name comes first, the value second. */
public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null first argument never has equals called on it.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
