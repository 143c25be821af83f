package unnamed

import kotlin.coroutines.Continuation

/**
 * The block that snaps a SeekableTransitionState to target (kind of a merged lambda): the
 * transition's current state becomes target and the fraction goes back to 0.
 */
class SnapToTargetBlock(
    @JvmField val transition: Any,
    @JvmField val owner: SeekableTransitionState,
    @JvmField val target: Any,
    completion: Continuation<*>?,
) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        owner.h.value = target
        owner.m.value = 0f
        return Unit
    }
}
