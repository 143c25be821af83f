package unnamed

/** One stored variant state: the module id and its state. */
data class SyncToken(
    @JvmField val moduleId: String,
    @JvmField val state: ModuleVariantState
)
