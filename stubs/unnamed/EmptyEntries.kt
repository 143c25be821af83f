package unnamed

/** kotlin's EmptyMap under an invented name. */
object EmptyEntries {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}
