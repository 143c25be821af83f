package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Invented name for kotlinx.coroutines' read-only view of a state flow (asStateFlow()) where the
 * code casts to it: every read is handed on to the flow it shows.
 */
class ObservableFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
