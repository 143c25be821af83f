package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' Flow.first() under an invented name, called with an explicit continuation. */
object SignalAwaits {
    @JvmStatic
    fun await(signal: Flow<Any?>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { signal.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
