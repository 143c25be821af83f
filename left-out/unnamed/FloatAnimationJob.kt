/*
 * Runs one animation pass from fromValue toward toValue. When the two differ, it resets the
 * config, snaps the shared state to fromValue with zero velocity and applies fraction. When they
 * are equal and the value already sits at fromValue, it stops early. Otherwise it waits for a
 * frame and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FloatAnimationJob(
    private val fromValue: Any?,
    private val toValue: Any?,
    private val animatable: AnimationConfig,
    private val coroutineScope: AnimationState,
    internal val fraction: Float
)  {
    suspend operator fun CoroutineScope.invoke() {
        val isStart = fromValue == toValue
        if (isStart) {
            animatable.target = null

            val hasFinished = animatable.valueState.value == fromValue
            // With equal endpoints and the value already at fromValue, the job returns before any
            // fraction, frame or finish call.
            if (hasFinished) {
                return
            }
        } else {
            animatable.reset()
        }

        val alreadyAnimating = fromValue != toValue
        if (alreadyAnimating) {
            coroutineScope.snapTo(fromValue)
            coroutineScope.setVelocity(0L)
            animatable.targetState.value = fromValue
            coroutineScope.setFraction(fraction)
        }

        animatable.setFraction(fraction)
        if (animatable.frameSource.isRunning()) {
            // animateFrame runs as a child of the receiver scope, so awaitFrame below does not
            // wait for it to return.
            this.launch {
                animatable.animateFrame()
            }
        } else {
            animatable.lastFrame = Long.MIN_VALUE
        }

        animatable.awaitFrame()
        animatable.finish()
    }
}
