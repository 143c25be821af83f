// Stand-in: Compose's lazy list item provider: its state (f), item factory (p) and content (d).
package unnamed

class LazyListItemProvider(@JvmField val f: StateHolder2, @JvmField val p: Factory, @JvmField val d: Any?) {
    /** Makes the item at an index from its key, the content and the item scope. */
    fun interface Factory {
        fun a(index: Int, key: Any?, content: Any?, scope: jk1): LazyListMeasuredItem
    }
}
