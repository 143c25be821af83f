// Stand-in: the value a background read produced (f).
package unnamed

class i13(@JvmField val f: Any?)
