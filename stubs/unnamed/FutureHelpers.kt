// Stand-in: the future helpers; settable makes a settable SettableFuture, not yet done.
package unnamed

object FutureHelpers {
    @JvmStatic
    fun settable(cancellable: Boolean): SettableFuture = SettableFuture()
}
