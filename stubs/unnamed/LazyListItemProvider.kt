// Stand-in: Compose's lazy list item provider: its state, item factory and content.
package unnamed

class LazyListItemProvider(@JvmField val state: StateHolder2, @JvmField val itemFactory: Factory, @JvmField val content: Any?) {
    /** Makes the item at an index from its key, the content and the item scope. */
    fun interface Factory {
        fun create(index: Int, key: Any?, content: Any?, scope: LazyItemScope): LazyListMeasuredItem
    }
}
