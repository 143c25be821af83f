// Stand-in: protobuf's Schema: writeTo writes a message to the writer.
package unnamed

interface ProtoSchema {
    fun writeTo(message: AbstractMessageLite, writer: Any?)
}
