package unnamed

/** The listener that resumes a continuation with a done future's value or failure (kind 8 of a merged lambda). */
class FutureResumer(@JvmField val future: ExecutorFuture, @JvmField val continuation: CancellableContinuationImpl, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val failure = future.g.failure
        continuation.resumeWith(if (failure != null) Result.failure(failure) else Result.success(future.g.value))
    }
}
