// Stand-in: the future helpers; F makes a settable ql3, not yet done.
package unnamed

object ku0 {
    @JvmStatic
    fun F(cancellable: Boolean): ql3 = ql3()
}
