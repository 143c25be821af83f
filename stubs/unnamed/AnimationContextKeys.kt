package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Compose's context keys: INFINITE_POLICY is InfiniteAnimationPolicy's (a test host's policy for
 * endless animations), SCALE MotionDurationScale's.
 */
object AnimationContextKeys {
    @JvmField
    val INFINITE_POLICY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}

    @JvmField
    val SCALE: CoroutineContext.Key<Scale> = object : CoroutineContext.Key<Scale> {}

    /** MotionDurationScale: how much slower (above 1) or faster animations run; 0 turns them off. */
    class Scale(@JvmField val scaleFactor: Float) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*>
            get() = SCALE
    }
}
