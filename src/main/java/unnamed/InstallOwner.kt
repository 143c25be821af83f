/*
 * Gathers what an install request job needs, plus the helpers behind it. InstallTaskStore keeps at
 * most one run per module in the tracker's run map, with task ids made of package name, colon and
 * a random UUID. VariantSnapshotSource reads the pre-release set that channelFor checks.
 * AssetResolver filters a release's assets to the device's ABIs and picks one. InstallSubmitter
 * rebuilds the target with the request's package and version and hands it to the download runner.
 * Blocked outcomes reach the screen through InstallHost's state flow.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import io.github.quatetix.lspstore.domain.variant.`VariantSignature$Companion`
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * What an install request job (InstallTargetJob) works with: the install runs, the module's
 * releases, the variant choices, the asset picker, the install queue, the row reset, the screen it
 * reports to and its messages, and the ids of the requests under way.
 */
class InstallOwner(
    @JvmField val installStore: InstallTaskStore,
    @JvmField val installer: ReleaseSource,
    @JvmField val variantStore: VariantSnapshotSource,
    @JvmField val resolver: AssetResolver,
    @JvmField val installQueue: InstallSubmitter,
    @JvmField val resetter: RowResetter,
    @JvmField val host: InstallHost,
    @JvmField val messages: InstallMessages,
    @JvmField val settingsGroup: MutableSet<String> = ConcurrentHashMap.newKeySet(),
) {
    /** The channel a module's update comes from: pre-releases when the module is allowed them, else stable. */
    suspend fun channelFor(packageName: String, packageId: String): ReleaseChannel =
        if (isPreReleaseAllowed(packageName, packageId, variantStore.current().preReleaseIds)) ReleaseChannel.PRE_RELEASE else ReleaseChannel.STABLE

    /** Shows why the release could not be installed here. */
    fun onInstallBlocked(outcome: InstallBlocked) {
        // InstallEvents reads non-null messages from this flow. Setting a reason equal to the
        // current one emits nothing, since StateFlow skips equal values and InstallHostState is a
        // data class.
        host.stateHolder.state.value = host.stateHolder.state.value.copy(message = outcome.reason)
    }
}

/** Whether pre-releases may be installed for the module: its package name or id was allowed. */
fun isPreReleaseAllowed(packageName: String, packageId: String, preReleaseIds: Set<String>): Boolean =
    packageName in preReleaseIds || packageId in preReleaseIds

/** The install runs as install requests start, move on and end them; each run has its module. */
class InstallTaskStore(@JvmField val tracker: InstallTracker) {
    @JvmField
    val modules = ConcurrentHashMap<String, String>()

    @JvmField
    val cancelHandlers = ConcurrentHashMap<String, () -> Unit>()

    /** Starts a queued run for the module; null while the module already has one. */
    @Synchronized
    fun startTask(packageId: String, packageName: String): String? {
        // A run the tracker no longer holds (finished, failed, or its install confirmed) has ended.
        modules.keys.retainAll(tracker.state.value.keys)
        // This check follows the pruning, so a module whose last run the tracker already dropped
        // can start again. @Synchronized keeps two calls for the same module from both passing it.
        if (modules.containsValue(packageId)) return null
        val taskId = packageName + ":" + UUID.randomUUID()
        modules[taskId] = packageId
        tracker.runs.value = tracker.state.value + (taskId to ModuleInstallRun(null, taskId, 4))
        return taskId
    }

    fun updateStatus(taskId: String, status: InstallStatus) {
        // Rebuilds the run with the new status and every other field kept. Going through
        // tracker.update means an id with no run is ignored.
        tracker.update(taskId) { ModuleInstallRun(it.asset, it.taskId, status, it.downloaded, it.total, it.logs) }
    }

    fun setCancelHandler(handler: () -> Unit, taskId: String) {
        cancelHandlers[taskId] = handler
    }

    fun cancel(taskId: String) {
        cancelHandlers[taskId]?.invoke()
    }

    @Synchronized
    fun removeTask(taskId: String) {
        // Clears the module entry, the cancel handler and the tracker's run and job together, so
        // the module can start a new run right away.
        modules.remove(taskId)
        cancelHandlers.remove(taskId)
        tracker.remove(taskId)
    }
}

/** A module's releases, from its detail record in the module index. */
class ReleaseSource(@JvmField val repository: ModuleIndexRepository) {
    suspend fun fetchReleases(packageId: String): ModuleDetail = repository.fetchModule(packageId).toDetail()
}

/** The modules allowed pre-releases and the stored variant state of each module. */
class VariantSnapshot(
    @JvmField val preReleaseIds: Set<String>,
    @JvmField val variants: Map<String, ModuleVariantState>,
)

/** Reads the modules allowed pre-releases and the variant states, both stored by the page store. */
class VariantSnapshotSource(@JvmField val pageStore: PageStore) {
    suspend fun current(): VariantSnapshot {
        // first() takes one value of the store's data and stops collecting, so each call reads a
        // fresh snapshot.
        val values = ComponentProvider.store(pageStore.app).data().first()
        return VariantSnapshot(PageStore.decodeList(values[SettingKeys.linkMap]).toSet(), pageStore.decodeMap(values[SettingKeys.metadata]))
    }
}

/** The asset prepared for an install, or why there is none. */
class PreparedInstall(@JvmField val outcome: InstallOutcome)

/**
 * Picks the APK of a release for this device: the one the variant names when it fits, else the
 * first whose ABIs the device supports (in the device's ABI order, release builds before debug
 * builds), else one for every ABI.
 */
class AssetResolver(@JvmField val deviceAbis: List<String> = Build.SUPPORTED_ABIS.toList()) {
    fun prepare(release: Release, variant: VariantSignature?, app: PackageEntry): PreparedInstall {
        @Suppress("UNCHECKED_CAST")
        val apks = release.assets() as List<ReleaseAsset>
        // Every choice below, the variant's included, comes from this filtered list of assets that
        // suit the device.
        val fitting = fitting(release)
        // The variant's apkName is a file name without its version and hash tokens.
        val named = variant?.apkName
        // The variant wins outright, but only when it names an APK and one fitting file parses to
        // that same apkName.
        fitting.firstOrNull { named != null && `VariantSignature$Companion`.fromApkName(it.first.name, null).apkName == named }
            ?.let { return PreparedInstall(InstallReady(it.first)) }
        for (abi in deviceAbis) {
            // sortedBy on a Boolean puts false first, so a release build beats a debug build for
            // the same ABI. ABI order is checked first: on a device listing arm64-v8a before
            // armeabi-v7a, an arm64-v8a debug APK beats an armeabi-v7a release one.
            val match = fitting.filter { abi in it.second.abis }.sortedBy { it.second.debug }.firstOrNull()
            if (match != null) return PreparedInstall(InstallReady(match.first))
        }
        // Only universal assets and assets whose names give no ABI reach this point, again release
        // builds first. When there are none, the install is blocked and the message lists the
        // device ABIs.
        val any = fitting.sortedBy { it.second.debug }.firstOrNull()
            ?: return PreparedInstall(InstallBlocked("No APK of ${release.key} fits ${deviceAbis.joinToString()}", apks))
        return PreparedInstall(InstallReady(any.first))
    }

    /** The release's APKs whose ABIs the device supports, or that fit every ABI, with their parsed names. */
    fun fitting(release: Release): List<Pair<ReleaseAsset, ParsedRelease>> {
        @Suppress("UNCHECKED_CAST")
        return (release.assets() as List<ReleaseAsset>).map { it to ReleaseNameParser.parse(it.name) }.filter { (_, info) ->
            info.universal || info.abis.isEmpty() || info.abis.any { it in deviceAbis }
        }
    }
}

/**
 * Hands install requests to the download runner, which downloads the asset and installs it; the
 * target carries the package and version the request installs.
 */
class InstallSubmitter(@JvmField val runner: DownloadTaskRunner) {
    fun submit(request: InstallRequest) {
        val t = request.resolvedTarget
        // The first six fields come from the resolved target unchanged; the package name and
        // version always come from the request.
        val target = ResolvedInstallTarget(t.releaseTag, t.releaseVersion, t.publishedAt, t.asset, t.signature,
            t.explicitSelection, request.packageName, request.versionCode, request.versionName)
        runner.startDownload(ResolvedInstallRequest(target, request.taskId))
    }
}

/** Puts a module's row back to its idle state. */
fun interface RowResetter {
    fun reset(packageId: String)
}

/** What the install screen shows of a request: its last message. */
data class InstallHostState(val message: String? = null)

class InstallStateHolder(@JvmField val state: MutableStateFlow<InstallHostState> = MutableStateFlow(InstallHostState()))

/** The screen an install request reports to, with its main-thread handler. */
class InstallHost(@JvmField val stateHolder: InstallStateHolder = InstallStateHolder()) {
    /**
     * Bound to the main looper, so blocks given to post run later on the main thread, in the order
     * they were posted.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}

/** Turns a failure into the text shown for it. */
fun interface ErrorDescriber {
    fun describe(e: Throwable): String
}

class InstallMessages(
    @JvmField val noRelease: Supplier<String>,
    @JvmField val error: ErrorDescriber,
)
