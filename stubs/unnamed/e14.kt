package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Invented name for Ktor's URL helpers (io.ktor.http). */
object e14 {
    /** URLBuilder.takeFrom(url): the builder takes every part of [url]. */
    fun b(builder: URLBuilder, url: String) {
        builder.takeFrom(url)
    }
}
