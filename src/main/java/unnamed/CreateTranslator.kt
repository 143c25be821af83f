/*
 * Builds a new Ktor client on OkHttp for the translation calls, with JSON content negotiation and
 * the stub redirect; it sets no timeouts or default headers of its own.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The HTTP client that TranslationService talks to the translation services with: JSON bodies both
 * ways, and a non-2xx answer (a refused key, a wrong endpoint) fails the call with its status and
 * body instead of being read as an empty translation. StubRedirect sends the requests to the
 * local stub server when lspstore.stub.url is set.
 */
fun createTranslator(): HttpClient = HttpClient(OkHttp) {
    expectSuccess = true
    install(ContentNegotiation) {
        // Response fields the target class lacks are skipped rather than failing the decode.
        json(Json { ignoreUnknownKeys = true })
    }
    engine {
        addInterceptor(StubRedirect())
    }
}
