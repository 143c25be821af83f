package unnamed

class TaskFailureHandler(
    val source: Any?,
    val kind: Byte
) {
    /** As the plugin builders make it: the continuation slot of the suspend lambda stays null. */
    constructor(source: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(source, kind)

    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind.toInt()) {
            0, 1 -> {
                val receiver = first as ErrorSink
                // Kinds 0 and 1 share this path. The cause is normalized once, and that same value
                // goes to the handlers and is returned.
                val cause = MathUtil.normalize(second as Throwable)
                FailureHandlers.dispatch(source as List<*>, cause, receiver)
                cause
            }
            else -> {
                val holder = first as JobHolder
                @Suppress("UNCHECKED_CAST")
                val block = second as suspend () -> Any?
                val child = ChildJob(holder.currentJob)
                // The !! throws if the owner's scope context has no job entry, and the cast
                // requires that entry to be a ParentJob.
                val parent = (source as ScopeOwner).scope.context.get(ContextKeys.job)!! as ParentJob
                // Link the child job and the parent job so each side learns when the other completes.
                val handle = parent.onCompletion(CompletionLink(child, 23))
                child.onCompletion(CompletionLink(handle, 24))
                try {
                    holder.currentJob = child
                    block()
                } catch (e: Throwable) {
                    try {
                        // On failure the child records the error before it is rethrown, and the
                        // finally still finishes the child.
                        child.completeWith(FailedState(e, false))
                        throw e
                    } finally {
                        child.finish()
                    }
                }
                // This runs only after the block returns normally.
                child.finish()
                Unit
            }
        }
    }
}
