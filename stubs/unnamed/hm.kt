package unnamed

import io.ktor.utils.io.readAvailable

/** Invented name for Ktor's channel read helpers (io.ktor.utils.io). */
object hm {
    /** ByteReadChannel.readAvailable(buffer, offset, length): bytes read, or -1 once the channel has ended. */
    suspend fun S(channel: wp, buffer: ByteArray, offset: Int, length: Int): Int =
        channel.channel.readAvailable(buffer, offset, length)
}
