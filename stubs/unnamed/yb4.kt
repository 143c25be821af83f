package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.CoroutineContext

/** Ktor's WriterScope(channel, context) under its short name: what a writer block runs in. */
fun yb4(channel: ByteWriteChannel, context: CoroutineContext): WriterScope = WriterScope(channel, context)
