package unnamed

import java.util.concurrent.Executor

/** Stand-in for the direct executor (androidx.work's DirectExecutor.INSTANCE): runs a task on the calling thread. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
