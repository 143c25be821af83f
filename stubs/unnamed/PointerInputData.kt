// Stand-in for Android Compose's PointerInputData: what is kept of a pointer that is down (its
// uptime, position on screen and down state).
package unnamed

class PointerInputData(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)
