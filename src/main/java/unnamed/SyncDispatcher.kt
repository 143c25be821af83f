/*
 * Limits downloads so that each package name has at most one in flight, and removes finished
 * installs from tracking and from the install queue. The private constructor takes every part.
 * Each public constructor fills the other half with null, so the tracked-install parts are null in
 * the update-check build and the reverse. Methods that need a missing part fall back to false or
 * null instead of failing.
 */
package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs the downloads the sync decides on, one at a time per package, and drops tracked installs
 * once done. Built twice by the container: for the tracked installs (pageStore, trackedModules,
 * queue, aliases, installed lookup) and for the update checks (index, pages, downloader, cache,
 * settings); each build holds the parts it was given.
 */
class SyncDispatcher private constructor(
    @JvmField val pageStore: PageStore,
    @JvmField val trackedModules: TrackedModules?,
    @JvmField val installQueue: InstallQueue?,
    @JvmField val aliasStore: AliasStore?,
    @JvmField val lookup: ((String) -> InstalledPackage?)?,
    @JvmField val indexRepo: ModuleIndexRepository?,
    @JvmField val apkDownloader: ApkDownloader?,
    @JvmField val cacheHolder: StateHolder?,
    @JvmField val preferences: (() -> Preferences)?,
    @JvmField val context: Context?
) {
    constructor(
        pageStore: PageStore,
        trackedModules: TrackedModules,
        installQueue: InstallQueue,
        aliasStore: AliasStore,
        lookup: (String) -> InstalledPackage?
    ) : this(pageStore, trackedModules, installQueue, aliasStore, lookup, null, null, null, null, null)

    constructor(
        indexRepo: ModuleIndexRepository,
        pageStore: PageStore,
        apkDownloader: ApkDownloader,
        cacheHolder: StateHolder,
        preferences: () -> Preferences,
        context: Context
    ) : this(pageStore, null, null, null, null, indexRepo, apkDownloader, cacheHolder, preferences, context)

    /** Packages whose download is running. */
    @JvmField
    val running: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Runs download for s unless one for the same package is already running. */
    suspend fun sync(s: PendingInstall, download: suspend () -> Unit) {
        // add on the concurrent key set is atomic. Of two concurrent syncs for one name, only the
        // first runs download; the other returns at once without waiting for it.
        if (!running.add(s.name)) return
        try {
            download()
        } finally {
            // The name is removed in finally, so a failed or cancelled download frees it for the
            // next sync.
            running.remove(s.name)
        }
    }

    /** Drops the tracked install s (when it is still the tracked one); true when it was dropped. */
    fun evict(s: PendingInstall): Boolean {
        // Without trackedModules, as in the update-check build, nothing is dropped and false is
        // returned.
        val dropped = trackedModules?.untrack(s) ?: false
        // Skipped when untrack returned false, so the queue is left alone when the tracked record
        // was already a different one.
        if (dropped) installQueue?.queue?.remove(s)
        return dropped
    }

    /** The installed package name, or null when it is not installed (or nothing can tell). */
    fun installedLookup(name: String): InstalledPackage? = lookup?.invoke(name)
}
