package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

// Other kinds of the merged suspend lambda c8 (its kind 11 is the class c8).

/** Kind 4: the follow-up block of a bk0 loop: its outcome goes into ref (what CoroutineTask kind 4 reads after O0). */
fun c8(ref: ObjectRef, owner: bk0, completion: Continuation<*>?, kind: Int): jz0 = object : jz0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        ref.f = owner.current
        return Unit
    }
}

/**
 * Kind 5: shareIn/stateIn's command handler: START collects upstream into shared, STOP leaves it,
 * STOP_AND_RESET_REPLAY_CACHE resets the replay cache, or puts initial back when there is one.
 */
@Suppress("UNCHECKED_CAST")
fun c8(upstream: Flow<*>, shared: MutableSharedFlow<Any?>, initial: Any?, completion: Continuation<*>?, kind: Int): jz0 = object : jz0 {
    override fun invoke(command: Any?, continuation: Any?): Any? = when (command as SharingCommand) {
        SharingCommand.START -> upstream.collect(shared as FlowCollector<*>, continuation as Continuation<*>)
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            if (initial === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(initial)
            Unit
        }
    }
}

/** The marker of "no initial value" shareIn passes. */
@JvmField
val NO_VALUE = Any()
