/*
 * Fires one Android intent per call, chosen by kind, with the link or text passed as the argument.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** kind 0 opens a link in a browser; any other kind shares a text through the chooser. */
class ContextCommand(@JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val intent = if (kind == 0) {
            Intent(Intent.ACTION_VIEW, Uri.parse(value as String))
        } else {
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value as String), null)
        }
        // NEW_TASK lets startActivity work from a context that is not an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
