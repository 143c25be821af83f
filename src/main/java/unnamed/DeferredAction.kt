/*
 * Rebuilds the installed screen's per-package run cells and swaps them into the view model's
 * state.
 */
package unnamed

/**
 * Applies the install runs (task id to run) to the installed screen: each run shows under its
 * package name among the detail runs, as the Cell (stage and progress) its update row reads.
 */
class DeferredAction(
    @JvmField val runs: Map<*, *>,
    @JvmField val store: InstalledScreenHost,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        val byPackage = LinkedHashMap<Any?, Any?>()
        for ((taskId, run) in runs) {
            // The update rows read a Cell: the run's stage and progress.
            val moduleRun = run as ModuleInstallRun
            // The package is the task id up to its first colon, e.g. "org.example:3" gives
            // "org.example"; when two runs share a package, the later one in iteration order
            // stays.
            byPackage[(taskId as String).substringBefore(':')] = Cell(moduleRun.stage, moduleRun.downloaded, moduleRun.total, true)
        }
        val state = store.viewModel.stateFlow
        // Retries the compare-and-set until no other writer changed the state between the read and
        // the write, so their changes are kept.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(detailRuns = byPackage))) break
        }
    }
}
