package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Invented name for kotlinx.coroutines' read-only state flow view of a state flow (asStateFlow()). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateStream(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
