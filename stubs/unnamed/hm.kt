package unnamed

import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Invented name for Ktor's channel read helpers (io.ktor.utils.io). */
object hm {
    /** ByteReadChannel.readAvailable(buffer, offset, length): bytes read, or -1 once the channel has ended. */
    suspend fun S(channel: wp, buffer: ByteArray, offset: Int, length: Int): Int =
        channel.channel.readAvailable(buffer, offset, length)

    /** coroutineScope(block): runs block in a child scope and returns its result. */
    suspend fun E(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
