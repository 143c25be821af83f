// Stand-in: OkHttp's RealConnection: the calls using it (p), whether it takes no new exchanges (j) and its socket (d).
package unnamed

import java.net.Socket

class kx2(@JvmField val d: Socket?) {
    @JvmField
    val p: MutableList<Any?> = ArrayList()

    @JvmField
    var j: Boolean = false
}
