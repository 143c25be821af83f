package unnamed

/** A list with the revision it was published under. */
data class ListSnapshot(@JvmField val revision: Int, @JvmField val items: List<*>)
