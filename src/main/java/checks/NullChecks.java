package checks;

public final class NullChecks {
    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
