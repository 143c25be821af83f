// Stand-in for Android Compose's runtime-error report as the code calls it: logs the message
// (the caller goes on).
package unnamed

import android.util.Log

object ComposeRuntimeErrors {
    @JvmStatic
    fun report(message: String) {
        // Compose's composeRuntimeError throws, but here the message is only logged.
        Log.e("ComposeRuntime", message)
    }
}
