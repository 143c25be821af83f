// Stand-in: kotlinx.coroutines' timeout builders; U is withTimeoutOrNull.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object au0 {
    @JvmStatic
    suspend fun <T> U(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
