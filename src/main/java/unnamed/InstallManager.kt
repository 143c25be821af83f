/*
 * A thin pass-through: start and cancel go straight to the download runner, with no state or
 * checks of their own.
 */
package unnamed

/** Starts and cancels install runs for the install view model, through the download runner. */
class InstallManager(@JvmField val runner: DownloadTaskRunner) {
    fun start(request: ResolvedInstallRequest) {
        runner.startDownload(request)
    }

    fun cancel(taskId: String) {
        runner.cancelTask(taskId)
    }
}
