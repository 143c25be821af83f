/*
 * Returns a copy of an install run moved to a new stage. Only kind 1 gives INSTALLING; every other
 * kind, not just 0, gives DOWNLOADING.
 */
package unnamed

/**
 * Moves an install run to another stage: kind 0 to DOWNLOADING, kind 1 (the download is done) to
 * INSTALLING.
 */
class StageChange(@JvmField val kind: Int) : (ModuleInstallRun) -> ModuleInstallRun {
    override fun invoke(run: ModuleInstallRun): ModuleInstallRun {
        val stage = if (kind == 1) InstallStatus.INSTALLING else InstallStatus.DOWNLOADING
        // 1 | 8 | 16 | 32 keeps asset, progress and logs.
        return ModuleInstallRun.`copy$default`(run, null, stage, 0L, 0L, null, 57)
    }
}
