/*
 * Manages APK downloads keyed by a string. startDownload registers a DownloadState in the
 * DownloadRegistry, starts the foreground DownloadService and launches a download job on an IO
 * scope. awaitDownload waits on the registry's state flow for the key and maps the matched status
 * to a file or an IOException. Download jobs sit in activeJobs and finished-file jobs in fileJobs,
 * both keyed by download key. cancelDownload and invalidate cancel the job, drop the registry
 * entry and delete the file.
 */
package unnamed

import android.content.Context
import android.content.Intent
import io.github.quatetix.lspstore.LspStoreApp
import io.github.quatetix.lspstore.data.install.DownloadService
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApkDownloader : ConfigStore {
    val context: Any
    val client: Any
    val httpClient: Any
    val store: Any
    val scope: Any
    /**
     * Key to the job currently downloading it; startDownload overwrites the entry on each start.
     */
    @JvmField val activeJobs: Any
    /**
     * Key to the job handling the finished file; computeIfAbsent keeps one per key.
     */
    val fileJobs: Any
    @JvmField var registry: Any? = null
    /**
     * In the first constructor this is the registry's states, read as a map from key to
     * DownloadState.
     */
    @JvmField val stateFlow: Any

    constructor(context: LspStoreApp, client: StoreManager) {
        this.context = context
        this.client = client
        val builder = HttpClientBuilder()
        val timeUnit: TimeUnit = TimeUnit.SECONDS
        // The connect timeout is 20 seconds and the read timeout 60 seconds, both converted
        // through TimeoutUtil.
        builder.connectTimeout = TimeoutUtil.toMillis(20L, timeUnit)
        builder.readTimeout = TimeoutUtil.toMillis(60L, timeUnit)
        httpClient = HttpClient(builder)
        store = ContextStore(ContextSource(context))
        // The IO dispatcher keeps download and file jobs launched from this scope off the main
        // thread.
        scope = CoroutineScope(Jobs.create() + Dispatchers.IO)
        activeJobs = ConcurrentHashMap<String, Job>()
        fileJobs = ConcurrentHashMap<String, Job>()
        val downloadRegistry = DownloadRegistry()
        registry = downloadRegistry
        stateFlow = downloadRegistry.states
    }

    // Second construction path sharing the same fields; the registry stays unset here.
    constructor(
        component: ComponentRef,
        first: ValueRef,
        link: ValueLink,
        label: String,
        handler: ItemHandler,
        config: ConfigSource,
        second: ValueRef
    ) {
        context = component
        client = first
        httpClient = link
        store = label
        scope = handler
        activeJobs = config
        fileJobs = second
        // The registry stays null here, so methods that cast it to DownloadRegistry need the first
        // constructor.
        stateFlow = StateBuffer()
    }

    suspend fun awaitDownload(key: String, onProgress: (Long, Long) -> Unit): File {
        // The watcher runs alongside the wait with onProgress, and the finally block cancels it
        // whether the wait returns or throws.
        val watcher = (scope as CoroutineScope).launch(block = ProgressWatcher(this, key, onProgress, null, 13))
        try {
            // Suspends until the key's entry satisfies StatePredicate; a null result counts as
            // cancellation.
            val state = FlowOps.firstMatching(
                EntryFlow(stateFlow as Flow, key, 0),
                StatePredicate(2, null, 4)
            ) as DownloadState?
            if (state == null) {
                throw IOException("Download cancelled")
            }
            // The matched state's counts are reported once more before its status is checked.
            onProgress(state.downloaded, state.total)
            // Ordinal 2 is success, ordinal 4 is cancellation; any other status failed.
            val ordinal = state.status.ordinal
            if (ordinal != 2) {
                // For example, ordinal 3 with a null error throws IOException("Download failed").
                if (ordinal != 4) {
                    throw IOException(state.error ?: "Download failed")
                }
                throw IOException("Download cancelled")
            }
            // A success without a file still fails.
            return state.file ?: throw IOException("missing file")
        } finally {
            watcher.cancel()
        }
    }

    /**
     * Unknown keys and completed downloads are left alone, and errors from deleting the file are
     * swallowed.
     */
    @Synchronized
    fun cancelDownload(key: String) {
        val state = ((stateFlow as Flow).store.value as Map<*, *>)[key] as DownloadState? ?: return
        if (state.status == TaskStatus.COMPLETED) {
            return
        }
        (activeJobs as ConcurrentHashMap<String, Job>)[key]?.cancel()
        (registry as DownloadRegistry).remove(key)
        try {
            state.file?.delete()
        } catch (_: Throwable) {
        }
    }

    fun handleDownloadedFile(key: String, pkgInfo: PackageInfo2, file: File?) {
        // computeIfAbsent creates the job only on the first call per key; later calls start the
        // stored job again, which does nothing once it has started.
        if (file != null && file.exists()) {
            val factory = JobFactory(this, file, key, pkgInfo, 6)
            (fileJobs as ConcurrentHashMap<String, Job>).computeIfAbsent(key, factory::create).start()
        }
    }

    fun getApkDir(): File {
        return File((context as LspStoreApp).cacheDir, "apk")
    }

    suspend fun runKeyTask(key: String) {
        withContext(Dispatchers.IO, KeyTask(key, this, null, 3))
    }

    fun startDownload(key: String, pkgInfo: PackageInfo2) {
        // The job being replaced is captured first and handed to the new DownloadJob.
        val previousJob = (activeJobs as ConcurrentHashMap<String, Job>)[key]
        val apkDir: File = getApkDir()
        apkDir.mkdirs()
        val name = pkgInfo.assetName
        // The name keeps what follows the last '/' and then the last '\', replaces every character
        // outside letters, digits, '.', '_' and '-' with '_', is cut to 80 characters and falls
        // back to module.apk when blank; for example "dir/my app?.apk" becomes "my_app_.apk",
        // stored as key-my_app_.apk.
        val withoutSlash = StringOps.afterLast('/', name, name)
        val baseName = StringOps.afterLast('\\', withoutSlash, withoutSlash)
        val safePattern: Pattern = Pattern.compile("[^A-Za-z0-9._-]")
        val sanitized: String = safePattern.matcher(baseName).replaceAll("_")
        val truncated = StringOps.limit(sanitized, 80)
        val destName = if (StringOps.isBlank(truncated)) "module.apk" else truncated
        val destFile = File(apkDir, "" + key + "-" + destName)
        val existingLength = if (destFile.exists()) destFile.length() else 0L
        val expectedSize = pkgInfo.size
        // An existing file with the expected size counts as already downloaded.
        val complete = expectedSize > 0L && existingLength == expectedSize
        val downloads = registry as DownloadRegistry
        // With an expected size of 1000, an existing 1000-byte file gives COMPLETED with total
        // 1000, while a 400-byte file gives RUNNING with downloaded 400 and total 1000; a size of
        // 0 or less is never complete.
        val state = DownloadState(
            key,
            existingLength,
            if (complete) existingLength else expectedSize,
            if (complete) TaskStatus.COMPLETED else TaskStatus.RUNNING,
            destFile,
            null
        )
        val handle: DownloadHandle
        // Increment, insert and publish share the registry's lock, so concurrent starts get
        // distinct sequence numbers.
        synchronized(downloads) {
            handle = DownloadHandle(key, ++downloads.sequence)
            val entry = RegistryEntry(handle, state, (downloads.clock.now() as Number).toLong())
            downloads.entries.put(key, entry)
            downloads.publish(entry)
        }
        // An already complete file skips the service and the network and goes straight to the file
        // handler.
        if (complete) {
            handleDownloadedFile(key, pkgInfo, destFile)
            return
        }
        val appContext: Context = context as LspStoreApp
        val serviceIntent = Intent(appContext, DownloadService::class.java)
        // If the foreground service fails to start, the download job is still launched.
        try {
            appContext.startForegroundService(serviceIntent)
        } catch (_: Throwable) {
        }
        // Launched LAZY so the job is stored in activeJobs before it starts running.
        val job = (scope as CoroutineScope).launch(
            start = CoroutineStart.LAZY,
            block = DownloadJob(previousJob, pkgInfo, destFile, this, handle, key, null)
        )
        (activeJobs as ConcurrentHashMap<String, Job>).put(key, job)
        job.start()
    }

    /**
     * A running download is reused, and a completed one whose file exists goes to the file
     * handler. Anything else, including a completed entry whose file is gone, starts a new
     * download, and the key is returned in every case.
     */
    @Synchronized
    fun getOrStartDownload(pkgInfo: PackageInfo2): String {
        val key: String = DownloadKeys.keyFor(pkgInfo)
        val state = ((stateFlow as Flow).store.value as Map<*, *>)[key] as DownloadState?
        if (state?.status == TaskStatus.RUNNING) {
            return key
        }
        if (state?.status == TaskStatus.COMPLETED) {
            val file = state.file
            if (file != null && file.exists()) {
                handleDownloadedFile(key, pkgInfo, state.file)
                return key
            }
        }
        startDownload(key, pkgInfo)
        return key
    }

    // Called by the container for a tracked install: downloads its target's asset and waits for
    // it; the finished file is handed off like any other download.
    suspend fun download(s: PendingInstall) {
        val asset = s.target?.asset ?: return
        // Progress is ignored, and an already running download of the same asset is awaited rather
        // than restarted.
        awaitDownload(getOrStartDownload(PackageInfo2(asset.name, asset.url, asset.size))) { _, _ -> }
    }

    // Drops the cached download of key (the install runner does so after a failed install), so
    // the next install of the asset downloads it again.
    override fun invalidate(key: String) {
        // Unlike cancelDownload, this also drops completed entries and their files.
        val state = ((stateFlow as Flow).store.value as Map<*, *>)[key] as DownloadState?
        (activeJobs as ConcurrentHashMap<String, Job>)[key]?.cancel()
        (registry as DownloadRegistry).remove(key)
        state?.file?.delete()
    }
}
