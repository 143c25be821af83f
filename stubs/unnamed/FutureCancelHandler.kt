package unnamed

/** The cancellation handler that cancels a future's work with the awaiting coroutine (kind 18 of a merged lambda). */
class FutureCancelHandler(@JvmField val future: ExecutorFuture, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.g.complete(null, java.util.concurrent.CancellationException(cause?.message))
    }
}
