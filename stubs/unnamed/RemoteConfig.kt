package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Thin hand-on to kotlinx.serialization's Json under the name the app's code uses: the one JSON
 * format the container builds (buildJson) and hands to its repositories and the module API.
 */
class RemoteConfig(@JvmField val json: Json) {
    /** The format's serializers module. */
    @JvmField
    val serializers = json.serializersModule

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    /** encode under kotlinx's own name for it. */
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = encode(serializer, value)

    fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T =
        json.decodeFromString(deserializer, text)
}
