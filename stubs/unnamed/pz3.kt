// Stand-in: Compose's layout node comparators; f orders by depth, then by identity.
package unnamed

object pz3 {
    @JvmField
    val f: Comparator<yo1> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
