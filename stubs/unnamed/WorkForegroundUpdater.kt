package unnamed

import java.util.concurrent.Executor

/**
 * Stand-in for androidx.work's WorkForegroundUpdater: its task executor (taskExecutor, whose mainThreadExecutor is the main
 * executor) and the foreground mover that shows a worker's notification.
 */
class WorkForegroundUpdater(@JvmField val taskExecutor: TaskExecutor, @JvmField val mover: (java.util.UUID, ForegroundInfo, android.content.Context) -> Unit) {
    class TaskExecutor(@JvmField val mainThreadExecutor: Executor)
}
