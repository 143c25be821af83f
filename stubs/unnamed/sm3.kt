// Thin name for Ktor's Parameters (io.ktor.http): a is names().
package unnamed

import io.ktor.http.Parameters

class sm3(@JvmField val parameters: Parameters) {
    fun a(): Set<String> = parameters.names()
}
