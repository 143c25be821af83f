// Stand-in: a no-argument provider (what the popup offset is read from).
package unnamed

fun interface OffsetProvider {
    fun get(): Any?
}
