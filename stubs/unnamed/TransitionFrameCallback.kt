package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The frame callback of Compose's InfiniteTransition.run (kind 8 of a merged lambda): the tooling
 * override's time (state) or else the frame time goes to the transition with the current duration
 * scale, which is then read again for the next frame.
 */
class TransitionFrameCallback(
    @JvmField val state: MutableStateValue,
    @JvmField val transition: InfiniteTransition,
    @JvmField val scale: FloatRef,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val time = state.value as Long? ?: frameTimeNanos
        transition.onFrame(time, scale.f)
        scale.f = DurationScaleReader(scope, 15).invoke() as Float
        return Unit
    }
}
