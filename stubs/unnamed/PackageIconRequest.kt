// Stand-in: the data of a package icon request (a package name, version code and size).
package unnamed

class PackageIconRequest(@JvmField val packageName: String, @JvmField val versionCode: Long, @JvmField val size: Int)
