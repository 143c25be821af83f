package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** Invented name for kotlinx.coroutines' MutableSharedFlow; post is its tryEmit. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventBuffer(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun post(value: Any?): Boolean = tryEmit(value)
}
