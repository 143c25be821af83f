// Stand-in: a library state object made by kind (ConnectivityHolder.EMPTY_STATE).
package unnamed

class t72(@JvmField val kind: Byte)
