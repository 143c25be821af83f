package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Invented name for kotlin stdlib set builders (ArraysKt.toSet, SetsKt.setOf); each member hands
 * on to the stdlib call it stands for.
 */
public final class SetFactory {
    private SetFactory() {
    }

    /** Array to a read-only set that keeps the array's order. */
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** setOf(vararg elements): a read-only set in the given order. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Kotlin's ByteArray.copyOfRange(from, to). */
    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
