// Stand-in: Compose's IntRect: left, top, right, bottom.
package unnamed

class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
