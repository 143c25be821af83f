// Stand-in: protobuf's GeneratedMessageInfoFactory (b) and R8-merged empty factories made by kind.
package unnamed

class MergedMessageInfoFactory(@JvmField val kind: Byte) : MessageInfoFactory {
    companion object {
        @JvmField
        val b: MessageInfoFactory = MergedMessageInfoFactory(0.toByte())
    }
}
