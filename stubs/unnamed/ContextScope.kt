// Thin name for a kotlinx.coroutines scope over a context plus an element (ContextScope).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextScope(element: CoroutineContext, context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context + element
}
