/*
 * Delegates to Intrinsics, so a null value throws NullPointerException naming the expression.
 */
package checks;

import runtime.Intrinsics;

public final class NullChecks {
    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(expression, value);
    }
}
