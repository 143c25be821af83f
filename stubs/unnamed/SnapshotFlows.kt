package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Stand-in for Compose's snapshotFlow: the value of block, again whenever it changes. This
 * host has no snapshot observation, so it polls once a frame (16 ms).
 */
object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow {
        while (true) {
            emit(block())
            delay(16)
        }
    }.distinctUntilChanged()
}
