// Thin name for kotlin stdlib's map helpers: toMap(pairs) and plus(map, map).
package unnamed

object MapHelpers {
    /** mapCapacity(expectedSize): a HashMap capacity that holds that many entries without rehashing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun toMap(pairs: Iterable<*>): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        for (pair in pairs) {
            val p = pair as Pair<*, *>
            map[p.first] = p.second
        }
        return map
    }

    @JvmStatic
    fun plus(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }
}
