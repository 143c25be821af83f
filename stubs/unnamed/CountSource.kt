package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: the count source CoroutineTask kind 0 reads (l, with the caller's continuation). */
interface CountSource {
    fun l(continuation: Continuation<*>): Any?
}
