/*
 * Groups a lazily built HTTP client, the json value and a cache folder path that is computed here
 * but not created on disk.
 */
package unnamed

import io.ktor.client.HttpClient
import java.io.File

/** Downloads kept on disk under cacheDir/network, with the client and JSON format to fetch them. */
class NetworkCache(
    @JvmField val client: Lazy<HttpClient>,
    cacheDir: File,
    @JvmField val json: RemoteConfig
) {
    @JvmField
    val directory: File = File(cacheDir, "network")
}
