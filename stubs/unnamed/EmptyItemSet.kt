package unnamed

/** kotlin's EmptySet under an invented name. */
object EmptyItemSet {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}
