// Stand-in: Compose's lazy list measured item: index, key, content and scope.
package unnamed

class LazyListMeasuredItem(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val content: Any?, @JvmField val scope: LazyItemScope)
