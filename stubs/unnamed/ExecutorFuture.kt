package unnamed

import java.util.concurrent.Executor

/**
 * Stand-in for a ListenableFuture (androidx.concurrent's) run on an executor: ExecutorFuture(executor, task, 0)
 * runs task there; g is the completer state that CoroutineTask kind 18 reads (isDone, a to add a
 * listener).
 */
class ExecutorFuture private constructor() {
    @JvmField
    val g = State()

    constructor(executor: Executor, task: () -> Any?, kind: Int) : this() {
        executor.execute {
            try {
                g.complete(task(), null)
            } catch (e: Throwable) {
                g.complete(null, e)
            }
        }
    }

    /** The future's state: done, its value or failure, and the listeners run once it is done. */
    class State {
        private val listeners = ArrayList<Pair<Runnable, Executor>>()

        @Volatile
        private var done = false

        @Volatile
        @JvmField
        var value: Any? = null

        @Volatile
        @JvmField
        var failure: Throwable? = null

        fun isDone(): Boolean = done

        fun complete(value: Any?, failure: Throwable?) {
            val run: List<Pair<Runnable, Executor>>
            synchronized(this) {
                if (done) return
                this.value = value
                this.failure = failure
                done = true
                run = ArrayList(listeners)
                listeners.clear()
            }
            for ((listener, executor) in run) executor.execute(listener)
        }

        fun a(listener: Runnable, executor: Executor) {
            synchronized(this) {
                if (!done) {
                    listeners.add(listener to executor)
                    return
                }
            }
            executor.execute(listener)
        }
    }

    companion object {
        /** A future already completed with value. */
        @JvmStatic
        fun completed(value: Any?): ExecutorFuture = ExecutorFuture().also { it.g.complete(value, null) }
    }
}
