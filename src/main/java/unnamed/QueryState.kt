package unnamed

/** The selection query: a revision that goes up on each change, and the selected items. */
data class QueryState(@JvmField val revision: Int, @JvmField val items: List<Any?>)
