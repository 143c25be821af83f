package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** kotlinx.coroutines' Flow.stateIn under an invented name. */
object FlowSharing {
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, policy: SharingStarted, initial: Any?): ReadOnlyValueFlow =
        ReadOnlyValueFlow(flow.stateIn(scope, policy, initial))
}
