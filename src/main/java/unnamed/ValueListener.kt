package unnamed

/**
 * A one-argument step of the page store, chosen by code: 7 reads the stored variant states as a
 * list of module id and state, in stored order.
 */
class ValueListener<T>(
    @JvmField val owner: PageStore,
    @JvmField val code: Int
) : (Any?) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): T {
        if (code != 7) throw IllegalArgumentException("no step for code $code")
        return owner.decodeMap(arg as String?).map { SyncToken(it.key, it.value) } as T
    }
}
