// Stand-in: the future helpers; settable makes a settable ql3, not yet done.
package unnamed

object FutureHelpers {
    @JvmStatic
    fun settable(cancellable: Boolean): ql3 = ql3()
}
