// Stand-in: Compose's lazy layout interval list: b items in all, f(i) the interval holding item i (a is its first index, c its content).
package unnamed

class MutableIntervalList {
    @JvmField
    val intervals: MutableList<Interval> = ArrayList()

    @JvmField
    var b: Int = 0

    fun add(size: Int, content: Any?) {
        intervals.add(Interval(b, size, content))
        b += size
    }

    fun f(i: Int): Interval = intervals.first { i >= it.a && i < it.a + it.size }

    class Interval(@JvmField val a: Int, @JvmField val size: Int, @JvmField val c: Any?)
}
