/*
 * Decides, for one tracked install, whether the installed package now matches it and what the sync
 * should do next. matches compares the strongest identity the record carries, and planUpdate
 * checks for a match before it applies the age limits.
 */
package unnamed

/** What the sync does with a tracked install; the sync code relies on this order (0, 1, 2). */
enum class SyncAction { EVICT, RETRY, DOWNLOAD }

/** A tracked install with its decided action; inconclusive when it is to be looked at again. */
class ModuleClassification(
    @JvmField val entry: PendingInstall,
    @JvmField val action: SyncAction,
    @JvmField val inconclusive: Boolean
)

object ModuleMatch {
    /**
     * True when the installed package is the tracked install: the same version code when one was
     * tracked, else the same version name when one was tracked, else installed at or after the
     * install started.
     */
    @JvmStatic
    fun matches(m: PendingInstall, code: Long?, inst: Long?, nv: String?): Boolean = when {
        // A tracked version code decides alone: a matching name with another code is no match.
        m.versionCode != null -> code != null && code == m.versionCode
        m.versionName != null -> nv != null && nv == m.versionName
        else -> inst != null && inst >= m.timestamp
    }

    /**
     * A missing installed package never matches; its lastUpdateTime stands in for the install
     * time.
     */
    fun matches(m: PendingInstall, installed: InstalledPackage?): Boolean =
        installed != null && matches(m, installed.versionCode, installed.lastUpdateTime, installed.versionName)

    /**
     * An installed match is evicted, and so is a record older than maxAge; a record older than a
     * minute is downloaded again while the backend is available; any other is kept.
     */
    @JvmStatic
    fun planUpdate(module: PendingInstall, installed: InstalledPackage?, now: Long, maxAge: Long, available: Boolean): SyncAction {
        if (matches(module, installed)) return SyncAction.EVICT
        val age = now - module.timestamp
        // A timestamp of 0 or less skips both age rules, so such a record is evicted only by a
        // match and is otherwise retried.
        if (module.timestamp > 0L && age > maxAge) return SyncAction.EVICT
        // Example: with maxAge 3600000, an age of 90000 gives DOWNLOAD when available and RETRY
        // otherwise; an age of 30000 gives RETRY.
        if (available && module.timestamp > 0L && age > 60000L) return SyncAction.DOWNLOAD
        return SyncAction.RETRY
    }
}
