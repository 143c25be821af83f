package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class ContinuationRunner(
    val value: Any?,
    val kind: Byte
) {

    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        // Kind 0 runs the pending action and returns its result. Any other kind suspends.
        0 -> (value as PendingAction).invoke()
        else -> {
            val target = value as ContinuationTarget
            // Raise the flag and park until the target resumes the stored continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                target.state.flag.value = true
                target.continuation = continuation
            }
            Unit
        }
    }
}
