/*
 * Marks a still-registered install task as INSTALLING, then builds a CacheEntry from the request's
 * overrides or the defaults, the package info and the fetched remote size. It stores the entry in
 * resultHolder before submitting it to the registry.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun InstallationRunner.runInstallContinuation(
    taskId: String,
    sourceUrl: String,
    filePath: String,
    hash: String,
    request: InstallRequest?,
    defaultTimeout: Long,
    defaultName: String,
    packageInfo: PackageInfo2,
    targetPath: ResolvedInstallTarget,
    resultHolder: ResultHolder,
) {
    // A task id that is no longer registered ends the run as a cancellation.
    if (!installations.contains(taskId)) {
        throw CancellationException("Installation task was released")
    }

    installations.update(taskId, InstallStatus.INSTALLING)

    // A null request or a null field falls back to the given default.
    val cacheTimeout = request?.timeout ?: defaultTimeout
    val cacheName = request?.name ?: defaultName
    val version = packageInfo.version
    val epoch = System.currentTimeMillis()
    val fingerprint = digestOf(packageInfo)
    // A null fetch result gives a size of 0.
    val size = packageSource.remoteService.fetch(sourceUrl)?.length ?: 0L

    val entry = CacheEntry(
        sourceUrl,
        filePath,
        hash,
        cacheTimeout,
        cacheName,
        version,
        epoch,
        fingerprint,
        taskId,
        targetPath,
        size,
    )
    resultHolder.value = entry
    registry.submit(entry)
}
