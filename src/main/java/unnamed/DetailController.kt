package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The module detail part of the install view model: what it reads and calls to load a module's
 * detail, act on it, start or cancel an install and reload the installed modules.
 */
class DetailController(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: () -> Any?,
    @JvmField val onQuery: (Any?) -> Unit,
    @JvmField val downloadConfig: Any?,
    @JvmField val detailConfig: Any?,
    @JvmField val getDetail: BoundReference2,
    @JvmField val load: DetailLoadLambda,
    @JvmField val action: DetailActionLambda,
    @JvmField val startInstall: BoundReference1,
    @JvmField val cancelInstall: BoundReference1,
    @JvmField val reloadInstalled: BoundReference1,
    @JvmField val ownPackage: String,
    @JvmField val contextActions: ContextActions,
)
