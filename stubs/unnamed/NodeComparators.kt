// Stand-in: Compose's layout node comparators; byDepth orders by depth, then by identity.
package unnamed

object NodeComparators {
    /** The future itself (androidx.concurrent's future adapter under this name, asFuture). */
    @JvmStatic
    fun asFuture(future: ExecutorFuture): ExecutorFuture = future

    @JvmField
    val byDepth: Comparator<DepthSortedNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
