// Stand-in interface: an indexed source of xs0 items (get).
package unnamed

interface e33 {
    fun get(n: Int): xs0
}
