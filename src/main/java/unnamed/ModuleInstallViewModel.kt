package unnamed

import io.github.quatetix.lspstore.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * State and actions for the module list, module details and variant choices, and for the installed
 * screen: the updates the installed modules have in the index, their install runs and "update all".
 */
class ModuleInstallViewModel(
    @JvmField val component: ModuleSyncManager,
) : ViewModelBase() {
    @JvmField
    val settings: InstalledModuleSource

    @JvmField
    val variantResolver: VariantResolver

    @JvmField
    val installer: Installer

    @JvmField
    val store: VariantStore

    @JvmField
    val appSettings: AppSettings

    @JvmField
    val installManager: InstallManager

    /**
     * listState is the only writable source; listFlow and visibleList are views of it.
     */
    @JvmField
    val listState: MutableValueFlow

    @JvmField
    val listFlow: ReadOnlyValueFlow

    @JvmField
    val visibleList: ReadOnlyValueFlow

    @JvmField
    val query: MutableValueFlow

    @JvmField
    val installedModules: MutableValueFlow

    @JvmField
    val selection: ReadOnlyValueFlow

    @JvmField
    val variantPairs: ReadOnlyValueFlow

    @JvmField
    val selectionState: ReadOnlyValueFlow

    @JvmField
    var snapshot: Map<*, *>

    @JvmField
    val events: UiEvents

    @JvmField
    val detailController: DetailController

    @JvmField
    val variantController: VariantController

    @JvmField
    var refreshJob: LaunchedJob? = null

    /** The installed screen: updates, modules up to date, install rows and the "update all" batch. */
    @JvmField
    val stateFlow = MutableStateFlow(
        InstalledUiState(
            true, false, null, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(),
            emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), 0, false, emptySet<Any?>(), emptySet<Any?>(),
            emptySet<Any?>(), emptyMap<Any?, Any?>(), null, emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), false, 0, null, 0,
        ),
    )

    /** The installed screen's state as the two-list callback (StateUpdateLambda) writes it. */
    @JvmField
    val uiState = StateHolder(stateFlow as Any?)

    /** The installed list's items with their revision, and the secondary list beside them. */
    @JvmField
    val itemsState = StateHolder(MutableStateFlow<Any?>(ListSnapshot(0, emptyList<Any?>())) as Any?)

    @JvmField
    val secondaryState = StateHolder(MutableStateFlow<Any?>(emptyList<Any?>()) as Any?)

    @JvmField
    val screenHost = InstalledScreenHost(this)

    @JvmField
    val installFlow = InstallFlow(screenHost, ViewModelScopes.of(this))

    @JvmField
    val variantFlow = VariantFlow(screenHost)

    /** The index module each installed package matched, from the latest installed list. */
    @JvmField
    var installedMap: Map<*, *> = emptyMap<Any?, Any?>()

    /** The module index, which the installed screen's reset refreshes. */
    val repository: ModuleIndexRepository get() = component.indexRepo

    /** Where the installed screen's deferred actions are queued. */
    val settingsStore: InstalledScreenHost get() = screenHost

    private var snapshotRevision = 0

    /**
     * The installed modules as the installed list reads them: this model's reads (reloadInstalled),
     * then the container's list as package events change it; each is a new revision.
     */
    val snapshotFlow: Flow<Snapshot> by lazy {
        merge(installedModules, component.installed.drop(1)).map {
            Snapshot(ArrayList(it as List<*>), LinkedHashSet<Any?>(), ++snapshotRevision)
        }
    }

    /** The index modules by package name, from the module list this model loads. */
    val optionsFlow: Flow<Options> by lazy {
        listState.map { (it as ListUiState).items }.distinctUntilChanged().map { items ->
            val byKey = LinkedHashMap<Any?, Any?>()
            for (item in items) {
                val entry = item.toEntry()
                byKey[entry.packageName] = entry
            }
            Options(byKey, emptyMap<Any?, Any?>())
        }
    }

    /**
     * The installed list's preferences: skipped versions, pre-release modules, ignored modules, and
     * the installs handed to the package installer that wait for confirmation (by package name).
     */
    val filterFlow: Flow<InstalledListPreferences> by lazy {
        // The page store's settings group pairs the ignored module ids with the source names.
        combine(component.pageStore.skippedMap, component.pageStore.linkMap, component.pageStore.settingsGroup,
            component.trackedModules.modules) { skipped, preReleases, group, pending ->
            val ignored = (group as KeyValue<*, *>).first as Set<*>
            InstalledListPreferences(skipped, preReleases.keys, ignored, emptyMap<Any?, Any?>(), pending)
        }
    }

    /** The install runs, their messages, and the packages whose run starts or ends. */
    val installState: InstallEvents by lazy {
        InstallEvents(component.installTracker.state, installOwner.host, ViewModelScopes.of(this), component.downloadRunner.state)
    }

    val downloadState: InstallEvents get() = installState

    /** What an install request from the installed screen works with (see InstallTargetJob). */
    val installOwner: InstallOwner by lazy {
        InstallOwner(
            InstallTaskStore(component.installTracker), ReleaseSource(component.indexRepo),
            VariantSnapshotSource(component.pageStore), AssetResolver(), InstallSubmitter(component.downloadRunner),
            RowResetter { id ->
                // Mask 4128767 keeps all but the row map.
                stateFlow.update {
                    InstalledUiState.copy(it, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, it.rowStates - id, null, false, 0, null, 0, 4128767)
                }
            }, InstallHost(),
            InstallMessages(
                { component.context.getString(R.string.install_no_release) },
                { it.message ?: it.toString() },
            ),
        )
    }

    init {
        val repository = component.moduleRepository
        settings = component.installedSource
        variantResolver = VariantResolver(repository, settings)
        installer = component.installer
        store = component.variantStore
        val sourceHolder = component.sourceHolder
        appSettings = component.appSettings
        installManager = component.installManager
        listState = ValueFlows.mutable(ListUiState())
        listFlow = ReadOnlyValueFlow(listState)
        // Only distinct projected values reach visibleList, which holds a fresh ListUiState until
        // the first one arrives.
        val distinctList = FlowOps.distinct(ProjectedFlow(listFlow, 0))
        val listScope = ViewModelScopes.of(this)
        val initialList = ListUiState()
        val policy = SharingPolicies.DEFAULT
        visibleList = FlowSharing.stateIn(distinctList, listScope, policy, initialList)
        val emptyItems = EmptyItems.INSTANCE
        // query starts at 0 with no items, and selection is derived from it.
        query = ValueFlows.mutable(QueryState(0, emptyItems))
        installedModules = ValueFlows.mutable(emptyItems)
        val selectionTransform = LatestTransformLambda(2, null, 2)
        val concurrency = FlowDefaults.concurrency
        val latestSelection = LatestTransform(selectionTransform, null, 2)
        val emptyContext = EmptyContext.INSTANCE
        val overflow = OverflowPolicy.SUSPEND
        val selectionFlow = LatestFlow(latestSelection, query, emptyContext, -2, overflow)
        val selectionScope = ViewModelScopes.of(this)
        val selectedMap = LinkedHashMap<Any?, Any?>()
        val selectedSet = LinkedHashSet<Any?>()
        // Until selectionFlow emits, selection is an empty set with count 0.
        selection = FlowSharing.stateIn(selectionFlow, selectionScope, policy, SelectionSet(selectedMap, selectedSet, 0))
        val installedVariants = store.installedVariants
        val pairLambda = PairCombineLambda(3, null, 1)
        // variantPairs combines installedModules with the store's installed variants, so each
        // reloadInstalled publish also moves it.
        val pairedFlow = PairedFlow(installedModules, installedVariants, pairLambda, 0)
        val variantTransform = LatestTransformLambda(2, null, 1)
        val latestVariants = LatestTransform(variantTransform, null, 2)
        val variantFlow = LatestFlow(latestVariants, pairedFlow, emptyContext, -2, overflow)
        val variantScope = ViewModelScopes.of(this)
        val emptyEntries = EmptyEntries.INSTANCE
        variantPairs = FlowSharing.stateIn(variantFlow, variantScope, policy, Pairs.of(emptyItems, emptyEntries))
        val explicitPreferences = store.explicitPreferences
        val resolvedVariants = store.resolvedVariants
        val variantStates = store.variantStates
        val pendingVariants = store.pendingVariants
        // The cast accepts null, so the fifth source may be null.
        val sourceFlow = sourceHolder.source as CombinedFlow?
        val combineLambda = SelectionCombineLambda(null)
        val flows = arrayOf<ValueFlow?>(explicitPreferences, resolvedVariants, variantStates, pendingVariants, sourceFlow)
        val emptyItemSet = EmptyItemSet.INSTANCE
        selectionState = FlowSharing.stateIn(
            CombinedFlow(flows, combineLambda, 6),
            ViewModelScopes.of(this),
            policy,
            SelectionUiState(emptyEntries, emptyItemSet, emptyItemSet, emptyEntries, emptyEntries),
        )
        snapshot = emptyEntries
        events = UiEvents()
        val manager = installManager
        val context = component.context
        // The bound references route detail calls to this repository, this installManager and this
        // model's reloadInstalled.
        detailController = DetailController(
            ViewModelScopes.of(this),
            ViewModelQuery(this, 0),
            ViewModelCommand(this, 1),
            component.downloadConfig,
            component.detailConfig,
            BoundReference2(
                2, repository, ModuleDetailSource::class.java, "getDetail",
                "getDetail(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2,
            ),
            DetailLoadLambda(this, null),
            DetailActionLambda(this, null, 1),
            BoundReference1(
                1, manager, InstallManager::class.java, "start",
                "start(Lio/github/quatetix/lspstore/data/install/ModuleInstallRequest;)V", 0, 17,
            ),
            BoundReference1(1, manager, InstallManager::class.java, "cancel", "cancel(Ljava/lang/String;)V", 0, 18),
            BoundReference1(
                1, this, ModuleInstallViewModel::class.java, "reloadInstalled",
                "reloadInstalled(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19,
            ),
            context.packageName,
            ContextActions(
                ContextCommand(context, 0),
                ContextQuery(context, 0),
                ContextQuery(context, 1),
                ContextTask(context, 12),
                ContextCommand(context, 1),
            ),
        )
        val variantStore = store
        variantController = VariantController(
            ViewModelScopes.of(this),
            ViewModelQuery(this, 1),
            ViewModelCommand(this, 2),
            BoundReference2(
                2, repository, ModuleDetailSource::class.java, "getDetail",
                "getDetail(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3,
            ),
            ViewModelCommand(this, 3),
            ViewModelCommand(this, 4),
            component.variantConfig,
            component.variantOptions(),
            BoundReference2(
                2, variantStore, VariantPreferences::class.java, "clearVariantState",
                "clearVariantState(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4,
            ),
            BoundReference3(
                3, variantStore, VariantPreferences::class.java, "setExplicitPreference",
                "setExplicitPreference(Ljava/lang/String;Lio/github/quatetix/lspstore/domain/variant/VariantSignature;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0,
            ),
            BoundReference1(
                1, manager, InstallManager::class.java, "start",
                "start(Lio/github/quatetix/lspstore/data/install/ModuleInstallRequest;)V", 0, 20,
            ),
            VariantActions(ViewModelQuery(this, 2), ViewModelQuery(this, 3), ViewModelCommand(this, 5)),
        )
        // These seven tasks run in the ViewModelScopes.of(this) scope, and none is kept in
        // refreshJob.
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 0), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 1), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 2), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 3), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 4), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 5), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelWatcher(this, null, 0), 3)
        // The rows uninstall through root while "Install with root" is on, as installs do.
        ViewModelScopes.of(this).launch {
            component.settings.flow.state.collect { stateFlow.update { it.copy(rootInstall = component.downloadRunner.installer.useRoot()) } }
        }
        val job: CoroutineJob? = refreshJob
        if (job != null) {
            job.cancel(null)
        }
        // The initial refresh passes false, whereas refresh() passes true.
        refreshJob = Launchers.launch(ViewModelScopes.of(this), null, null, RefreshLambda(this, false, null, 1), 3)
    }

    /** Starts the install run of an update row's version (release pick, download, install). */
    fun update(row: UpdateNode) {
        val request = Node(row.version, row.repoPackage, row.repoPackage)
        ViewModelScopes.of(this).launch { InstallTargetJob(installOwner, row.repoPackage.id, request).invoke(this) }
    }

    /** Cancels the install runs of a module's row: the release lookup, else the download and install, and drops them. */
    fun cancelRow(packageId: String) {
        val runs = installOwner.installStore
        for ((taskId, id) in runs.modules) {
            if (id == packageId) {
                runs.cancel(taskId)
                installManager.cancel(taskId)
                runs.removeTask(taskId)
            }
        }
    }

    /**
     * Loads the variant picker's choices: the APKs of the release the row offers that fit the
     * device. A load that a dismiss or a newer picker overtook is dropped.
     */
    fun loadVariants(picker: VariantPicker, row: UpdateNode) {
        val version = ++variantFlow.version
        variantFlow.job?.cancel(null)
        variantFlow.job = CancellableJob(ViewModelScopes.of(this).launch {
            val channel = installOwner.channelFor(row.installed.packageName, row.repoPackage.id)
            val release = runCatching { installOwner.installer.fetchReleases(row.repoPackage.id) }.getOrNull()?.selectRelease(row.version, channel)
            val names = if (release == null) emptyList() else installOwner.resolver.fitting(release).map { it.first.name }
            if (variantFlow.version == version) picker.assets.setValue(names)
        })
    }

    /** Skips the row's offered version ("code-name" by installed package); a later version is offered again. */
    fun skipVersion(row: UpdateNode) {
        val skipped = ValueHolder(row.version.code.toString() + "-" + row.version.name)
        ViewModelScopes.of(this).launch { component.pageStore.updateSetting(row.installed.packageName, skipped) }
    }

    /** Ignores the module's updates, or stops ignoring them. */
    fun toggleIgnoreUpdate(packageName: String) {
        val ignored = packageName in stateFlow.value.ignoredUpdates
        ViewModelScopes.of(this).launch { component.pageStore.setFlag(packageName, !ignored) }
    }

    /** Offers the module's pre-releases as updates, or stops offering them. */
    fun togglePreReleases(packageName: String) {
        val offered = packageName in stateFlow.value.preReleases
        ViewModelScopes.of(this).launch { component.pageStore.setEnabled(packageName, !offered) }
    }

    /** Uninstalls the package through the installer; the package event then takes it off the lists. */
    fun uninstall(packageName: String, root: Boolean) {
        ViewModelScopes.of(this).launch { installer.uninstallPackage(packageName, root) }
    }

    /**
     * Reads selectionState's current value, so the result is a point-in-time copy rather than a
     * live view.
     */
    fun selectedIds(): Set<*> {
        return (selectionState.source.getValue() as SelectionUiState).selectedIds
    }

    /**
     * Any tracked refresh is cancelled first, so only one is kept in refreshJob. The task started
     * alongside it is untracked and later refreshes do not cancel it.
     */
    fun refresh() {
        val job: CoroutineJob? = refreshJob
        if (job != null) {
            job.cancel(null)
        }
        refreshJob = Launchers.launch(ViewModelScopes.of(this), null, null, RefreshLambda(this, true, null, 1), 3)
        Launchers.launch(ViewModelScopes.of(this), null, null, ViewModelTask(this, null, 6), 3)
    }

    /** Loads the installed modules, hands them to the container and publishes them; a failed load changes nothing. */
    fun reloadInstalled(continuation: Continuation<Any?>?): Any? {
        // A frame of this type with the high label bit set is a resume: the bit is cleared to
        // restore the stored label. Any other continuation starts a new call in a new frame.
        val frame: ReloadInstalledContinuation =
            if (continuation is ReloadInstalledContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ReloadInstalledContinuation(this, continuation)
            }
        var result: Any? = frame.result
        val label = frame.label
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        // Label 1 resumes after settings.load, and label 2 after updateInstalled.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val installed = frame.installed
                    ResultChecks.throwOnFailure(result)
                    installedModules.setValue(installed)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                val settings = this.settings
                // installed is cleared before load so the frame holds no list while the load is
                // pending.
                frame.installed = null
                frame.label = 1
                result = settings.load(true, frame)
                if (result === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // A failed load is kept as failure, not thrown, so the call ends with Unit.
                failure = e
            }
        }
        var outcome: Any? = null
        if (failure == null) {
            try {
                // A result that is not a List fails the cast and is treated as a failed load.
                outcome = result as List<*>?
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            outcome = ResultFailure(failure)
        }
        // A failure or a null list returns Unit and leaves installedModules unchanged.
        val installed = (if (outcome !is ResultFailure) outcome else null) as List<*>?
        if (installed == null) {
            return unit
        }
        // The list is kept in the frame so it can be published after updateInstalled resumes.
        frame.installed = installed
        frame.label = 2
        if (component.updateInstalled(installed, frame) === suspended) {
            return suspended
        }
        // The list is published only after updateInstalled returns.
        installedModules.setValue(installed)
        return unit
    }

    /** reloadInstalled, awaited from a coroutine. */
    suspend fun reloadInstalledNow(): Any? = suspendCoroutineUninterceptedOrReturn { reloadInstalled(it) }
}
