// Stand-in for Android Compose's PointerInputEventData, by position: a id, b uptime, c position on
// screen, d position, e down, f pressure, g type, i historical, j scroll delta, k original event
// position.
package unnamed

class aq2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Boolean,
    @JvmField val f: Float,
    @JvmField val g: Int,
    @JvmField val i: Any?,
    @JvmField val j: Long,
    @JvmField val k: Long
)
