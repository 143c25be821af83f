package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import java.util.concurrent.CancellationException

class RangeFetcher(val client: HttpClient) {

    /** Fetches bytes [start]..[end] (inclusive) of [url]; null for an invalid or too large range or a failed request. */
    suspend operator fun invoke(url: String, start: Long, end: Long): ByteArray? {
        if (start < 0L || end < start) return null
        val span = end - start
        // The span excludes the first byte, so start 0 and end 8388607 give span 8388607 and still
        // pass, fetching 8388608 bytes.
        if (span >= 8388608 /* MAX_CHUNK */) return null
        val expectedLength = span + 1
        return try {
            val builder = HttpRequestBuilder()
            builder.url.takeFrom(url)
            builder.header("Range", "bytes=$start-$end")
            builder.header("Accept", "*/*")
            // Identity encoding keeps the body length equal to the requested range length.
            builder.header("Accept-Encoding", "identity")
            builder.method = HttpMethod.Get
            KtorStatement(builder, client).execute(RangeResponseReader(expectedLength, this, start, end, null)) as ByteArray?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** Reads exactly [size] bytes; null if the channel ends early or holds more data. */
    suspend fun readFully(channel: ByteReadChannel, size: Int): ByteArray? {
        try {
            val buffer = ByteArray(size)
            var offset = 0
            while (offset < size) {
                val read = channel.readAvailable(buffer, offset, size - offset)
                // A negative read means the channel ended before size bytes arrived.
                if (read < 0) return null
                offset += read
            }
            // Any further byte means the body is longer than expected
            if (channel.readAvailable(ByteArray(1), 0, 1) >= 0) return null
            return buffer
        } finally {
            // The channel is released on every path, including early returns and exceptions.
            channel.cancel(null)
        }
    }

    companion object {
        val contentRangeRegex = Regex("bytes (\\d+)-(\\d+)/(\\d+|\\*)", RegexOption.IGNORE_CASE)
    }
}
