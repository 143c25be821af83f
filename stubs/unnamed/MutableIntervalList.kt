// Stand-in: Compose's lazy layout interval list: totalSize items in all, get(i) the interval holding item i (startIndex is its first index, value its content).
package unnamed

class MutableIntervalList {
    @JvmField
    val intervals: MutableList<Interval> = ArrayList()

    @JvmField
    var totalSize: Int = 0

    /**
     * Unlike Compose, a negative size is not rejected and a zero-size interval is still added.
     */
    fun add(size: Int, content: Any?) {
        intervals.add(Interval(totalSize, size, content))
        totalSize += size
    }

    fun get(i: Int): Interval = intervals.first { i >= it.startIndex && i < it.startIndex + it.size }

    class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)
}
