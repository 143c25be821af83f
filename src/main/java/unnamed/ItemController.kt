/*
 * View model for the installed list. A load fills modules, modulesById and installed, then
 * publishModules and publishInstalled push two views derived from them into stateFlow. Both read
 * the fields as they stand at the call, so they must run after the load has set them.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The installed list's owner: loads the index's modules and the installed ones (CoroutineTask
 * kind 6, launched by SwitchTask), keeps the modules, the modules by id and the installed modules,
 * and publishes the index's modules that are installed with the installed module of each package.
 * job holds the newest load.
 */
class ItemController(@JvmField val container: ModuleSyncManager) : ViewModel() {
    /**
     * Starts loading, with no modules and an empty installed map.
     */
    @JvmField
    val stateFlow = MutableStateFlow(InstalledListState(true, null, emptyList<Any?>(), emptyMap<Any?, Any?>()))

    @JvmField
    var job: CancellableJob? = null

    /** The module index the modules come from. */
    @JvmField
    val repository: ModuleIndexRepository = container.indexRepo

    /** The installed modules' reader. */
    @JvmField
    val installedSource: InstalledModuleSource = container.installedSource

    /** The index's modules (PackageEntry) of the last load. */
    @JvmField
    var modules: List<*> = emptyList<Any?>()

    /** The same modules by id. */
    @JvmField
    var modulesById: Map<*, *> = emptyMap<Any?, Any?>()

    /** The installed Xposed modules (InstalledModule) of the last load. */
    @JvmField
    var installed: List<*> = emptyList<Any?>()

    /** Publishes the index's modules that are installed, in the order of the installed list. */
    fun publishModules() {
        // The order follows installed, not the index. An installed package the index lacks is
        // skipped: with installed [a, b] and only b indexed, the list shown is [b].
        val shown = installed.mapNotNull { modulesById[(it as InstalledModule).packageName] }
        // Mask 11 keeps all but modules.
        stateFlow.update { InstalledListState.copy(it, false, null, shown, null, 11) }
    }

    /** Publishes the installed module of each package. */
    fun publishInstalled() {
        // If two records share a package name, associateBy keeps the last one.
        val byPackage = installed.associateBy { (it as InstalledModule).packageName }
        // Mask 7 keeps all but installed.
        stateFlow.update { InstalledListState.copy(it, false, null, null, byPackage, 7) }
    }
}
