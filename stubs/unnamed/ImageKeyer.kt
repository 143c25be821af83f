// Stand-in for an image loader Keyer (coil) as the code reads it: kind is the kind of data it keys
// (0 a file, 1 a package icon, else a URI).
package unnamed

class ImageKeyer(@JvmField val kind: Int)
