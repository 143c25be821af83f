// Stand-in: a library interface R8 named j50 that ConnectivityHolder implements: a test of one h50 against another.
package unnamed

interface j50 {
    fun a(h: h50): Boolean
}
