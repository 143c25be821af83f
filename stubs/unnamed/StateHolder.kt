// Stand-in until the first-commit src/main/java/unnamed/StateHolder.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager), LspStoreApp and the module detail's translation
// controller (PrefetchController, through current()) reach. Delete this
// file when that one comes in.
package unnamed

import android.content.ContentResolver

/** Holds one part the container hands it (a cache, an API) and, for file access, a resolver. */
class StateHolder(@JvmField val source: Any?) {
    constructor() : this(null)

    /** The object this holder forwards to (the backup writer reads its resolver here). */
    @JvmField
    var wrapped: Any? = null

    @JvmField
    var fileResolver: ContentResolver? = null

    /** The current value of the held state flow. */
    fun current(): Any? = (source as kotlinx.coroutines.flow.StateFlow<*>).value
}
