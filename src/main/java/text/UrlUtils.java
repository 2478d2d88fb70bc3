/*
 * Thin forwards to String methods; isBlank treats whitespace-only text such as "  " as blank, and
 * null input throws.
 */
package text;

public final class UrlUtils {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
