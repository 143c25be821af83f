package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Resume check of the main activity (kind 3; first is the container, second the ids of the install
 * runs that were waiting for the user to confirm when the activity came back). The package
 * installer's confirmation screen sits over the activity, so a resume means it has closed. A run
 * the installer settled leaves PENDING_CONFIRMATION (or the tracker) on its own; one still waiting
 * after the grace time was dismissed by the user, and is taken off the tracker so the screens stop
 * showing it as waiting. Runs that began waiting after the resume are not in the snapshot and are
 * left alone.
 */
class PendingInstallCheck(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val container = first as ModuleSyncManager
        @Suppress("UNCHECKED_CAST")
        val pending = second as Set<String>
        if (pending.isEmpty()) return
        // The installer's result broadcast may arrive just after the resume.
        delay(GRACE_MILLIS)
        container.installTracker.runs.update { runs ->
            @Suppress("UNCHECKED_CAST")
            (runs as Map<String, Any>).filterValues { value ->
                val run = value as ModuleInstallRun
                val dismissed = run.taskId in pending && run.stage == InstallStatus.PENDING_CONFIRMATION
                !dismissed
            }
        }
    }

    companion object {
        /** How long a run may stay waiting after the resume before it counts as dismissed. */
        const val GRACE_MILLIS = 1500L
    }
}
