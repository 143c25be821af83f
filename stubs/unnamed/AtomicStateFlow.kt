package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow under another invented name (getValue, compareAndSet). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AtomicStateFlow(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow
