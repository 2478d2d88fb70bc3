/*
 * Returns a collection's size; a null collection throws NullPointerException.
 */
package collections;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOf(Collection<?> collection) {
        return collection.size();
    }
}
