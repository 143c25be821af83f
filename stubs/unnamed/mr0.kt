// Stand-in for an image loader Keyer (coil) as the code reads it: a is the kind of data it keys
// (0 a file, 1 a package icon, else a URI).
package unnamed

class mr0(@JvmField val a: Int)
