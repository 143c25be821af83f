package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Invented name for kotlin stdlib's setOf(element). */
public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
