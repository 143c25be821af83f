// Stand-in: Compose's popup position provider (calculatePosition(anchorBounds, windowSize, layoutDirection, popupSize)); sizes and offsets pack x in the high and y in the low 32 bits.
package unnamed

interface xq2 {
    fun b(vg: vg1, l: Long, io: io1, l1: Long): Long
}
