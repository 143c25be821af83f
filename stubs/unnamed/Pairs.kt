package unnamed

/** kotlin's Pair maker (a to b) under an invented name. */
object Pairs {
    @JvmStatic
    fun of(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
