package unnamed

/**
 * Stand-in for the owner CoroutineTask kind 8 checks: e holds its values (a ReloadValues), n the k it
 * acted on last.
 */
class KeyChangeOwner(@JvmField val e: SettableFuture) {
    @JvmField
    val n = Last()

    class Last {
        @JvmField
        var a: Any? = null
    }
}
