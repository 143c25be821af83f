package unnamed

/** The suspend predicate { scale > 0 } InfiniteTransition waits on the duration scale with. */
class ScalePositivePredicate(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendCall {
    override fun invoke(scale: Any?, continuation: Any?): Any? = (scale as Float) > 0f
}
