package unnamed

/** A coroutine context, as CoroutineTask kind 17 casts the database's query context. */
typealias v60 = kotlin.coroutines.CoroutineContext
