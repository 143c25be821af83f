// Stand-in: a result future (ListenableFuture-like): set once, then done with its value.
package unnamed

open class SettableFuture {
    @Volatile
    @JvmField
    var done: Boolean = false

    @Volatile
    @JvmField
    var value: Any? = null

    /**
     * Overwrites on every call; Guava's set keeps the first value.
     */
    fun set(result: Any?) {
        value = result
        done = true
    }
}
