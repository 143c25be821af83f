// Stand-in for the image loader's Dimension.Pixels (coil): a side of px pixels.
package unnamed

/**
 * Any px is accepted here, whereas coil's Dimension.Pixels requires px greater than 0.
 */
data class DimensionPixels(@JvmField val px: Int)
