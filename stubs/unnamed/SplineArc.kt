// Stand-in: Compose animation's ArcSpline.Arc: one arc segment between two points over a time span.
package unnamed

class SplineArc(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
