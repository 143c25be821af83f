// Invented name for kotlinx.serialization's Json format: built from a JsonBuilder block, decodes
// and encodes strings.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class StringCodec(@JvmField val json: Json) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T = json.decodeFromString(deserializer, text)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        /** Json { builder() }. */
        @JvmStatic
        fun create(builder: (JsonBuilder) -> Unit): StringCodec = StringCodec(Json { builder(this) })
    }
}
