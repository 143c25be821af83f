// Stand-in: Compose's IntOffset: x in the high and y in the low 32 bits of a.
package unnamed

class IntOffset(@JvmField val a: Long)
