// Stand-in for the image loader's Dimension.Pixels (coil): a side of z pixels.
package unnamed

data class eg0(@JvmField val z: Int)
