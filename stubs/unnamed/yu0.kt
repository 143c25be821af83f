package unnamed

import io.ktor.client.request.header

/** Invented name for Ktor's request helpers (io.ktor.client.request). */
object yu0 {
    /** HttpRequestBuilder.header(name, value): appends the header to the request. */
    fun y(builder: b71, name: String, value: String) {
        builder.builder.header(name, value)
    }
}
