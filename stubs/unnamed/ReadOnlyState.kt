package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Invented name for kotlinx.coroutines' read-only view of a state flow (what asStateFlow()
 * returns): hands every call on to the wrapped flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
