/*
 * Keeps the followed installs as an immutable map inside a state flow. Every change swaps in a new
 * map under the instance lock, so observers always see a whole map.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The installs the app has started and still follows, keyed by package name. A record leaves when
 * its package is seen installed (evicted) or the install is given up.
 */
class TrackedModules(context: Context) {
    @JvmField
    val appContext: Context = context.applicationContext

    @JvmField
    val modules: MutableStateFlow<Map<String, PendingInstall>> = MutableStateFlow(emptyMap())

    fun track(entry: PendingInstall) {
        // The read-modify-write is synchronized so concurrent calls cannot lose each other's
        // additions. A record with an existing name replaces the old one.
        synchronized(this) { modules.value = modules.value + (entry.name to entry) }
    }

    /** Drops the record of name when it is still entry; true when it was dropped. */
    fun untrack(entry: PendingInstall): Boolean = synchronized(this) {
        // The records are compared with equals. If the name now maps to a different record, the
        // stale entry leaves it in place and false is returned.
        if (modules.value[entry.name] != entry) return false
        modules.value = modules.value - entry.name
        true
    }
}
