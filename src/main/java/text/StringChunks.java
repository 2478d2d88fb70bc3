/*
 * Splits text into two-character pieces in order.
 */
package text;

import java.util.ArrayList;

public final class StringChunks {
    /** Splits text into pieces of two characters; an odd last character stands alone. */
    public static ArrayList<String> chunk(String text) {
        ArrayList<String> chunks = new ArrayList<>();
        // For "abcde" the loop visits 0, 2 and 4, giving "ab", "cd" and "e"; empty text gives an
        // empty list.
        for (int i = 0; i < text.length(); i += 2) {
            chunks.add(text.substring(i, Math.min(i + 2, text.length())));
        }
        return chunks;
    }
}
