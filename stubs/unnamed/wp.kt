package unnamed

import io.ktor.utils.io.ByteReadChannel

/** Invented name for Ktor's ByteReadChannel (io.ktor.utils.io). */
class wp(val channel: ByteReadChannel) {
    /** ByteReadChannel.cancel(cause): releases the channel and drops what is left unread. */
    fun d(cause: Throwable?) {
        channel.cancel(cause)
    }
}
