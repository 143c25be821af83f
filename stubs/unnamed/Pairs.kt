package unnamed

/**
 * kotlin's Pair maker (a to b) under an invented name; an instance is a kotlin List as the code
 * reads a match's group values (get by index).
 */
class Pairs(@JvmField val values: List<*>) {
    operator fun get(index: Int): Any? = values[index]

    companion object {
        @JvmStatic
        fun of(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
    }
}
