/*
 * Chooses a charset for converting a response body, then hands the body, content type, charset,
 * registrations and ignored types to x40.b for decoding. A missing or unparsable Content-Type ends
 * the call with null before any charset work.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

class ResponseCharsetLambda(
    private val owner: yv,
    private val registrations: ArrayList<*>,
    private val ignoredTypes: Set<*>
) {

    suspend operator fun invoke(scope: ox3, call: ua0, body: ByteReadChannel, typeInfo: oz3): Any? {
        val contentTypeHeader = call.a().e("Content-Type")
        val contentType = if (contentTypeHeader != null) hm.O(contentTypeHeader) else null
        if (contentType == null) return null
        val defaultCharset = fu.a
        // First supported charset of the Accept-Charset header; "*" stands for the default
        val acceptedCharset = CollectionCalls.sortedWith(fv0.F(call.c().d().a().e("Accept-Charset")), kw0(14.toByte()))
            .firstNotNullOfOrNull { header ->
                val name = (header as s11).a
                // Unsupported names yield null, so firstNotNullOfOrNull moves on to the next
                // sorted entry.
                when {
                    name == "*" -> defaultCharset
                    Charset.isSupported(name) -> Charset.forName(name)
                    else -> null
                }
            }
        // When no entry resolves, decoding still proceeds with the default charset.
        val charset = acceptedCharset ?: defaultCharset
        return x40.b(ignoredTypes, registrations, call.c().d().C(), typeInfo, body, contentType, charset)
    }
}
