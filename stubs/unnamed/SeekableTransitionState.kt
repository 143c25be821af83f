package unnamed

/**
 * Stand-in for Compose's SeekableTransitionState as CoroutineTask kind 11 reads it: the current
 * state (h), the seek fraction (m), the transition it drives (j, null before it is composed) and
 * the lock its changes run under (p).
 */
class SeekableTransitionState(initial: Any?) {
    @JvmField
    val h = MutableStateValue(initial)

    @JvmField
    val m = Fraction()

    @JvmField
    var j: Any? = null

    @JvmField
    val p: MutexHandle = MutexLock()

    /** The fraction (0 to 1) the transition is seeked to; h() reads it. */
    class Fraction {
        @Volatile
        @JvmField
        var value = 0f

        fun h(): Float = value
    }
}
