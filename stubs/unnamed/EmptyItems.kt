package unnamed

/** kotlin's EmptyList under an invented name. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
