package unnamed

import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.Continuation

/** Ktor's ByteChannel under its short name: d cancels it with a cause, c flushes and closes it. */
typealias op = ByteChannel

fun ByteChannel.d(cause: Throwable?) {
    cancel(cause)
}

/** flushAndClose, called with the caller's continuation. */
fun ByteChannel.c(continuation: Continuation<*>): Any? = handOn(continuation) { flushAndClose() }
