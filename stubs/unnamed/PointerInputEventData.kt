// Stand-in for Android Compose's PointerInputEventData, by position: id, uptime, position on
// screen, position, down, pressure, type, historical, scroll delta, original event position.
package unnamed

class PointerInputEventData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long
)
