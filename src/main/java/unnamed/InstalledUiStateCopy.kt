package unnamed

/** Kotlin's copy for InstalledUiState: a new state with the named fields changed. */
fun InstalledUiState.copy(
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    updates: List<*> = this.updates,
    pendingInstalls: List<*> = this.pendingInstalls,
    upToDate: List<*> = this.upToDate,
    unknown: List<*> = this.unknown,
    repoPackageByInstalled: Map<*, *> = this.repoPackageByInstalled,
    repoModulesByInstalled: Map<*, *> = this.repoModulesByInstalled,
    installedCount: Int = this.installedCount,
    rootInstall: Boolean = this.rootInstall,
    preReleases: Set<*> = this.preReleases,
    preReleaseCapable: Set<*> = this.preReleaseCapable,
    ignoredUpdates: Set<*> = this.ignoredUpdates,
    variantStates: Map<*, *> = this.variantStates,
    variantPicker: VariantPicker? = this.variantPicker,
    rowStates: Map<*, *> = this.rowStates,
    detailRuns: Map<*, *> = this.detailRuns,
    batchRunning: Boolean = this.batchRunning,
    batchTotal: Int = this.batchTotal,
    message: String? = this.message,
    refreshTick: Int = this.refreshTick,
): InstalledUiState = InstalledUiState(
    isLoading, isRefreshing, error, updates, pendingInstalls, upToDate, unknown, repoPackageByInstalled,
    repoModulesByInstalled, installedCount, rootInstall, preReleases, preReleaseCapable, ignoredUpdates, variantStates,
    variantPicker, rowStates, detailRuns, batchRunning, batchTotal, message, refreshTick,
)
