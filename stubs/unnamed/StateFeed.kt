package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Invented name for a kotlinx.coroutines StateFlow, followed by WriteCoroutine. */
interface StateFeed : StateFlow<Any?>
