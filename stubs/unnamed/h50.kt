// Stand-in: the element type j50 tests; a(other) says whether both are the same element.
package unnamed

open class h50 {
    open fun a(other: h50): Boolean = this == other
}
