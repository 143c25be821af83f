package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** kotlin.coroutines.intrinsics' Continuation.intercepted under its short name (P). */
object jw0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun P(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}
