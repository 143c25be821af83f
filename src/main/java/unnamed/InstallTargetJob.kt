/*
 * Runs one install job for a package by registering a task, fetching releases, choosing one for
 * the installed version and channel, and preparing it with the package's variant settings. A ready
 * result is submitted to the install queue, while a blocked or missing result is reported through
 * the host. The handedOff flag lets the finally block remove the task only when the queue did not
 * take it, and the package's settingsGroup entry is removed on every exit.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext

// ── 安装请求协程 ──────────────────────────────────────────────────────────────

/**
 * 单次安装任务的执行体：登记任务、匹配发布版本，并把结果交给安装队列或界面。
 */
class InstallTargetJob(
    private val owner: InstallOwner,
    private val packageId: String,
    private val request: Node,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val hint = request.installed
        val pkgEntry = request.app
        // 任务交给安装队列后，结束时不再移除该任务
        var handedOff = false
        var lastTarget: String? = null
        try {
            // A null task id means no task was registered, so the job returns early, and the
            // finally block then removes only the settings entry.
            val resolveResult = owner.installStore.startTask(packageId, pkgEntry.packageName)
            if (resolveResult == null) {
                return
            }
            lastTarget = resolveResult

            owner.installStore.updateStatus(resolveResult, InstallStatus.PREPARING)
            val job = scope.coroutineContext[Job]
            // Cancelling through the store cancels the Job of the scope passed in, and that Job is
            // null-safe here.
            owner.installStore.setCancelHandler({ job?.cancel() }, resolveResult)

            val probed = owner.installer.fetchReleases(packageId)
            coroutineContext.ensureActive()
            val matched = probed.selectRelease(hint, owner.channelFor(pkgEntry.packageName, packageId))
            if (matched != null) {
                // Looks up the variant by packageId first, then by package name, and falls back to
                // default state.
                val variant = owner.variantStore.current().variants[packageId]
                    ?: owner.variantStore.current().variants[pkgEntry.packageName]
                    ?: ModuleVariantState()
                val prepared = owner.resolver.prepare(matched, variant.forApp(pkgEntry), pkgEntry)
                coroutineContext.ensureActive()
                when (val outcome = prepared.outcome) {
                    is InstallReady -> {
                        val version = matched.version
                        // This is set before submit, so if submit throws, the task stays in the
                        // store.
                        handedOff = true
                        owner.installQueue.submit(
                            InstallRequest(
                                packageId,
                                request.module.name,
                                outcome.asset,
                                pkgEntry.packageName,
                                version?.versionCode ?: hint.versionCode,
                                version?.versionName ?: hint.versionName,
                                resolvedTarget = ResolvedInstallTarget.from(matched, outcome.asset, false),
                                taskId = resolveResult,
                            )
                        )
                    }
                    is InstallBlocked -> {
                        owner.resetter.reset(packageId)
                        coroutineContext.ensureActive()
                        owner.host.post { owner.onInstallBlocked(outcome) }
                    }
                }
            } else {
                owner.host.stateHolder.state.update { it.copy(message = owner.messages.noRelease.get()) }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not turned into an error message.
            throw e
        } catch (e: Exception) {
            // Checks cancellation again so that a failure raised after cancel is not shown as a
            // message.
            coroutineContext.ensureActive()
            owner.host.stateHolder.state.update { it.copy(message = owner.messages.error.describe(e)) }
        } finally {
            owner.settingsGroup.remove(packageId)
            if (!handedOff && lastTarget != null) {
                owner.installStore.removeTask(lastTarget)
            }
        }
    }
}
