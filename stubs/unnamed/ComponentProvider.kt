// Stand-in for androidx DataStore's preferencesDataStore property delegate (no registry here
// serves androidx datastore): one store per file and process, kept in datastore/ under the app's
// files folder.
package unnamed

import android.content.Context
import java.io.File

/** Holds the app's preference store as its component. */
class ComponentProvider(@JvmField val component: Any) {
    companion object {
        private val providers = HashMap<String, ComponentProvider>()

        /** The provider of the app's store ("settings.preferences_pb"), made on first use. */
        @JvmStatic
        fun of(context: Context): ComponentProvider {
            val file = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
            synchronized(providers) {
                return providers.getOrPut(file.absolutePath) { ComponentProvider(StoreHandle(file)) }
            }
        }

        @JvmStatic
        fun store(context: Context): StoreHandle = of(context).component as StoreHandle

        /** Forgets every store, as the end of the process does; the next use reads the file again. */
        @JvmStatic
        fun releaseAll() {
            synchronized(providers) { providers.clear() }
        }
    }
}
