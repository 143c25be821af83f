// Stand-in: the data of a package icon request (a package name, b version code, c size).
package unnamed

class PackageIconRequest(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: Int)
