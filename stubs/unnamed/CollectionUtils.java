package unnamed;

import kotlin.collections.MapsKt;

/** Invented name for kotlin's mapCapacity: a hash map capacity that holds the given count. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
