/*
 * Moves an animated value toward target.f and reports each change to animator.c with the given
 * scope. Each pass measures the remaining delta. If the controller is immediate or the delta is
 * under threshold, the whole delta is reported at once; otherwise the value steps by one threshold
 * and then tweens the rest. After either branch, lf0.e decides whether another pass runs, unless a
 * frame saw the controller turn immediate.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class SmoothScrollCoroutine(
    private val target: FloatRef,
    private val animatedValue: ObjectRef,
    private val controller: ObjectRef,
    private val threshold: Float,
    private val animator: lf0,
    private val step: Float,
    private val spec: p93,
) {

    suspend operator fun invoke(value: StepScope) {
        var cycle = true
        while (cycle) {
            cycle = false
            val delta = target.f - ((animatedValue.f as jc).g.value as Number).toFloat()
            if ((controller.f as ControllerState).immediate || abs(delta) < threshold) {
                animator.c(value, delta)
                cycle = lf0.e(animator, controller, target, spec, animatedValue, 50L)
                continue
            } else {
                // With a delta of -25 and a threshold of 10, the first step is -10 in the delta's
                // direction.
                val stepDelta = delta.sign * threshold
                animator.c(value, stepDelta)
                val stepped = animatedValue.f as jc
                animatedValue.f = hm.C(stepped, (stepped.g.value as Number).toFloat() + stepDelta)
                // Animation time follows the remaining distance, capped at 100 ms
                val ms = b12.S(abs(target.f - ((animatedValue.f as jc).g.value as Number).toFloat()) / step)
                    .coerceAtMost(100)
                val state = animatedValue.f as jc
                val onFrame = {
                    if ((controller.f as ControllerState).immediate) {
                        cycle = true
                    }
                }
                var scrolledTo = (state.g.value as Number).toFloat()
                AnimationHelpers.q(state, target.f, TweenSpec.tween(ms, 2, ol0.c), true) {
                    val current = (this.value as Number).toFloat()
                    // Only the change since the previous frame is passed on, so frames at 30 then
                    // 42 from a start of 20 report 10 then 12.
                    animator.c(value, current - scrolledTo)
                    scrolledTo = current
                    onFrame()
                }
                if (!cycle) {
                    cycle = lf0.e(animator, controller, target, spec, animatedValue, 50L - ms)
                }
            }
        }
    }
}
