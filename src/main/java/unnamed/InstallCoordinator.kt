package unnamed

/** The parts an install goes through: installer, settings, pages, tracked installs, aliases, queue, sync. */
class InstallCoordinator(
    @JvmField val apkInstaller: ApkInstaller,
    @JvmField val facade: LspStoreFacade,
    @JvmField val pageStore: PageStore,
    @JvmField val trackedModules: TrackedModules,
    @JvmField val aliasStore: AliasStore,
    @JvmField val installQueue: InstallQueue,
    @JvmField val sync: SyncDispatcher
)
