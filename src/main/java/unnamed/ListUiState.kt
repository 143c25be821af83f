package unnamed

/** The module list as the install view model shows it: the modules, and whether a refresh runs. */
data class ListUiState(
    @JvmField val items: List<ModuleEntry> = emptyList(),
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val error: String? = null,
)
