/*
 * Returns a copy of a run whose log is a new ArrayList with message appended. The old run's list
 * is left unchanged.
 */
package unnamed

import java.util.ArrayList

/** Adds a line to an install run's log. kind is the merged lambda's number (10 here). */
class StatusNote(@JvmField val message: String, @JvmField val kind: Int) : (ModuleInstallRun) -> ModuleInstallRun {
    override fun invoke(run: ModuleInstallRun): ModuleInstallRun {
        val logs = ArrayList<Any?>(run.logs)
        logs.add(message)
        // 1 | 4 | 8 | 16 keeps asset, stage and progress; the logs are replaced.
        return ModuleInstallRun.`copy$default`(run, null, null, 0L, 0L, logs, 29)
    }
}
