/*
 * Runs one deferred translation pass for a loaded detail, but only while that detail is still the
 * controller's current one. It always returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The job a loaded detail starts when one of its texts is not in the translation language (kind 0
 * of a merged suspend lambda): translates what has no translation yet, unless a newer detail came
 * (the controller's generation moved on from token).
 */
internal class TranslateMissingBlock(
    @JvmField val controller: PrefetchController,
    @JvmField val token: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // token is the generation captured at launch. Once a newer detail has moved the generation
        // on, this run skips translating entirely.
        if (controller.generation == token) {
            controller.translateIfNeeded(false)
        }
        return Unit
    }
}
