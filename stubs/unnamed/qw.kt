// Thin name for Ktor's URL encoding (io.ktor.http.encodeURLParameter): e(text, spaceToPlus).
package unnamed

import io.ktor.http.encodeURLParameter

object qw {
    @JvmStatic
    fun e(text: String, spaceToPlus: Boolean): String = text.encodeURLParameter(spaceToPlus)
}
