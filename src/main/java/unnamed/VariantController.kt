package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The variant choice part of the install view model: what it reads and calls to load a module's
 * variants, clear or set the preferred one and start the install of a variant.
 */
class VariantController(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: () -> Any?,
    @JvmField val onQuery: (Any?) -> Unit,
    @JvmField val getDetail: BoundReference2,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val onDismiss: (Any?) -> Unit,
    @JvmField val config: Any?,
    @JvmField val options: Any?,
    @JvmField val clearVariantState: BoundReference2,
    @JvmField val setExplicitPreference: BoundReference3,
    @JvmField val startInstall: BoundReference1,
    @JvmField val actions: VariantActions,
)
