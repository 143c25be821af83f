package unnamed

/** Stand-in for Compose's Transition as CoroutineTask kind 11 reads it: l holds its total duration in nanoseconds. */
class AnimationTransition(totalDurationNanos: Long) {
    @JvmField
    val l = MutableStateValue(totalDurationNanos)
}
