package unnamed

/**
 * Applies the install runs (task id to run) to the installed screen: each run shows under its
 * package name among the detail runs.
 */
class DeferredAction(
    @JvmField val runs: Map<*, *>,
    @JvmField val store: InstalledScreenHost,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        val byPackage = LinkedHashMap<Any?, Any?>()
        for ((taskId, run) in runs) {
            byPackage[(taskId as String).substringBefore(':')] = run
        }
        val state = store.viewModel.stateFlow
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(detailRuns = byPackage))) break
        }
    }
}
