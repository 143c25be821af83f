// Stand-in: Compose's lazy list state snapshot; keyTable is its key table.
package unnamed

class LazyListStateSnapshot(@JvmField val keyTable: Any?)
