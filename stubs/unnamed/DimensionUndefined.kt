// Stand-in for the image loader's Dimension.Undefined (coil): a side with no bound; z is it.
package unnamed

object DimensionUndefined {
    @JvmStatic
    val z: Any get() = this

    override fun toString(): String = "Dimension.Undefined"
}
