// Stand-in: Compose's IntRect: left (a), top (b), right, bottom.
package unnamed

class IntRect(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
