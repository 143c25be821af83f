/*
 * Answers one of two context lookups chosen by kind; the result is untyped, so callers cast it to
 * String or Int.
 */
package unnamed

import android.content.Context
import android.os.Build

/** kind 0 reads the app's own package name; any other kind the device's SDK level. */
class ContextQuery(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) context.packageName else Build.VERSION.SDK_INT
}
