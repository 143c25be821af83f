// Stand-in for Android Compose's runtime-error report as the code calls it: logs the message
// (the caller goes on).
package unnamed

import android.util.Log

object dr2 {
    @JvmStatic
    fun a(message: String) {
        Log.e("ComposeRuntime", message)
    }
}
