package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A merged lambda; kind 15 reads the animation duration scale of a scope (Compose's
 * MotionDurationScale of its context). This host has no motion scale element, so it is 1
 * (animations run at normal speed), as Compose gives without one.
 */
class DurationScaleReader(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val scope = captured as CoroutineScope
        val element = scope.coroutineContext[AnimationContextKeys.SCALE]
        return element?.scaleFactor ?: 1f
    }
}
