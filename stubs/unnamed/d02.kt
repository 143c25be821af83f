// Stand-in: protobuf's CompositeMessageInfoFactory: the factories it asks in turn (a).
package unnamed

class d02 {
    @JvmField
    var a: Array<MessageInfoFactory?> = emptyArray()
}
