// Stand-in for the app's `Context.dataStore` property (androidx datastore's delegate getValue),
// which no registry here serves.
package unnamed

import android.content.Context

object AppStores {
    /** The delegate's value for context: the provider of the app's preference store. */
    @JvmStatic
    fun of(context: Context): Any = ComponentProvider.of(context)
}
