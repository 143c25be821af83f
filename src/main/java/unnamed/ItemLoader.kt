/*
 * Wraps a loader function; load calls it and returns whatever it gives.
 */
package unnamed

/** Loads an item with the loader the owner gives. */
class ItemLoader(@JvmField val loader: () -> Any?) {
    fun load(): Any? = loader()
}
