package unnamed

import android.os.Handler
import android.os.Looper

/** The installed screen's side of the install view model: its state, read now, and its main-thread handler. */
class InstalledScreenHost(@JvmField val viewModel: ModuleInstallViewModel) {
    private val handler = Handler(Looper.getMainLooper())

    fun current(): Any? = viewModel.stateFlow.value

    fun post(block: Runnable) {
        handler.post(block)
    }
}
