/*
 * Maps each pending install to a classification, keeping the input order. The installed match is
 * tested first, so a tracked install is evicted even while the backend is unavailable.
 */
package unnamed

/**
 * Decides each candidate: installed as tracked, evicted; otherwise downloaded again once older
 * than staleAfter while the backend is available, else left to retry (inconclusive).
 */
fun classifyModules(
    candidates: List<PendingInstall>,
    lookup: (String) -> InstalledPackage?,
    now: Long,
    staleAfter: Long,
    available: Boolean
): List<ModuleClassification> = candidates.map { entry ->
    if (ModuleMatch.matches(entry, lookup(entry.name))) {
        ModuleClassification(entry, SyncAction.EVICT, false)
    } else if (available && entry.timestamp > 0L && now - entry.timestamp > staleAfter) {
        ModuleClassification(entry, SyncAction.DOWNLOAD, false)
    } else {
        ModuleClassification(entry, SyncAction.RETRY, true)
    }
}
