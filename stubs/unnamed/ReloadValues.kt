package unnamed

/** Stand-in: the values CoroutineTask kind 8 reads: a key (k), a query (g) and two lists (h, d). */
class ReloadValues(@JvmField val k: Any?, @JvmField val g: String, @JvmField val h: Collection<*>, @JvmField val d: Collection<*>)
