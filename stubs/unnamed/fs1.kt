// Stand-in: Compose's lazy list interval content; c gives each item's content type.
package unnamed

class fs1(@JvmField val c: ContentType?) {
    fun interface ContentType {
        fun l(offset: Int): Any?
    }
}
