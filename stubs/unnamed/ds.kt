package unnamed

/** The listener that resumes a continuation with a done future's value or failure (kind 8 of a merged lambda). */
class ds(@JvmField val future: ExecutorFuture, @JvmField val continuation: ls, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val failure = future.g.failure
        continuation.resumeWith(if (failure != null) Result.failure(failure) else Result.success(future.g.value))
    }
}
