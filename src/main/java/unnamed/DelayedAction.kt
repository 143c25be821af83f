/*
 * Waits, then hands an inactive-row action for one key to the updater, carrying the generation and
 * status captured at launch.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The delayed follow-up of an installed row's status change: after delayMillis the row goes
 * inactive (RouteActionHandler kind 3), but only while the action's generation is current and the
 * row still has the status it had when the follow-up was launched.
 */
class DelayedAction(
    @JvmField val delayMillis: Long,
    @JvmField val context: ActionContext,
    @JvmField val generation: Int,
    @JvmField val key: String,
    @JvmField val status: InstallStatus,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** Runs the follow-up in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    suspend fun run(): Any? {
        // The wait is cancellable; a coroutine cancelled during it never dispatches.
        delay(delayMillis)
        // The generation and status checks are left to RouteActionHandler, which receives the
        // launch-time values.
        context.updater.dispatch(RouteActionHandler(context, generation, key, status, 3.toByte()))
        return Unit
    }
}
