// Names the code gives to Ktor's byte channel writer parts (ktor-io, served): the source channel a
// writer coroutine pumps from, its scope and channel, and the write of one chunk. They hand on to
// Ktor and java.nio.
package unnamed

import io.ktor.utils.io.BufferedByteWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

typealias SourceChannel = ReadableByteChannel

typealias ChannelWriterScope = WriterScope

typealias BufferedWriteChannel = BufferedByteWriteChannel

/** Reads one chunk from the source into buffer; the count read, or -1 at the end of the source. */
fun interface ChunkReader {
    fun read(source: ReadableByteChannel, buffer: ByteBuffer): Int
}

/** The block of one write: reads a chunk into the channel's buffer and keeps the count in bytesRead. */
class WriteBlock(
    @JvmField val bytesRead: Ref.IntRef,
    @JvmField val source: ReadableByteChannel,
    @JvmField val reader: ChunkReader,
    @JvmField val context: CoroutineContext,
    @JvmField val kind: Int
) : (ByteBuffer) -> Unit {
    override fun invoke(buffer: ByteBuffer) {
        bytesRead.element = reader.read(source, buffer)
    }
}

/** Ktor's ByteWriteChannel.write: gives block a buffer to fill and writes what it put there. */
suspend fun writeWith(channel: ByteWriteChannel, block: (ByteBuffer) -> Unit) = channel.write(1, block)
