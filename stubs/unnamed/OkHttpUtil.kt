// Stand-in: OkHttp's internal utilities; closeQuietly closes a socket, ignoring failures.
package unnamed

import java.net.Socket

object OkHttpUtil {
    @JvmStatic
    fun closeQuietly(socket: Socket) {
        // Also swallows RuntimeException, which OkHttp's closeQuietly rethrows.
        try {
            socket.close()
        } catch (e: Exception) {
        }
    }
}
