package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: the count source CoroutineTask kind 0 reads (count, with the caller's continuation). */
interface CountSource {
    fun count(continuation: Continuation<*>): Any?
}
