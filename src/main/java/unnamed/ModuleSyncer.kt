package unnamed

/** The parts the module syncer works with; ownPackage is the app's own package name. */
class ModuleSyncer(
    @JvmField val indexRepo: ModuleIndexRepository,
    @JvmField val installedRepo: InstalledPackageRead,
    @JvmField val pageStore: PageStore,
    @JvmField val trackedModules: TrackedModules,
    @JvmField val facade: LspStoreFacade,
    @JvmField val apkInstaller: ApkInstaller,
    @JvmField val installer: ModuleInstaller,
    @JvmField val downloadRunner: DownloadTaskRunner,
    @JvmField val packageHelper: PackageHelper,
    @JvmField val ownPackage: String,
    @JvmField val lookup: (String) -> InstalledPackage?
)
