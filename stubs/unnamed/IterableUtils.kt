// Invented name for kotlin's collectionSizeOrDefault.
package unnamed

object IterableUtils {
    /** The size of items when it is a Collection, else default. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
