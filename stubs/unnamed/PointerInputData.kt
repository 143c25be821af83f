// Stand-in for Android Compose's PointerInputData: what is kept of a pointer that is down (a
// uptime, b position on screen, c down).
package unnamed

class PointerInputData(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)
