// Stand-in for Android Compose's PointerInputChange: one pointer's current and previous state.
package unnamed

class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long
)
