// Stand-in: Compose's DepthSortedSet storage: layout nodes ordered by the comparator.
package unnamed

import java.util.TreeSet

class DepthSortedTreeSet(comparator: Comparator<DepthSortedNode>) : TreeSet<DepthSortedNode>(comparator)
