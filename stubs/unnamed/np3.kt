// Stand-in for the image loader's system callbacks (coil): j is whether the device is online; a()
// reads it again from the connectivity service when there is a context.
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class np3(@JvmField val context: Context?) {
    @JvmField
    var j = true

    fun a() {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        j = manager.activeNetwork != null
    }
}
