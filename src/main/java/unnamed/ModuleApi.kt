/*
 * Wraps a Ktor HttpClient for plain-text GETs against the module site. Callers get either the body
 * text or a ModuleApiException, which is an IOException carrying the URL and the status code.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/** The module site's HTTP access: GET of a URL as text, in the container's JSON format. */
class ModuleApi(
    @JvmField val client: HttpClient,
    @JvmField val json: RemoteConfig
) {
    /** The body of url; an answer other than 2xx fails with its status. */
    suspend fun getText(url: String): String {
        val response = client.get(url)
        // Any status outside 200 to 299 is thrown before the body is read. A 404, for example,
        // gives the message "HTTP 404 for " followed by the URL.
        if (!response.status.isSuccess()) {
            throw ModuleApiException(url, response.status.value)
        }
        return response.bodyAsText()
    }
}

/** A module site request answered with an HTTP error status. */
class ModuleApiException(
    @JvmField val url: String,
    @JvmField val status: Int
) : java.io.IOException("HTTP $status for $url")
