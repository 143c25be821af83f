package unnamed

/**
 * Stand-in for the owner CoroutineTask kind 8 checks: values holds its values (a ReloadValues), last the k it
 * acted on last.
 */
class KeyChangeOwner(@JvmField val values: SettableFuture) {
    @JvmField
    val last = Last()

    class Last {
        @JvmField
        var key: Any? = null
    }
}
