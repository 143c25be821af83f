// Thin name for kotlin stdlib's collection helpers as the code calls them.
package unnamed

object zw {
    /** take(n) */
    @JvmStatic
    fun A0(iterable: Iterable<*>, n: Int): List<Any?> = iterable.take(n)

    /** sortedWith(comparator) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z0(iterable: Iterable<*>, comparator: Comparator<*>): List<Any?> = iterable.sortedWith(comparator as Comparator<Any?>)

    /** plus(list, list) */
    @JvmStatic
    fun u0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** first() */
    @JvmStatic
    fun g0(list: List<*>): Any? = list.first()

    /** single() */
    @JvmStatic
    fun x0(iterable: Iterable<*>): Any? = iterable.single()

    /** toList() */
    @JvmStatic
    fun D0(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** toSet() */
    @JvmStatic
    fun I0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    /** joinToString(separator, prefix, postfix, truncated) with the defaults the mask leaves */
    @JvmStatic
    fun n0(iterable: Iterable<*>, separator: String, prefix: String?, postfix: String?, truncated: String?, mask: Int): String =
        iterable.joinToString(separator, prefix ?: "", postfix ?: "", -1, truncated ?: "...")
}
