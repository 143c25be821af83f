// Thin name for a kotlinx.coroutines CompletableDeferred<Unit> as the code calls it.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class CompletionSignal {
    @JvmField
    val deferred = CompletableDeferred<Unit>()

    fun isDone(): Boolean = deferred.isCompleted

    fun complete(value: Unit): Boolean = deferred.complete(value)
}
