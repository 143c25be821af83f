// Stand-in: OkHttp's internal utilities; e closes a socket, ignoring failures.
package unnamed

import java.net.Socket

object g34 {
    @JvmStatic
    fun e(socket: Socket) {
        try {
            socket.close()
        } catch (e: Exception) {
        }
    }
}
