// Thin name for kotlin stdlib's collection helpers as the code calls them.
package unnamed

/**
 * joinToString ignores mask: only nulls take the stdlib defaults, where kotlin's default-arguments
 * call replaces every masked argument.
 */
object CollectionCalls {
    /** take(n) */
    @JvmStatic
    fun take(iterable: Iterable<*>, n: Int): List<Any?> = iterable.take(n)

    /** sortedWith(comparator) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sortedWith(iterable: Iterable<*>, comparator: Comparator<*>): List<Any?> = iterable.sortedWith(comparator as Comparator<Any?>)

    /** plus(list, list) */
    @JvmStatic
    fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** first() */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    /** single() */
    @JvmStatic
    fun single(iterable: Iterable<*>): Any? = iterable.single()

    /** toList() */
    @JvmStatic
    fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** toSet() */
    @JvmStatic
    fun toSet(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    /** joinToString(separator, prefix, postfix, truncated) with the defaults the mask leaves */
    @JvmStatic
    fun joinToString(iterable: Iterable<*>, separator: String, prefix: String?, postfix: String?, truncated: String?, mask: Int): String =
        iterable.joinToString(separator, prefix ?: "", postfix ?: "", -1, truncated ?: "...")
}
