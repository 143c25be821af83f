package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** Invented name for kotlinx.coroutines' read-only shared flow view (asSharedFlow()). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyEvents(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
