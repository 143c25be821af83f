// Stand-in: Compose's lazy list state snapshot; j is its key table.
package unnamed

class LazyListStateSnapshot(@JvmField val j: Any?)
