/*
 * Builds and wires the app's object graph in its constructor and keeps the tracked module installs
 * in step with the packages on the device. At construction, and again on each settings emission,
 * runSync classifies the tracked entries. Each entry is then evicted, retried on a later attempt,
 * or handed to processModule, which starts a download through the sync dispatcher. The store
 * manager's package handlers route package events to checkModule, which compares a tracked entry
 * with the installed package and records the entry's install key in the alias store. The installed
 * list and the alias map are state flows that the screens read through the lazy adapters below.
 */
package unnamed

import android.content.Context
import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ModuleSyncManager(app: LspStoreApp) {

    @JvmField val context: Context
    /** The module store's last index source. */
    val lastSource: SettingsBox
    @JvmField val settings: Settings
    val moduleFlow: SettingsFlow
    val cacheHolder: StateHolder
    @JvmField val indexRepo: ModuleIndexRepository
    val installedRepo: InstalledPackageRead
    /** The stored settings (theme, colours, onboarding and the rest), read by the screens as store. */
    @JvmField val store: LspStoreFacade
    val facade: LspStoreFacade get() = store
    val semaphore: Ticker
    @JvmField val pageStore: PageStore
    val stateHolder: StateHolder
    val trackedModules: TrackedModules
    val storeManager: StoreManager
    @JvmField val apkDownloader: ApkDownloader
    /** The downloader's registry: the state of each download by key (flow), read by the navigation. */
    @JvmField val cacheSettings: DownloadRegistry
    val apkInstaller: ApkInstaller
    val aliasStore: AliasStore
    val installQueue: InstallQueue
    val sync: SyncDispatcher
    val downloadRunner: DownloadTaskRunner
    val translationService: TranslationService
    val stateHolder2: StateHolder
    val installerA: ModuleInstaller
    val syncer: ModuleSyncer
    /** Read by the main activity: whether it is in the foreground, and the install runs. */
    @JvmField val appState = AppState()
    @JvmField val installTracker = InstallTracker()
    /** The installed Xposed modules, read at start-up; the list screens mark modules by them. */
    @JvmField val installed = MutableStateFlow<List<InstalledModule>>(emptyList())
    /** The install key known for each package, published at start-up for the list screens. */
    @JvmField val aliases = MutableStateFlow<Map<String, String>>(emptyMap())

    init {
        context = app.applicationContext
        val json = buildJson { }
        lastSource = SettingsBox().apply { value = "" }
        // The module API and the HTTP client are lazy, so neither is built until a repository or
        // the cache first uses it.
        val api = lazy { createModuleApi(json) }
        settings = Settings(app)
        moduleFlow = settings.flow
        val httpClient = lazy { createHttpClient() }
        cacheHolder = StateHolder(NetworkCache(httpClient, app.cacheDir, json))
        indexRepo = ModuleIndexRepository(app, ModuleStore(api, lastSource), json)
        installedRepo = InstalledPackageRead(app, json)
        store = LspStoreFacade(app)
        semaphore = Ticker.create(3)
        val preferenceSource = PreferenceSource { preferences }
        pageStore = PageStore(app)
        stateHolder = StateHolder().apply {
            fileResolver = context.applicationContext.contentResolver
        }
        trackedModules = TrackedModules(app)
        storeManager = StoreManager().apply {
            this.context = this@ModuleSyncManager.context
            this.settings = this@ModuleSyncManager.store
            // The download folder is read through queue; exports are serialised on store.
            this.queue = FolderSettings(this@ModuleSyncManager.store)
            this.store = Mutex()
            // checkModule reads apkInstaller, which is assigned further down; the lambdas capture
            // this and read the field only when called.
            packageHandler = { packageName -> checkModule(packageName, false) }
            forcedPackageHandler = { packageName -> checkModule(packageName, true) }
            tasks = TaskSet()
        }
        apkDownloader = ApkDownloader(app, storeManager)
        // A registry of any other type makes this cast throw a ClassCastException, and
        // construction fails.
        cacheSettings = apkDownloader.registry as DownloadRegistry
        apkInstaller = ApkInstaller(app, apkDownloader)
        aliasStore = AliasStore()
        // SupervisorJob keeps a failure in one launched sync from cancelling the other or the
        // scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        installQueue = InstallQueue()
        sync = SyncDispatcher(
            pageStore,
            trackedModules,
            installQueue,
            aliasStore
        ) { packageName -> installedRepo.getInstalledModule(packageName) }
        val coordinator = InstallCoordinator(
            apkInstaller,
            facade,
            pageStore,
            trackedModules,
            aliasStore,
            installQueue,
            sync
        ).apply { settings = this@ModuleSyncManager.settings }
        // With Main.immediate, a constructor running on the main thread starts this coroutine at
        // once, before the fields below are assigned. Everything runSync, evictModule and
        // processModule touch is therefore assigned above this line, and must stay so.
        scope.launch { runSync() }
        // collect waits for each runSync to return before handling the next emission, so runs
        // started here never overlap each other, though they can overlap the run launched above.
        scope.launch { settings.flow.state.collect { runSync() } }
        // As many downloads at a time as the settings allow (2 unset); the runs are the ones the
        // main activity reads.
        downloadRunner = DownloadTaskRunner(
            context,
            scope,
            apkDownloader,
            DownloadLimiter { preferenceSource.get().getInt(SettingsViewModel.KEY_MAX_CONCURRENT, 2) },
            pageStore,
            installTracker,
            coordinator
        )
        translationService = TranslationService(
            lazy { createTranslator() },
            facade
        )
        stateHolder2 = StateHolder(api)
        val packageSync = SyncDispatcher(
            indexRepo,
            pageStore,
            apkDownloader,
            cacheHolder,
            { preferences },
            context
        )
        installerA = ModuleInstaller(
            packageSync,
            UpdateFilter(coordinator, true),
            { preferences },
            preferenceSource,
            installQueue
        )
        // Differs from installerA only in the UpdateFilter flag; this one is used by the syncer
        // alone.
        val installerB = ModuleInstaller(
            packageSync,
            UpdateFilter(coordinator, false),
            { preferences },
            preferenceSource,
            installQueue
        )
        val packageHelper = PackageHelper(context)
        syncer = ModuleSyncer(
            indexRepo,
            installedRepo,
            pageStore,
            trackedModules,
            facade,
            apkInstaller,
            installerB,
            downloadRunner,
            packageHelper,
            context.packageName
        ) { packageName -> installedRepo.getInstalledModule(packageName) }
    }

    // What the install view model (ModuleInstallViewModel) reads, pointed at the parts above.
    val moduleRepository: ModuleDetailSource get() = indexRepo
    /**
     * Created on first access, after the constructor has finished, since it is given this.
     */
    val installedSource: InstalledModuleSource by lazy { InstalledModuleSource(this) }
    val installer: Installer get() = apkInstaller
    val variantStore: VariantStore by lazy { VariantStore(pageStore) }
    /** The install keys (package name to key), as the view model's selection reads them. */
    val sourceHolder: SourceHolder by lazy { SourceHolder(CombinedFlow(arrayOf(installed, aliases), { it[1] }, 2)) }
    val appSettings: AppSettings get() = settings
    val installManager: InstallManager by lazy { InstallManager(downloadRunner) }
    /** The download settings (location, Wi-Fi only) the detail screen reads. */
    val downloadConfig: LspStoreFacade get() = store
    val detailConfig: Settings get() = settings
    /** The stored variant states per module. */
    val variantConfig: PageStore get() = pageStore
    fun variantOptions(): TrackedModules = trackedModules

    /**
     * A package changed: its record replaces the old one in the installed list, or the package
     * leaves the list when it is no longer an installed Xposed module.
     */
    fun updateInstalledPackage(packageName: String) {
        // A package that cannot be read, for example one just uninstalled, gives null here and is
        // then removed from the list.
        val info = runCatching {
            context.packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.GET_META_DATA)
        }.getOrNull()
        val module = if (info?.applicationInfo?.metaData?.containsKey("xposedmodule") == true) {
            installedRepo.getInstalledModule(packageName)
        } else {
            null
        }
        // If another writer replaced the list between the read and the write, compareAndSet fails
        // and the filter is redone on the newer list, so neither update is lost. Example: [a, b]
        // with b updated gives [a, b′]; the new record moves to the end.
        while (true) {
            val current = installed.value
            val next = current.filter { it.packageName != packageName } + listOfNotNull(module)
            if (installed.compareAndSet(current, next)) break
        }
    }

    /** syncInstalledModules, called from a hand-written state machine with its frame as continuation. */
    fun updateInstalled(installed: List<*>, continuation: Continuation<Any?>): Any? =
        handOn(continuation) { syncInstalledModules(installed.filterIsInstance<InstalledPackage>()) }

    suspend fun processModule(
        moduleId: String,
        stats: PendingInstall?
    ) {
        // The given entry is used if present, otherwise the tracked entry for moduleId; with
        // neither, nothing happens.
        val s = stats ?: trackedModules.modules.first()[moduleId] ?: return
        sync.sync(s) { apkDownloader.download(s) }
    }

    suspend fun evictModule(
        moduleId: String,
        stats: PendingInstall?
    ) {
        val s = stats ?: trackedModules.modules.first()[moduleId] ?: return
        // The pending update and the tracker entry are cleared only when the dispatcher reports
        // that it evicted the entry.
        if (sync.evict(s)) {
            apkInstaller.pendingUpdates.remove(moduleId)
            // The install's run, left waiting for confirmation, ends with it.
            installTracker.remove(s.id)
        }
    }

    /** The debug screen's sources, under the names its collector reads them by. */
    val manager: DebugSources get() = DebugSources(this)
    /**
     * Each getter builds a new DebugSources on every access; none is cached.
     */
    val packageStore: DebugSources get() = DebugSources(this)
    val deviceStore: DebugSources get() = DebugSources(this)
    val storage: DebugSources get() = DebugSources(this)

    /**
     * Read again on every access, so callers see the settings as they are at that moment.
     */
    val preferences: Preferences
        get() = settings.flow.state.value

    /**
     * Every path removes id from apkInstaller.checking, and the forced path does so without
     * comparing against the installed package.
     */
    suspend fun checkModule(
        id: String,
        force: Boolean
    ) {
        // A failing read of the tracked map is treated like an untracked module.
        val m = runCatching { trackedModules.modules.first()[id] }.getOrNull()
        // The forced path returns before the alias key is stored.
        if (force) {
            if (m != null) {
                processModule(id, m)
            }
            apkInstaller.checking.remove(id)
            return
        }
        if (m == null) {
            apkInstaller.checking.remove(id)
            return
        }
        val pkg = runCatching {
            context.packageManager.getPackageInfo(id, 0)
        }.getOrNull()
        // For a package that is not installed, all three values are null and are passed to the
        // matcher as such.
        val code = pkg?.longVersionCode
        val inst = pkg?.lastUpdateTime
        val nv = pkg?.versionName
        if (ModuleMatch.matches(m, code, inst, nv)) {
            evictModule(id, m)
            apkInstaller.checking.remove(id)
        } else {
            val ts = m.timestamp
            // Example: with the backend available, an entry stamped 70 s ago is downloaded again.
            // An entry stamped 30 s ago, or with timestamp 0, is only cleared from checking.
            if (apkInstaller.backend.isAvailable() && ts > 0L && System.currentTimeMillis() - ts > 60000L) {
                processModule(id, m)
            }
            apkInstaller.checking.remove(id)
        }
        // Example: with no signature, name foo and timestamp 1000, the key is legacy:foo:1000.
        // cleanupModules builds the same key to match against.
        val key = m.signature ?: "legacy:" + m.name + ":" + m.timestamp
        aliasStore.put(id, key)
    }

    suspend fun syncInstalledModules(
        installedPackages: List<InstalledPackage>
    ): List<PendingInstall> {
        // Both maps are snapshots taken once; changes made during updateModules are not seen.
        val installedStats = trackedModules.modules.first().values.toList()
        val pages = pageStore.pages.first()
        return updateModules(installedStats, pages, installedPackages)
    }

    suspend fun fetchMatchingModules(name: String): List<PendingInstall> {
        // Entries match by their alias when set, otherwise by their name, but only the page keyed
        // by the name itself is checked.
        val list = trackedModules.modules.first().values.filter {
            (it.alias ?: it.name) == name
        }
        val pages = pageStore.pages.first().filterKeys { it == name }
        val names = list.map { it.name }
        val required = pages.values.mapNotNull { it.requirement?.packageName }
        val installed = ArrayList<InstalledPackage>()
        // The set gives one lookup per distinct package. Packages with no installed record are
        // left out, so their entries reach planUpdate with null.
        for (key in (names + required).toSet()) {
            val module = installedRepo.getInstalledModule(key)
            if (module != null) {
                installed.add(module)
            }
        }
        return updateModules(list, pages, installed)
    }

    suspend fun cleanupModules(signatures: Set<String>) {
        // The backend is checked once before matching and again before each alias write. If it
        // goes away midway, the method returns and no runSync happens.
        if (!apkInstaller.backend.isAvailable()) return
        val matchingEntries = ArrayList<PendingInstall>()
        for (entry in trackedModules.modules.first().values) {
            val key = entry.signature ?: ("legacy:" + entry.name + ":" + entry.timestamp)
            if (signatures.contains(key)) {
                matchingEntries.add(entry)
            }
        }
        for (entry in matchingEntries) {
            if (!apkInstaller.backend.isAvailable()) return
            val key = entry.signature ?: ("legacy:" + entry.name + ":" + entry.timestamp)
            aliasStore.put(entry.name, key)
        }
        // Four attempts 800 ms apart give at most three waits, 2.4 s in total. force makes every
        // still-undecided entry download regardless of its age.
        runSync(4, 800L, force = true, list = matchingEntries)
    }

    suspend fun runSync(
        attempts: Int = 3,
        retryDelay: Long = 1200L,
        staleAfter: Long = 60000L,
        force: Boolean = false,
        list: Collection<PendingInstall>? = null
    ) {
        // The list is fixed for all attempts. Each attempt still re-reads the tracked map.
        val installedStats = list ?: trackedModules.modules.first().values.toList()
        var remaining: List<PendingInstall> = emptyList()
        var handled: Set<String> = emptySet()
        var attempt = 0
        // Retry until no module is left undecided or the attempts run out
        while (attempt < attempts) {
            val current = trackedModules.modules.first()
            // Only entries still equal to their current tracked record take part. An entry
            // replaced or removed since the snapshot drops out, and once none remain the run ends.
            val candidates = installedStats.filter { current[it.name] == it }
            if (candidates.isEmpty()) return
            val stillPending = ArrayList<PendingInstall>()
            val results = classifyModules(
                candidates,
                installedRepo::getInstalledModule,
                System.currentTimeMillis(),
                staleAfter,
                apkInstaller.backend.isAvailable()
            )
            // Rebuilt on each attempt, so after the loop it holds only the names with a conclusive
            // result in the last attempt.
            handled = results.filter { !it.inconclusive }.map { it.entry.name }.toSet()
            for (result in results) {
                val modules = result.entry
                val name = modules.name
                // Actions are matched by ordinal: 0 evicts, 1 keeps the entry for the next
                // attempt, and 2 downloads when the backend is available. Any other ordinal
                // throws.
                when (result.action.ordinal) {
                    0 -> evictModule(name, modules)
                    1 -> stillPending.add(modules)
                    2 -> if (apkInstaller.backend.isAvailable()) {
                        processModule(name, modules)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            remaining = stillPending
            if (stillPending.isEmpty()) return
            // There is no wait after the last attempt. The defaults give three classifications and
            // at most two waits of 1200 ms.
            if (attempt < attempts - 1) {
                delay(retryDelay)
            }
            attempt++
        }
        // Reached only when every attempt left entries pending. An entry whose last result was
        // inconclusive is downloaded if force is set or its timestamp is more than staleAfter old.
        // Example: with the 60000 ms default, an entry stamped 70 s ago is downloaded.
        val now = System.currentTimeMillis()
        for (modules in remaining) {
            if (handled.contains(modules.name)) continue
            val due = force || (modules.timestamp > 0L && now - modules.timestamp > staleAfter)
            if (due && apkInstaller.backend.isAvailable()) {
                processModule(modules.name, modules)
            }
        }
    }

    /**
     * Returns only the entries it evicted; entries sent to download or left alone are not
     * returned.
     */
    suspend fun updateModules(
        pending: List<PendingInstall>,
        updates: Map<String, PageEntry>,
        results: List<InstalledPackage>
    ): List<PendingInstall> {
        // associateBy keeps the last record when two share a package name.
        val installedMap = results.associateBy { it.packageName }
        val removed = ArrayList<PendingInstall>()
        for (module in pending) {
            val name = module.name
            // 86400000 ms is 24 hours, where runSync's classification defaults to 60 s.
            val action = ModuleMatch.planUpdate(
                module,
                installedMap[name],
                System.currentTimeMillis(),
                86400000L,
                apkInstaller.backend.isAvailable()
            )
            // 0 evicts and collects the entry, 1 leaves it, and 2 starts a download; any other
            // ordinal throws.
            when (action.ordinal) {
                0 -> {
                    evictModule(name, module)
                    removed.add(module)
                }
                1 -> Unit
                2 -> processModule(name, module)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A requirement is checked first against the given installed records and then through the
        // dispatcher's lookup. Only when both fail is it saved back for that page.
        for ((packageName, page) in updates) {
            val requirement = page.requirement ?: continue
            val required = requirement.packageName
            if (!requirement.isSatisfiedBy(installedMap[required])) {
                val installed = sync.installedLookup(required)
                if (!requirement.isSatisfiedBy(installed)) {
                    pageStore.savePage(packageName, requirement)
                }
            }
        }
        return removed
    }

    /**
     * Suspends until facade.enabled yields its first value, then passes that value on.
     */
    suspend fun refreshModule(moduleId: String) =
        apkInstaller.refresh(moduleId, facade.enabled.first())
}
