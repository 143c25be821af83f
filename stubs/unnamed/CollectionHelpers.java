package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** Invented name for kotlin stdlib collection helpers: arrayListOf(vararg) and throwIndexOverflow. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
