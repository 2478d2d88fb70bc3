/*
 * Converts a hex string to bytes: the text is split by StringChunks.chunk, each chunk is parsed in
 * radix 16 and narrowed to a byte, and the boxed list is then copied into a primitive array.
 */
package app.referrer;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionSizes;

import text.RadixCheck;
import text.StringChunks;

public final class HexDecoder {

    /** Returns null when the input has an odd number of characters. */
    public static final byte[] decodeHex(String str) {
        if (str.length() % 2 != 0) {
            return null;
        }
        ArrayList<String> chunks = StringChunks.chunk(str);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(chunks));
        Iterator<String> it = chunks.iterator();
        while (true) {
            String str2 = null;
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (next instanceof String) {
                str2 = next;
            }
            RadixCheck.checkRadix(16);
            // The byte cast keeps the low eight bits, so a chunk "ff" parses to 255 and is stored
            // as -1; a chunk that is not hex makes parseInt throw to the caller.
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(str2, 16)));
        }
        ArrayList arrayList2 = arrayList;
        byte[] bArr = new byte[arrayList2.size()];
        Iterator it2 = arrayList2.iterator();
        int i = 0;
        while (it2.hasNext()) {
            bArr[i] = ((Number) it2.next()).byteValue();
            i++;
        }
        return bArr;
    }
}
