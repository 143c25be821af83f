// Invented name for kotlinx.coroutines' Flow.first().
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowReader {
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}
