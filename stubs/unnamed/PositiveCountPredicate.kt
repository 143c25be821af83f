package unnamed

/** The suspend predicate { count > 0 } SharingStarted.Lazily waits on the subscription count with. */
class PositiveCountPredicate(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendCall {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}
