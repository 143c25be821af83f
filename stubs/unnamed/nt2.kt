// Stand-in interface: something that opens a d33 by name (b).
package unnamed

interface nt2 {
    fun b(s: String): d33
}
