package unnamed

import io.ktor.http.HttpMethod

/** Invented name for Ktor's HttpMethod constants; only GET is named. */
object h61 {
    /** HttpMethod.Get. */
    val b: HttpMethod = HttpMethod.Get
}
