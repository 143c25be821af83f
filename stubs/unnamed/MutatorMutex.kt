// Stand-in for Compose foundation's MutatorMutex (with MutatePriority and Mutator), which no
// registry here serves: a mutation of higher or equal priority cancels the one under way, and
// mutations run one at a time under the mutex.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** How urgent a mutation is; a mutation interrupts those of the same or a lower priority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** One running mutation: its priority and the job doing it. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class MutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()

    /** Makes mutator the current one, cancelling the one it replaces; throws when it may not. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = currentMutator.get()
            if (old == null || mutator.canInterrupt(old)) {
                if (currentMutator.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
