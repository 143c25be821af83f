package unnamed

/** A pair of values (kotlin's Pair, fields named as the code reads them). */
data class fl2(@JvmField val f: Any?, @JvmField val g: Any?) : java.io.Serializable
