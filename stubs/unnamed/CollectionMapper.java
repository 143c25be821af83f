package unnamed;

import kotlin.collections.CollectionsKt;

/** Invented name for kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static int map(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The same call, under the other name the code gives it. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The same call, under a third name the code gives it. */
    public static int sizeHint(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** collectionSizeOrDefault under its stdlib name. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
