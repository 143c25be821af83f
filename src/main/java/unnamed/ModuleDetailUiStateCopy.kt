package unnamed


/** Kotlin's copy for ModuleDetailUiState: a new state with the named fields changed. */
fun ModuleDetailUiState.copy(
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    detail: ModuleDetail? = this.detail,
    installed: InstalledModule? = this.installed,
    channel: ReleaseChannel = this.channel,
    isFavourite: Boolean = this.isFavourite,
    isModuleIgnored: Boolean = this.isModuleIgnored,
    hiddenByKeywords: List<*> = this.hiddenByKeywords,
    activeInstall: ModuleInstallRun? = this.activeInstall,
    message: String? = this.message,
    translatedSummary: String? = this.translatedSummary,
    translatedReadmeHtml: String? = this.translatedReadmeHtml,
    translatedNotes: Map<*, *> = this.translatedNotes,
    showTranslation: Boolean = this.showTranslation,
    autoTranslate: Boolean = this.autoTranslate,
    translateRequest: Int = this.translateRequest,
    translationsInFlight: Int = this.translationsInFlight,
    variantState: ModuleVariantState? = this.variantState,
    probes: Map<*, *> = this.probes,
    probedTag: String? = this.probedTag,
    probedRelease: Header? = this.probedRelease,
    variantResolution: VariantResolution? = this.variantResolution,
    probeGeneration: Int = this.probeGeneration,
    isProbing: Boolean = this.isProbing,
    pendingInstall: PendingInstall? = this.pendingInstall,
    installLogs: List<*> = this.installLogs,
    rootInstall: Boolean = this.rootInstall
): ModuleDetailUiState = ModuleDetailUiState(
    isLoading, isRefreshing, error, detail, installed, channel, isFavourite, isModuleIgnored,
    hiddenByKeywords, activeInstall, message, translatedSummary, translatedReadmeHtml, translatedNotes,
    showTranslation, autoTranslate, translateRequest, translationsInFlight, variantState, probes,
    probedTag, probedRelease, variantResolution, probeGeneration, isProbing, pendingInstall,
    installLogs, rootInstall
)
