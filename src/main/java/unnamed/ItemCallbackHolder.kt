/*
 * View model for an author's page. A load fills modules and installedIds, then publish keeps only
 * this author's modules and pushes them, together with installedIds, into stateFlow. stateFlow
 * starts loading with empty lists, so the screen shows loading until the first publish.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The author screen's owner: loads the index's modules and the installed ones (CoroutineTask kind
 * 1, launched by SwitchTask), keeps them in modules and installedIds, and publishes the author's
 * modules with the installed package names in stateFlow.
 */
class ItemCallbackHolder(@JvmField val container: ModuleSyncManager, @JvmField val author: String) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(AuthorUiState(true, null, author, emptyList<Any?>(), emptySet<Any?>()))

    /** The module index the modules come from. */
    @JvmField
    val repository: ModuleIndexRepository = container.indexRepo

    /** The installed modules' reader. */
    @JvmField
    val installedSource: InstalledModuleSource = container.installedSource

    /** The index's modules (PackageEntry) of the last load. */
    @JvmField
    var modules: List<*> = emptyList<Any?>()

    /** The package names of the installed modules of the last load. */
    @JvmField
    var installedIds: Set<*> = emptySet<Any?>()

    /** Publishes this author's modules among the loaded ones, and the installed package names. */
    fun publish() {
        // Matching is exact and case-sensitive on authorName. Entries with another author or none
        // are dropped, and an empty modules list publishes an empty list.
        val mine = modules.filter { (it as PackageEntry).authorName == author }
        // Mask 3 keeps isLoading and error.
        stateFlow.update { AuthorUiState.copy(it, false, null, mine, installedIds, 3) }
    }
}
