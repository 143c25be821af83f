// Stand-in: protobuf's Schema: g writes a message to the writer.
package unnamed

interface d83 {
    fun g(message: AbstractMessageLite, writer: Any?)
}
