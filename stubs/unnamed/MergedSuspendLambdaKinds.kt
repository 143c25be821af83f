package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

// Other kinds of the merged suspend lambda MergedSuspendLambda (its kind 11 is the class MergedSuspendLambda).

/** Kind 4: the follow-up block of a EventLoopOwner loop: its outcome goes into ref (what CoroutineTask kind 4 reads after runFollowUp). */
fun MergedSuspendLambda(ref: ObjectRef, owner: EventLoopOwner, completion: Continuation<*>?, kind: Int): SuspendCall = object : SuspendCall {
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
fun MergedSuspendLambda(upstream: Flow<*>, shared: MutableSharedFlow<Any?>, initial: Any?, completion: Continuation<*>?, kind: Int): SuspendCall = object : SuspendCall {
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
