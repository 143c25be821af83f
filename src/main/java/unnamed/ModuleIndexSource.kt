package unnamed

/** Where the module list comes from: cached for a while, or fetched again when forced. */
interface ModuleIndexSource {
    /** The cached index while it is fresh; a failed fetch falls back to an older index when not forced. */
    suspend fun loadModulesWithCache(forceRefresh: Boolean): List<ModuleEntry>

    /** The index built with the current source preference, fetched when there is none or when forced. */
    suspend fun getModules(forceRefresh: Boolean): List<ModuleEntry>
}
