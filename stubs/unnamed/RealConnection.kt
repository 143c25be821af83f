// Stand-in: OkHttp's RealConnection: the calls using it, whether it takes no new exchanges and its socket.
package unnamed

import java.net.Socket

class RealConnection(@JvmField val socket: Socket?) {
    @JvmField
    val calls: MutableList<Any?> = ArrayList()

    @JvmField
    var noNewExchanges: Boolean = false
}
