// Thin name for Ktor's ParametersBuilder (io.ktor.http): c is appendAll(name, values).
package unnamed

import io.ktor.http.ParametersBuilder

class x11(@JvmField val builder: ParametersBuilder = ParametersBuilder()) {
    fun c(name: String, values: List<String>) {
        builder.appendAll(name, values)
    }
}
