// Stand-in: Compose's IntOffset: x in the high and y in the low 32 bits of packedValue.
package unnamed

class IntOffset(@JvmField val packedValue: Long)
