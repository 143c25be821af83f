/*
 * Keeps install runs in one map-valued state flow that is written as whole new maps under the
 * tracker's lock. The job of each run is kept in a separate concurrent map. state and sessionScope
 * both read that same runs flow.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The install runs under way, by id; the main activity looks for those waiting for the user to confirm. */
class InstallTracker {
    @JvmField
    val runs = MutableValueFlow(MutableStateFlow(emptyMap<String, Any>()))

    /** The runs by task id, as the install runner reads them. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<Map<String, ModuleInstallRun>>
        get() = runs as StateFlow<Map<String, ModuleInstallRun>>

    /** The job working on each run, by task id; cancelling a run cancels its job. */
    @JvmField
    val linkMap = ConcurrentHashMap<String, Job>()

    /** The runs as a read-only flow. */
    @JvmField
    val sessionScope = StateStream(runs)

    /** Replaces the run of taskId with change(run); a task with no run is left alone. */
    @Synchronized
    fun update(taskId: String, change: (ModuleInstallRun) -> ModuleInstallRun) {
        val current = state.value
        val run = current[taskId] ?: return
        // Each write stores a new map, so a collector never sees a map that is only partly
        // changed.
        runs.value = current + (taskId to change(run))
    }

    /** Forgets the run of taskId and its job. */
    @Synchronized
    fun remove(taskId: String) {
        runs.value = state.value - taskId
        // The job is only forgotten here, not cancelled.
        linkMap.remove(taskId)
    }
}
