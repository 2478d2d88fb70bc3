/*
 * Thin forwards to Intrinsics; checkNotNull throws NullPointerException naming the value, and
 * throwUninitialized always throws.
 */
package runtime;

public final class NullChecks {
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullExpressionValue(name, value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
