// Stand-in: Compose's LayoutNode: its depth in the tree and whether it is attached (isAttached).
package unnamed

open class DepthSortedNode {
    @JvmField
    var depth: Int = 0

    @JvmField
    var attached: Boolean = false

    fun isAttached(): Boolean = attached
}
