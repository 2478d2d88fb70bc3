/*
 * Rejects null or empty strings with an IllegalArgumentException that names the argument.
 */
package checks;

public final class ArgumentChecks {
    public static void requireNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }
}
