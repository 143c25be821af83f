// Stand-in: Compose's layout node comparators; f orders by depth, then by identity.
package unnamed

object pz3 {
    /** The future itself (androidx.concurrent's future adapter under this name, C0). */
    @JvmStatic
    fun C0(future: ww1): ww1 = future

    @JvmField
    val f: Comparator<DepthSortedNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
