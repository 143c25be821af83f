/*
 * Exposes the chosen download folder as a flow and as a one-shot read, and writes a new choice
 * through the facade.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The download folder the user chose (a tree URI as text), kept in the app's settings store (the
 * facade's statusFlow). A blank value means the MediaStore Downloads folder.
 */
class FolderSettings(@JvmField val facade: LspStoreFacade) {
    @Suppress("UNCHECKED_CAST")
    val location: Flow<String> get() = facade.statusFlow as Flow<String>

    /**
     * Suspends until the flow's first value and returns it; it does not keep listening.
     */
    suspend fun readFolderUri(): Any? = location.first()

    /** Stores uri as the folder, called with the caller's continuation; resumes once it is written. */
    fun save(uri: String, continuation: Continuation<*>): Any? = handOn(continuation) { facade.putKey(uri) }
}
