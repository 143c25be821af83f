package unnamed

/**
 * Stand-in for Compose's InfiniteTransition as CoroutineTask kind 9 drives it: each frame gives
 * it the frame time and the duration scale; playTimeNanos is the time since its first frame,
 * scaled.
 */
open class InfiniteTransition {
    @JvmField
    var startTimeNanos = Long.MIN_VALUE

    @JvmField
    var playTimeNanos = 0L

    @JvmField
    var frames = 0

    open fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) startTimeNanos = frameTimeNanos
        playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE else ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
        frames++
    }
}
