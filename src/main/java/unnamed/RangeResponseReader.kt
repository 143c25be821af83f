/*
 * Checks an HTTP response against the requested byte range before reading it: the status, the
 * Content-Range header and the bounds the header names must all match, and any mismatch returns
 * null instead of bytes.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import kotlin.coroutines.Continuation

/**
 * The response step of a RangeFetcher request: the bytes [start]..[end] of the answer, or null
 * when the server did not answer with exactly that range.
 */
class RangeResponseReader(
    val expectedLength: Long,
    val fetcher: RangeFetcher,
    val start: Long,
    val end: Long,
    val completion: Continuation<*>?,
) {
    suspend fun invoke(response: HttpResponse): ByteArray? {
        // Only 206 Partial Content carries a range; a server that ignores Range answers 200 with
        // the whole file, which is not read.
        if (response.status.value != 206) return null
        val contentRange = response.headers["Content-Range"] ?: return null
        // For start 100 and end 199, the header's two bounds must read 100 and 199; a header
        // naming 0-199, or a bound that toLongOrNull cannot parse, gives null.
        val match = RangeFetcher.contentRangeRegex.matchEntire(contentRange.trim()) ?: return null
        // The range the server sent must be the one asked for.
        if (match.groupValues[1].toLongOrNull() != start || match.groupValues[2].toLongOrNull() != end) return null
        return fetcher.readFully(response.bodyAsChannel(), expectedLength.toInt())
    }
}
