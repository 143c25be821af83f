// Thin name for kotlin's Intrinsics.areEqual as the code calls it.
package unnamed

object yh1 {
    @JvmStatic
    fun h(a: Any?, b: Any?): Boolean = a == b
}
