// Thin name for kotlin stdlib's collectionSizeOrDefault: the size of a collection, else default.
package unnamed

object CollectionSizeHints {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
