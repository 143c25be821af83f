/*
 * Starts another installed app and reports whether it could, returning a boxed Boolean.
 */
package unnamed

import android.content.Context

/** Launches an installed package (the given package name) through its launch intent; false when it has none. */
class ContextTask(@JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(packageName: Any?): Any? {
        // getLaunchIntentForPackage gives null when the package has no launcher entry or is
        // absent, so the result is false then.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName as String) ?: return false
        context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
