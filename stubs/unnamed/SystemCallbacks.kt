// Stand-in for the image loader's system callbacks (coil): isOnline is whether the device is online;
// updateOnline() reads it again from the connectivity service when there is a context.
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class SystemCallbacks(@JvmField val context: Context?) {
    @JvmField
    var isOnline = true

    fun updateOnline() {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        isOnline = manager.activeNetwork != null
    }
}
