// Stand-in: a d33 that wraps one value.
package unnamed

class bo3(@JvmField val value: Any?) : d33()
