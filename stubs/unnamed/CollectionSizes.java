package unnamed;

import java.util.Collection;

/** Invented name for kotlin's collectionSizeOrDefault: an Iterable's size when it has one. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
