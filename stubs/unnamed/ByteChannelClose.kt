package unnamed

import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.Continuation

/** Ktor's ByteChannel.flushAndClose, called with the caller's continuation. */
fun ByteChannel.flushAndClose(continuation: Continuation<*>): Any? = handOn(continuation) { flushAndClose() }
