// Stand-in: the context element a scope holder adds to the context it is given (a supervisor-like
// marker that changes nothing).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ScopeContextElement {
    @JvmField
    val element: CoroutineContext = EmptyCoroutineContext
}
