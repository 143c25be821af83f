// Stand-in: Compose's lazy item scope: the item's index and the state it was read in.
package unnamed

class LazyItemScope(@JvmField val index: Int, @JvmField val value: LazyListStateSnapshot)
