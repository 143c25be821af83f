package unnamed

/** The selected items by key, their keys, and the query revision they were made from. */
data class SelectionSet(
    @JvmField val selected: Map<Any?, Any?>,
    @JvmField val keys: Set<Any?>,
    @JvmField val revision: Int,
)
