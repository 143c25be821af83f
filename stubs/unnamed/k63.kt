// Stand-in: a content type marker of the lazy list; J marks an item.
package unnamed

class k63 {
    companion object {
        @JvmField
        val J = k63()
    }
}
