// Stand-in for Compose's animate as the state machines call it.
package unnamed

object AnimationHelpers {
    /**
     * Compose's animate(initial, target, spec, block) (mask 4 leaves the initial velocity 0):
     * runs from initial to target over the tween's duration, calling block(value, velocity) once a
     * frame (16 ms) and last with target. With the caller's continuation.
     */
    @JvmStatic
    fun animate(initial: Float, target: Float, spec: TweenSpec, block: (Float, Float) -> Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        handOn(continuation) {
            kotlinx.coroutines.delay(spec.delayMillis.toLong())
            val duration = spec.durationMillis.toLong()
            val start = System.nanoTime()
            var last = initial
            // Paces by wall clock, ignoring MotionDurationScale, unlike Compose's animate, which
            // runs on the frame clock and scales durations.
            while (true) {
                val elapsed = (System.nanoTime() - start) / 1_000_000L
                if (elapsed >= duration) break
                val fraction = elapsed.toFloat() / duration
                val value = initial + (target - initial) * (spec.easing?.invoke(fraction) ?: fraction)
                block(value, (value - last) / 0.016f)
                last = value
                kotlinx.coroutines.delay(16)
            }
            block(target, 0f)
            Unit
        }
}
