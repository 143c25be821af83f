// Stand-in: Compose's popup position provider (calculatePosition(anchorBounds, windowSize, layoutDirection, popupSize)); sizes and offsets pack x in the high and y in the low 32 bits.
package unnamed

interface PopupPositionProvider {
    fun calculatePosition(vg: IntRect, l: Long, io: LayoutDirection, l1: Long): Long
}
