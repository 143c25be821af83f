package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The per-frame block of a seek animation (kind 12 of a merged lambda): the fraction follows the
 * animated value; once it reaches 0 the transition's state is target.
 */
class SeekFrameBlock(
    @JvmField val scope: CoroutineScope,
    @JvmField val owner: SeekableTransitionState,
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Float, Float) -> Any? {
    override fun invoke(value: Float, velocity: Float): Any? {
        owner.m.value = value
        if (value == 0f) owner.h.value = target
        return Unit
    }
}
