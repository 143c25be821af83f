package unnamed

/**
 * The variant selection of each module: explicit preferences, the modules with a resolved
 * variant (selectedIds), those waiting for install, their states and the install keys.
 */
data class SelectionUiState(
    @JvmField val explicitPreferences: Map<*, *>,
    @JvmField val selectedIds: Set<*>,
    @JvmField val pendingIds: Set<*>,
    @JvmField val variantStates: Map<*, *>,
    @JvmField val installKeys: Map<*, *>,
)
