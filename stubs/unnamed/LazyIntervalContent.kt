// Stand-in: Compose's lazy list interval content; contentType gives each item's content type.
package unnamed

class LazyIntervalContent(@JvmField val contentType: ContentType?) {
    fun interface ContentType {
        fun l(offset: Int): Any?
    }
}
