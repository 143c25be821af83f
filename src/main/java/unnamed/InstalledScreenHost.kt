/*
 * Gives the installed screen the install view model's current state and a handler on the main
 * looper. post queues a block there, so it runs on the main thread after the current message.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** The installed screen's side of the install view model: its state, read now, and its main-thread handler. */
class InstalledScreenHost(@JvmField val viewModel: ModuleInstallViewModel) {
    /** The main-thread queue the screen's deferred actions run on. */
    @JvmField
    val queue = Handler(Looper.getMainLooper())

    fun current(): Any? = viewModel.stateFlow.value

    fun post(block: Runnable) {
        queue.post(block)
    }
}
