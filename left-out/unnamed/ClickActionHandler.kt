/*
 * Runs one of five suspend actions chosen by kind, casting first and second to the operand types
 * that branch needs. Kind 1 is the longest path. It builds an action-mode callback for a toolbar's
 * view and shows it on the view's looper, posting it when the caller is on another thread. It then
 * waits on a signal and finally runs the close hook and cleanupView. Kind 3 holds a value in a
 * state slot only while a call runs, and the remaining kinds forward to calls on their operands.
 */
package unnamed

import android.os.Looper
import android.view.View

class ClickActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val owner = first as j4
                jl1.I(c4(owner, 2.toByte()), a0(second as kz0, owner, null, 3.toByte()))
                return Unit
            }
            1 -> {
                val toolbar = first as ea
                val onClose = toolbar.e
                val itemView = toolbar.a
                val signal = ca()
                val nr = second as nr3
                var callback = ba(signal, y9(toolbar, nr, 0.toByte()), y9(toolbar, nr, 1.toByte()), itemView)
                val customize = toolbar.b
                // A non-null result from toolbar.b replaces the built callback, and a null result
                // keeps the original.
                if (customize != null) {
                    val custom = customize.l(callback) as ba?
                    if (custom != null) {
                        callback = custom
                    }
                }
                // startActionMode must run on the view's looper. Other threads post a show
                // runnable that is created for each call and stored in toolbar.i.
                if (Looper.myLooper() != itemView.handler?.looper) {
                    val show = da(toolbar, callback, signal, 0.toByte())
                    toolbar.i = show
                    itemView.post(show)
                } else {
                    // When startActionMode returns null the method returns here, before the try,
                    // so neither onClose nor cleanupView runs.
                    toolbar.h = itemView.startActionMode(st0(callback), 1) ?: return Unit
                }
                // The finally runs onClose and cleanupView whether signal.a.n() returns or throws.
                try {
                    signal.a.n()
                } finally {
                    onClose.a()
                    cleanupView(toolbar, itemView)
                }
                return Unit
            }
            2 -> {
                val h = (first as gn2).h
                // With h null nothing is forwarded.
                if (h != null) {
                    (second as te).n.e(h)
                }
                return Unit
            }
            3 -> {
                val gj = second as gj
                val current = (first as hj).c
                // current holds gj only while gj.b.n() runs, and the finally resets it to null
                // even if that call throws.
                try {
                    current.setValue(gj)
                    gj.b.n()
                } finally {
                    current.setValue(null)
                }
                return Unit
            }
            else -> return (first as nv2).g(second as mz2)
        }
    }

    // hides the action mode on the view's thread and drops a pending show request
    private fun cleanupView(toolbar: ea, a: View) {
        // Off the view's thread, one ViewPostRunnable is created lazily, cached in toolbar.j, and
        // reposted on later calls.
        if (Looper.myLooper() != a.handler?.looper) {
            (toolbar.j ?: ViewPostRunnable(toolbar, 2.toByte()).also { toolbar.j = it }).apply { a.post(this) }
        } else {
            toolbar.h?.finish()
        }
        // Removing toolbar.i stops a show posted by invoke from running after cleanup, and h is
        // then cleared so no finished mode is kept.
        toolbar.i?.let { a.removeCallbacks(it) }
        toolbar.h = null
    }
}
