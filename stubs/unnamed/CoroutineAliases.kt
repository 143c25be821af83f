package unnamed

// Short names the Kotlin state machines use for kotlin's and kotlinx.coroutines' own types.

/** A continuation. */
typealias s50 = kotlin.coroutines.Continuation<Any?>

/** A coroutine scope. */
typealias e70 = kotlinx.coroutines.CoroutineScope
