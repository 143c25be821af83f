/*
 * Turns install state into three hot event streams started at once in scope. messages merges the
 * host's non-null messages with the runner's. queued and finished compare the run map's keys
 * between emissions and report package names. shareIn keeps no replay here, so a collector that
 * subscribes late misses earlier events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * What the install view model hears of install runs: the runs (task id to run), their messages
 * (the install requests' and the download runner's: installed, download or install failed),
 * and the package of each run that starts (queued) or ends (finished).
 */
class InstallEvents(
    @JvmField val installed: StateFlow<Map<String, ModuleInstallRun>>,
    host: InstallHost,
    scope: CoroutineScope,
    runnerMessages: Flow<Any?>,
) {
    @JvmField
    val messages: SharedFlow<String> =
        merge(host.stateHolder.state.mapNotNull { it.message }, runnerMessages.mapNotNull { it as String? }).shareIn(scope, SharingStarted.Eagerly)

    @JvmField
    val queued: SharedFlow<String> = changes(started = true).shareIn(scope, SharingStarted.Eagerly)

    @JvmField
    val finished: SharedFlow<String> = changes(started = false).shareIn(scope, SharingStarted.Eagerly)

    private fun changes(started: Boolean): Flow<String> = flow {
        var before = emptySet<String>()
        installed.collect { runs ->
            val now = runs.keys
            for (taskId in if (started) now - before else before - now) {
                // Task ids have the form "package:uuid", so a task id "pkg:1a2b" emits "pkg". Two
                // runs of one package that appear in the same emission emit it twice.
                emit(taskId.substringBefore(':'))
            }
            before = now
        }
    }
}
