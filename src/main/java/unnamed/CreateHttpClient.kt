/*
 * Builds a new Ktor client on the OkHttp engine on every call. Its timeouts are read from a
 * TimeoutConfig that TaskDispatcher(13) fills in, the stub redirect runs as an OkHttp interceptor,
 * and two headers are appended to every request.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import java.util.concurrent.TimeUnit

/**
 * The HTTP client the container shares: 15 s to connect, 30 s to read or write, the app's
 * User-Agent and JSON as the accepted type on every request. StubRedirect sends the requests to
 * the local stub server when lspstore.stub.url is set.
 */
fun createHttpClient(): HttpClient = HttpClient(OkHttp) {
    // The module API's timeouts are TaskDispatcher tag 13's.
    val timeouts = TimeoutConfig().also { TaskDispatcher(13).apply(it) }
    engine {
        config {
            // All three timeouts are taken as milliseconds; a field that TaskDispatcher left null
            // fails here with a NullPointerException.
            connectTimeout(timeouts.connect!!, TimeUnit.MILLISECONDS)
            readTimeout(timeouts.read!!, TimeUnit.MILLISECONDS)
            writeTimeout(timeouts.write!!, TimeUnit.MILLISECONDS)
        }
        addInterceptor(StubRedirect())
    }
    defaultRequest {
        headers.append(HttpHeaders.UserAgent, "LSPStore/0.1 (+https://modules.lsposed.org/)")
        headers.append(HttpHeaders.Accept, "application/json")
    }
}
