// Thin name for kotlin stdlib's map helpers: X is toMap(pairs), V is plus(map, map).
package unnamed

object v02 {
    @JvmStatic
    fun X(pairs: Iterable<*>): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        for (pair in pairs) {
            val p = pair as fl2
            map[p.f] = p.g
        }
        return map
    }

    @JvmStatic
    fun V(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }
}
