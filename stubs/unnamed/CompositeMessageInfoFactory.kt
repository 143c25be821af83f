// Stand-in: protobuf's CompositeMessageInfoFactory: the factories it asks in turn.
package unnamed

/**
 * Only the array is kept, while protobuf's class also asks each factory in turn in isSupported and
 * messageInfoFor.
 */
class CompositeMessageInfoFactory {
    @JvmField
    var factories: Array<MessageInfoFactory?> = emptyArray()
}
