// Stand-in: protobuf's GeneratedMessageInfoFactory (b) and R8-merged empty factories made by kind.
package unnamed

class zz0(@JvmField val kind: Byte) : r12 {
    companion object {
        @JvmField
        val b: r12 = zz0(0.toByte())
    }
}
