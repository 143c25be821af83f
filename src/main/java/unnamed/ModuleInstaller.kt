package unnamed

/** Installs updates through packageSync, filtered by filter, with the current settings. */
class ModuleInstaller(
    @JvmField val packageSync: SyncDispatcher,
    @JvmField val filter: UpdateFilter,
    @JvmField val preferences: () -> Preferences,
    @JvmField val preferenceSource: PreferenceSource,
    @JvmField val installQueue: InstallQueue
)
