package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** R8 name for kotlinx.coroutines' builders; O is withContext. */
object ly3 {
    @JvmStatic
    suspend fun <T> O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
