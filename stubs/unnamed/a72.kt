// Stand-in for Android Compose's PointerInputEvent: g is its list of pointers (aq2).
package unnamed

class a72(@JvmField val g: ArrayList<*>)
