package unnamed

import kotlinx.coroutines.flow.Flow

/** Invented name for a kotlinx.coroutines Flow of one-off events, read by InitCoroutine. */
interface EventFeed : Flow<Any?>
