/*
 * Relays converters into decoded values: the mode, fixed when the step is built, decides whether
 * ContentConverter.deserialize or BodyConverter.convert is called, and every call shares one
 * charset, type and body.
 */
package unnamed

import java.nio.charset.Charset

/** Decodes [body] with each received converter and forwards the result to [downstream]. */
class BodyDecodeStep(
    val downstream: ValueSink<Any?>,
    val charset: Charset,
    val typeInfo: TypeDescriptor,
    val body: ReadChannel,
    val mode: Byte,
) : ValueSink<Any?> {
    override suspend fun emit(value: Any?) {
        // A value whose type does not match the mode fails the cast.
        when (mode.toInt()) {
            0 -> {
                val decoded = (value as ContentConverter).deserialize(charset, typeInfo, body)
                downstream.emit(decoded)
            }
            else -> {
                val decoded = (value as BodyConverter).convert(charset, typeInfo, body)
                downstream.emit(decoded)
            }
        }
    }
}
