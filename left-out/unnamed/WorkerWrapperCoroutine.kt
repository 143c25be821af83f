/*
 * Runs a worker's work inside its worker context and turns the result or any failure into a
 * RunOutcome. The outcome is passed with a ResultHolder to the wrapper's executor through an
 * OutcomeAction, and the holder's value is returned.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Variant 0 runs the work itself; the other variant runs variant 0 in the worker's
 * context and maps the outcome.
 */
class WorkerWrapperCoroutine(
    private val wrapper: WorkerRunner,
    private val variant: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant.toInt()) {
            0 -> return wrapper.runWork()
            else -> {
                val outcome: RunOutcome = try {
                    // Any non-zero variant builds a variant-0 instance, so runWork executes in
                    // workerContext rather than the caller's context.
                    withContext(wrapper.workerContext, WorkerWrapperCoroutine(wrapper, 0)) as RunOutcome
                } catch (e: StopException) {
                    StoppedOutcome(e.reason)
                } catch (e: CancellationException) {
                    CancelledOutcome()
                } catch (e: Throwable) {
                    WorkLogger.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
                    FailedOutcome(false)
                }
                val holder = ResultHolder()
                wrapper.executor.execute(OutcomeAction(outcome, holder, wrapper, 7))
                return holder.value
            }
        }
    }
}
