package unnamed

class ScheduledRunCoroutine(
    private val start: Any,
    private val end: Any,
    private val config: AnimationConfig,
    private val callback: AnimationTransition,
    private val duration: Float,
) {
    suspend operator fun invoke() {
        // Each invocation builds a fresh FloatAnimationJob and runs it inside coroutineScope.
        kotlinx.coroutines.coroutineScope {
            AnimationManager.FloatAnimationJob(
                start,
                end,
                config,
                callback,
                duration
            ).run()
        }
    }
}
