// Stand-in: protobuf's GeneratedMessageInfoFactory (GENERATED) and R8-merged empty factories made by kind.
package unnamed

class MergedMessageInfoFactory(@JvmField val kind: Byte) : MessageInfoFactory {
    companion object {
        @JvmField
        val GENERATED: MessageInfoFactory = MergedMessageInfoFactory(0.toByte())
    }
}
