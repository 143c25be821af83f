package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/** Invented name for Ktor's HttpRequestBuilder: [a] is its URL builder, [d] sets its method. */
class b71 {
    val builder = HttpRequestBuilder()

    /** HttpRequestBuilder.url. */
    val a: URLBuilder get() = builder.url

    /** HttpRequestBuilder.method = [method]. */
    fun d(method: HttpMethod) {
        builder.method = method
    }
}
