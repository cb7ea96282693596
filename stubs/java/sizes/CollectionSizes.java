// Stand-in for kotlin.collections collectionSizeOrDefault(10) under an invented name: the served
// kotlin-stdlib does it.
package sizes;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
