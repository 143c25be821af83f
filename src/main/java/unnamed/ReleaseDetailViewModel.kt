/*
 * Holds the screen state in stateFlow, starting with loading on, no error, empty lists and an
 * empty query. The last loaded modules and installed modules sit in plain fields, and publish
 * copies modules into the state's items while every other field, loading included, stays
 * unchanged.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A module list screen: loads the modules of the module index (the cached list first) and the
 * installed modules (CoroutineTask kind 5, launched by SwitchTask), and publishes the modules.
 */
class ReleaseDetailViewModel(@JvmField val container: ModuleSyncManager) : ViewModel() {
    /**
     * Changes go through update, which retries the copy against the latest value, so a concurrent
     * change to another field is not lost.
     */
    @JvmField
    val stateFlow = MutableStateFlow(ReleaseDetailState(true, null, emptyList<Any?>(), false, null, "", emptyList<Any?>(), null))

    /**
     * The running job, if any; null until one is started.
     */
    @JvmField
    var job: CancellableJob? = null

    /** The module index the modules come from. */
    @JvmField
    val repository: ModuleIndexRepository = container.indexRepo

    /** The installed modules' reader. */
    @JvmField
    val installedSource: InstalledModuleSource = container.installedSource

    @JvmField
    val context: Context = container.context

    /** The index's modules (PackageEntry) of the last load. */
    @JvmField
    var modules: List<*> = emptyList<Any?>()

    /** The installed modules (InstalledModule) of the last load. */
    @JvmField
    var installed: List<*> = emptyList<Any?>()

    /** Publishes the loaded modules as the screen's items. */
    fun publish() {
        // Mask 251 keeps all but items.
        stateFlow.update { ReleaseDetailState.`copy$default`(it, false, null, modules, false, null, null, null, null, 251) }
    }
}
