/*
 * Forwards to String.contains, so an empty part always gives true.
 */
package textutils;

public final class StringUtils {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
